package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.server.ErpServer;

import com.google.gson.Gson;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The customer and follow-up jobs of the activities, each from the intent its starter sends, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivitiesTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        ErpServer.clear();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void keywordSearchOfMyCustomersOrThePoolKeepsTheHistory() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','status':'0'}");
        ErpServer.put("customers", "{'csrName':'王女士','status':'1','virtual':'1'}");
        ErpServer.put("customers", "{'csrName':'李先生','status':'1'}");
        CustomerActivity screen = open(CustomerActivity.class, new Intent().putExtra("type", 0));
        EditText keyword = screen.findViewById(R.id.editText_search);
        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.rv_customer_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(MyApplication.getApp().getData().contains("王"));
        screen.findViewById(R.id.tv_searching_customer_seletion).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void advancedSearchShowsTheMatchingCustomers() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','mobile1':'13900000001','status':'0'}");
        ErpServer.put("customers", "{'csrName':'王女士','mobile1':'13900000002','status':'1'}");
        CustomerSearchActivity search = open(CustomerSearchActivity.class, new Intent());
        ((EditTextItem) search.findViewById(R.id.customer_search_name)).setText("王");
        ((EditTextItem) search.findViewById(R.id.customer_search_phone)).setText("0002");
        search.findViewById(R.id.customer_search_submit).performClick();
        SearchResultActivity result = open(SearchResultActivity.class, shadowOf(search).getNextStartedActivity());
        ListView list = result.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("王女士", ((Customer) list.getAdapter().getItem(0)).getCsrName());
    }

    @Test
    public void pickingACustomerForATripReturnsIt() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生'}");
        Intent pick = new Intent().putExtra("type", Constant.Entry.VagueCustomer).putExtra("data", "选择客户");
        CustomerListActivity screen = open(CustomerListActivity.class, pick);
        ListView list = screen.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(0, shadowOf(screen).getResultCode());
        assertEquals("王先生", ((Customer) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getCsrName());
    }

    /** The first view under root showing the text. */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void clickInLatestDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        View found = null;
        for (int i = shown.size() - 1; found == null && i >= 0; i--) {
            found = byText(shown.get(i).getWindow().getDecorView(), text);
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CustomerDetailActivity detail(String call, String callStatus) throws Exception {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生','mobile1':'13900000001','call':'" + call
                + "','callStatus':'" + callStatus + "','statusf':'1'}");
        ErpServer.put("advisers", "{'staffId':'" + ("1".equals(call) ? "2" : "3") + "','csrid':'101','advName':'李顾问','status':'0'}");
        ErpServer.put("followups", "{'csrid':'101','comments':'电话沟通'}");
        ErpServer.put("orders", "{'csrid':'101','name':'曼谷一号','orderStatus':'12','orderStatusName':'已下订'}");
        return open(CustomerDetailActivity.class, new Intent().putExtra("data", "101").putExtra("staff", "2")
                .putExtra("bool", "0".equals(call) ? "1" : "0").putExtra("0", callStatus));
    }

    @Test
    public void customerDetailShowsProfileAdvisersFollowUpsAndLatestOrder() throws Exception {
        CustomerDetailActivity screen = detail("1", "1");
        TextView orders = screen.findViewById(R.id.tv_order_info);
        waitFor(() -> "下订1套,已购0套".equals(orders.getText().toString()));
        assertEquals("已下订", ((TextView) screen.findViewById(R.id.tv_order_status)).getText().toString());
        RecyclerView advisers = screen.findViewById(R.id.customer_detail_adv_list_recycler_view);
        waitFor(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1);
        assertEquals("13900000001", ((TextView) screen.findViewById(R.id.customer_detail_mobile1)).getText().toString());
    }

    @Test
    public void callingACustomerDialsAndMarksTheDialStatus() throws Exception {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "bodazhuangtai",
                "[{'name':'未拨打','bz':'1'},{'name':'已接通','bz':'2'}]");
        CustomerDetailActivity screen = detail("1", "1");
        View status = screen.findViewById(R.id.customer_call_status);
        waitFor(() -> byText(status, "设置拨打状态") != null);
        screen.findViewById(R.id.customer_detail_mobile1).performClick();
        clickInLatestDialog("拨打");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        ((View) byText(status, "设置拨打状态").getParent()).performClick();
        ListView types = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        types.performItemClick(null, 0, 0);
        waitFor(() -> ErpServer.records("customers").contains("\"dialStatus\":\"2\""));
    }

    @Test
    public void aPoolCustomerMovesToMe() throws Exception {
        CustomerDetailActivity screen = detail("0", "1");
        View status = screen.findViewById(R.id.customer_call_status);
        ((View) byText(status, "转入我的客户").getParent()).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        assertTrue(ErpServer.records("customers").contains("\"advId\":\"2\""));
    }

    @Test
    public void editingACustomerSendsTheFormAndReturnsIt() throws Exception {
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生'}");
        Customer customer = new Gson().fromJson("{'id':'101','csrid':'101','csrName':'王先生','csrTkey':'1','bizTkey':'1',"
                + "'provinceAndCity':'广东 广州','mobile1':'13900000001','hasAdv':'1'}", Customer.class);
        CustomerEntryActivity screen = open(CustomerEntryActivity.class, new Intent().putExtra("info", customer)
                .putExtra("customer_entry_mode", Constant.Entry.CustomerInfoModify.ordinal()));
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        assertEquals("王先生", ((Customer) shadowOf(screen).getResultIntent().getSerializableExtra("info")).getName());
        assertTrue(ErpServer.records("customers").contains("\"mobile1\":\"13900000001\""));
    }
}
