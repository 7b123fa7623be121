/*
 * Robolectric tests of the customer, follow-up, report and transfer screens, run against
 * ErpServer, which is started and emptied before each test and stopped after it. A test seeds
 * records with put, opens a screen with open() from the intent its starter would send, and acts
 * through views, dialogs and popup menus. It then checks views, toasts, result intents, or the
 * JSON that ErpServer.records returns for a collection. Shared helpers chain the longer flows:
 * fromCrmMenu logs in and opens an item from the 我的客户 menu, and keeps that screen in the static
 * crm field for later steps. newCustomerForm fills the entry form through its pickers, and
 * reportToApprove carries a report through to the leader's 待办.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.fragment.CrmFragment;
import com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.ml.erp.server.ErpServer;

import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer and follow-up jobs of the activities, each from the intent its starter sends, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivitiesTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        // Clearing means every test starts with no records; the seed test restarts the server
        // itself to get its shipped data back.
        ErpServer.clear();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Setting the class gives intents built here a component too, matching those taken from
        // getNextStartedActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs what the screen posted while starting, so its first requests are already
        // under way when the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void keywordSearchOfMyCustomersOrThePoolKeepsTheHistory() throws Exception {
        // All three customers match "王". The first has status 0, the second has status 1 and is
        // virtual, and the third has status 1.
        ErpServer.put("customers", "{'csrName':'王先生','status':'0'}");
        ErpServer.put("customers", "{'csrName':'王女士','status':'1','virtual':'1'}");
        ErpServer.put("customers", "{'csrName':'王太太','status':'1'}");
        CustomerActivity screen = open(CustomerActivity.class, new Intent().putExtra("type", 0));
        EditText keyword = screen.findViewById(R.id.editText_search);
        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.rv_customer_search);
        // With type 0 the keyword search lists two of the three matches; switching the selection
        // at tv_searching_customer_seletion lists the one other match.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The searched keyword must also be kept in the application's search history.
        assertTrue(MyApplication.getApp().getData().contains("王"));
        screen.findViewById(R.id.tv_searching_customer_seletion).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void advancedSearchShowsTheMatchingCustomersAndItsResetDropsTheCriteria() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','mobile1':'13900000001','status':'0','advId':'1'}");
        ErpServer.put("customers", "{'csrName':'王女士','mobile1':'13900000002','status':'1','advId':'1'}");
        ErpServer.put("parameters", "{'key':'yewuleixing','subTypeData':[{'key':'2','value':'海外房产'}]}");
        CustomerSearchActivity search = open(CustomerSearchActivity.class, fromCrmMenu("搜索客户"));
        // The business-type dialog is filled from ParamUtils, so the test waits until the
        // parameter lookup maps 海外房产 to key "2".
        waitFor(() -> "2".equals(ParamUtils.getInstance(search).getKey("yewuleixing", "海外房产")));
        search.findViewById(R.id.customer_search_biz_style).performClick();
        clickInLatestDialog("海外房产");
        // The reset drops the business type just picked, so the search runs on name and phone
        // alone.
        search.findViewById(R.id.customer_searching_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        // VagueCustomer makes the list a picker; the data extra is passed as the screen's title.
        Intent pick = new Intent().putExtra("type", Constant.Entry.VagueCustomer).putExtra("data", "选择客户");
        CustomerListActivity screen = open(CustomerListActivity.class, pick);
        ListView list = screen.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Calling performItemClick on the ListView runs the item listener directly, without touch
        // events or layout.
        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(0, shadowOf(screen).getResultCode());
        assertEquals("王先生", ((Customer) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getCsrName());
    }

    /** The first view under root showing the text. */
    static View byText(View root, String text) {
        // Pre-order depth-first with exact text. It returns the TextView itself, so a caller whose
        // listener sits on the row calls getParent() on the result.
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
        // Dialogs are searched from the most recently shown backwards, and the loop stops at the
        // first one holding the text. A stale dialog further back can therefore not take the
        // click.
        for (int i = shown.size() - 1; found == null && i >= 0; i--) {
            found = byText(shown.get(i).getWindow().getDecorView(), text);
        }
        found.performClick();
        // Idling runs the work the click posted, such as dismissing the dialog and starting a
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CustomerDetailActivity detail(String call, String callStatus) throws Exception {
        // user_id "2" in shared preferences makes staff 2 the current user for the detail screen.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
        // call "0" marks the customer virtual, that is a pool customer, and also sends bool "1".
        // Any other call value leaves virtual empty and sends bool "0".
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生','mobile1':'13900000001','call':'" + call
                + "','callStatus':'" + callStatus + "','virtual':'" + ("0".equals(call) ? "1" : "") + "','statusf':'1'}");
        // With call "1" the adviser is staff 2, the current user; otherwise the adviser is staff
        // 3. detail("1","1") therefore opens the user's own, non-virtual customer with callStatus
        // "1" under the extra key "0".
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
        // One order with orderStatus 12 makes the summary count one set ordered and none bought.
        waitFor(() -> "下订1套,已购0套".equals(orders.getText().toString()));
        assertEquals("已下订", ((TextView) screen.findViewById(R.id.tv_order_status)).getText().toString());
        RecyclerView advisers = screen.findViewById(R.id.customer_detail_adv_list_recycler_view);
        waitFor(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1);
        waitFor(() -> "13900000001".equals(((TextView) screen.findViewById(R.id.customer_detail_mobile1)).getText().toString()));
    }

    @Test
    public void theOrderCardUrgesTheLatestOrder() throws Exception {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
        ErpServer.put("staff", "{'staffId':'1','name':'张经理'}");
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生','call':'1','statusf':'1'}");
        ErpServer.put("orders", "{'id':'605','pjOrderNo':'PO605','csrid':'101','orderStatus':'11','orderStatusName':'下订中','staffId':'2'}");
        ErpServer.put("todos", "{'staffId':'1','defKey':'order','actKey':'confirmHouse','activityId':'605','bizKey':'605'}");
        CustomerDetailActivity screen = open(CustomerDetailActivity.class, new Intent().putExtra("data", "101").putExtra("staff", "2")
                .putExtra("bool", "0").putExtra("0", "1"));
        RecyclerView actions = screen.findViewById(R.id.order_item_rv);
        waitFor(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 1);
        // HouseOrderTest.row fetches the rendered row at a position; its text view holds the
        // action label that the test then clicks.
        View urge = HouseOrderTest.row(actions, 0).findViewById(R.id.order_item_text_tv);
        assertEquals("催单", ((TextView) urge).getText().toString());
        urge.performClick();
        HouseOrderTest.press("确定");
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewCustomerIsNumberedAndFoundByItsNumber() throws Exception {
        // The seeded customer already has cid 1007, so the new customer must be numbered 1008 and
        // be found by searching that number.
        ErpServer.put("customers", "{'csrName':'赵女士','advId':'1','cid':'1007'}");
        CustomerEntryActivity entry = newCustomerForm("客户录入");
        entry.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(entry::isFinishing);
        CustomerSearchActivity search = open(CustomerSearchActivity.class, fromCrmMenu("搜索客户"));
        ((EditTextItem) search.findViewById(R.id.customer_search_number)).setText("1008");
        search.findViewById(R.id.customer_search_submit).performClick();
        SearchResultActivity result = open(SearchResultActivity.class, shadowOf(search).getNextStartedActivity());
        ListView list = result.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("王先生", ((Customer) list.getAdapter().getItem(0)).getCsrName());
        // Tapping the result row starts the detail screen, which must show the number 1008.
        shadowOf(list).performItemClick(0);
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, shadowOf(result).getNextStartedActivity());
        waitFor(() -> byText(detail.getWindow().getDecorView(), "1008") != null);
    }

    @Test
    public void callingACustomerDialsAndMarksTheDialStatus() throws Exception {
        // The dial-status types are read from shared preferences under bodazhuangtai; the test
        // stores two of them.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "bodazhuangtai",
                "[{'name':'未拨打','bz':'1'},{'name':'已接通','bz':'2'}]");
        CustomerDetailActivity screen = detail("1", "1");
        View status = screen.findViewById(R.id.customer_call_status);
        waitFor(() -> byText(status, "设置拨打状态") != null);
        TextView mobile = screen.findViewById(R.id.customer_detail_mobile1);
        waitFor(() -> "13900000001".equals(mobile.getText().toString())); // the customer comes in its own answer
        // Tapping the number opens a dialog, and choosing 拨打 in it starts an ACTION_CALL intent
        // for tel:13900000001.
        mobile.performClick();
        clickInLatestDialog("拨打");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        ((View) byText(status, "设置拨打状态").getParent()).performClick();
        // The status picker is the latest AlertDialog, and its content view is the ListView of the
        // stored types.
        ListView types = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Choosing type 0 must store dialStatus "2" for the customer. The label then changes from
        // 设置拨打状态 to 已拨打, and the old label disappears.
        types.performItemClick(null, 0, 0);
        waitFor(() -> ErpServer.records("customers").contains("\"dialStatus\":\"2\""));
        waitFor(() -> byText(status, "已拨打") != null);
        assertNull(byText(status, "设置拨打状态"));
    }

    @Test
    public void aPoolCustomerMovesToMe() throws Exception {
        // call "0" seeds a virtual pool customer and sends bool "1", which offers 转入我的客户 instead
        // of the dial status.
        CustomerDetailActivity screen = detail("0", "1");
        View status = screen.findViewById(R.id.customer_call_status);
        ((View) byText(status, "转入我的客户").getParent()).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        String stored = ErpServer.records("customers");
        // Moving the customer makes the current user, staff 2, its adviser and clears the virtual
        // flag.
        assertTrue(stored, stored.contains("\"advId\":\"2\"") && stored.contains("\"virtual\":\"0\""));
    }

    @Test
    public void aSeedPoolCustomerIsFoundUnderTheVirtualCustomersAndMovedToMine() throws Exception {
        ErpServer.stop();
        ErpServer.start(); // the shipped seed
        // mainScreen logs in as the seed's adviser user; the customer list then opens from the
        // workbench's bench_customer entry.
        MainActivity main = StartTest.mainScreen("adviser", "123456");
        StartTest.tab(main, R.id.nav_item_bench).findViewById(R.id.bench_customer).performClick();
        SingleFragmentActivity board = open(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(board).clickMenuItem(R.id.search_content);
        CustomerActivity search = open(CustomerActivity.class, shadowOf(board).getNextStartedActivity());
        search.findViewById(R.id.tv_searching_customer_seletion).performClick();
        // The selection toggle switches the search screen to 虚拟客户, which lists the three virtual
        // customers of the seed.
        assertEquals("虚拟客户", ((TextView) search.findViewById(R.id.tv_current_searching_customer)).getText().toString());
        RecyclerView list = search.findViewById(R.id.rv_customer_search);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        EditText keyword = search.findViewById(R.id.editText_search);
        keyword.setText("陈");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Until the answer comes, the one row is the list's loading row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && TripTest.texts(HouseOrderTest.row(list, 0)).contains("陈"));
        // Measuring and laying out the RecyclerView makes it bind its view holders; without
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, shadowOf(search).getNextStartedActivity());
        View status = detail.findViewById(R.id.customer_call_status);
        // The move is clicked only once the loading tip is gone, so the click reaches a screen
        // that has finished loading.
        waitFor(() -> byText(status, "转入我的客户") != null && StartTest.noLoadingTip());
        ((View) byText(status, "转入我的客户").getParent()).performClick();
        clickInLatestDialog("确定");
        waitFor(detail::isFinishing);
        StartTest.tab(main, R.id.nav_item_bench).findViewById(R.id.bench_crm).performClick();
        SingleFragmentActivity crm = open(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity());
        ListView mine = crm.findViewById(R.id.custom_all_list_view);
        // After the move, 我的客户 lists two customers: the moved one and one the user already had.
        waitFor(() -> mine.getAdapter().getCount() == 2);
        // Its detail names him as its adviser and offers him 编辑, as to a customer of his own.
        shadowOf(mine).performItemClick("陈先生".equals(((Customer) mine.getAdapter().getItem(0)).getCsrName()) ? 0 : 1);
        CustomerDetailActivity moved = open(CustomerDetailActivity.class, shadowOf(crm).getNextStartedActivity());
        RecyclerView advisers = moved.findViewById(R.id.customer_detail_adv_list_recycler_view);
        waitFor(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1
                && TripTest.texts(HouseOrderTest.row(advisers, 0)).contains("李顾问") && byText(moved.findViewById(R.id.customer_detail_btn), "编辑") != null);
    }

    @Test
    public void editingACustomerSendsTheFormAndReturnsIt() throws Exception {
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生','advId':'1','advName':'张经理'}");
        ErpServer.put("staff", "{'staffId':'2','name':'李顾问'}");
        ErpServer.put("advisers", "{'staffId':'1','csrid':'101','advName':'张经理','status':'0'}");
        // The Customer passed in holds the form's preset values, with staff 1 as the current
        // adviser.
        Customer customer = new Gson().fromJson("{'id':'101','csrid':'101','csrName':'王先生','csrTkey':'1','bizTkey':'1',"
                + "'provinceAndCity':'广东 广州','mobile1':'13900000001','hasAdv':'1','advId':'1','advName':'张经理'}", Customer.class);
        CustomerEntryActivity screen = open(CustomerEntryActivity.class, new Intent().putExtra("info", customer)
                .putExtra("customer_entry_mode", Constant.Entry.CustomerInfoModify.ordinal()));
        // The first click toggles the adviser switch, and the second opens the staff picker.
        // receiveResult then hands back staff 2 as JSON with result code 0, as the staff picker
        // returns it.
        screen.findViewById(R.id.customer_entry_base_info_adviser).performClick();
        screen.findViewById(R.id.customer_entry_base_info_adviser_layout).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 0, new Intent().putExtra("data", "{'staffId':'2','name':'李顾问'}"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        assertEquals("王先生", ((Customer) shadowOf(screen).getResultIntent().getSerializableExtra("info")).getName());
        String records = ErpServer.records("customers");
        // The stored record must keep the mobile number and replace the adviser id and name with
        // staff 2. Reopening the detail screen must show the new adviser in the adviser list.
        assertTrue(records, records.contains("\"mobile1\":\"13900000001\"") && records.contains("\"advId\":\"2\",\"advName\":\"李顾问\""));
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, new Intent().putExtra("data", "101"));
        RecyclerView advisers = detail.findViewById(R.id.customer_detail_adv_list_recycler_view);
        waitFor(() -> advisers.getAdapter() != null && advisers.getAdapter().getItemCount() == 1);
        assertTrue(TripTest.texts(HouseOrderTest.row(advisers, 0)).contains("李顾问"));
    }
    /** The form's field at the index of its place in the follow-up layout (6 comments, 7 plan time, 8 plan remarks). */
    static View followUpField(FollowUpActivity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.follow_up_customer_layout).getParent()).getChildAt(index);
    }

    @Test
    public void aNewFollowUpIsRecordedWithTheNextPlan() throws Exception {
        Customer customer = new Gson().fromJson("{'id':'101','csrName':'王先生','levelTkey':'1','levelValue':'A'}", Customer.class);
        FollowUpActivity screen = open(FollowUpActivity.class, new Intent().putExtra("info", customer)
                .putExtra("type", Constant.Entry.FollowUpNew));
        ((EditText) followUpField(screen, 4)).setText("电话沟通");
        // Turning on the next plan shows follow_up_next_plan, with the plan time item at child 0
        // and the remarks field at child 1.
        screen.findViewById(R.id.follow_up_switch_plan).performClick();
        ((EditText) ((ViewGroup) screen.findViewById(R.id.follow_up_next_plan)).getChildAt(1)).setText("再次回访");
        ((EditTextItem) ((ViewGroup) screen.findViewById(R.id.follow_up_next_plan)).getChildAt(0)).setText("2026-12-20 10:00");
        screen.findViewById(R.id.follow_up_submit).performClick();
        waitFor(screen::isFinishing);
        String records = ErpServer.records("followups");
        // One follow-up record must hold the customer id, the comments, the plan remarks and the
        // plan time together.
        assertTrue(records, records.contains("\"csrid\":\"101\"") && records.contains("\"comments\":\"电话沟通\"")
                && records.contains("\"remarks\":\"再次回访\"") && records.contains("\"planTrackTime\":\"2026-12-20 10:00\""));
    }
    @Test
    public void aFollowUpNeedsItsCommentsAndWithTheNextPlanItsRemarks() throws Exception {
        Customer customer = new Gson().fromJson("{'id':'101','csrName':'王先生'}", Customer.class);
        FollowUpActivity screen = open(FollowUpActivity.class, new Intent().putExtra("info", customer)
                .putExtra("type", Constant.Entry.FollowUpNew));
        // Submitting with empty comments stops at the 请输入跟进信息 toast.
        screen.findViewById(R.id.follow_up_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入跟进信息", ShadowToast.getTextOfLatestToast());
        ((EditText) followUpField(screen, 4)).setText("电话沟通");
        screen.findViewById(R.id.follow_up_switch_plan).performClick();
        // With comments filled but the plan switched on and its remarks empty, the submit stops at
        // the next toast. records returning "[]" shows that neither attempt sent anything.
        screen.findViewById(R.id.follow_up_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入下次计划跟进内容", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", ErpServer.records("followups"));
    }

    static FollowUpActivity plannedFollowUp() throws Exception {
        // Follow-up 7 is a pending plan (status 0) for customer 101 with process P7. FollowUpPlan
        // opens it by key 7 and processId P7 so it can be carried out.
        ErpServer.put("followups", "{'id':'7','procInstId':'P7','csrid':'101','csrName':'王先生','advName':'李顾问',"
                + "'remarks':'带看样板间','planTrackTime':'2026-12-20 10:00','status':'0'}");
        return open(FollowUpActivity.class, new Intent().putExtra("key", "7").putExtra("data", "")
                .putExtra("processId", "P7").putExtra("type", Constant.Entry.FollowUpPlan));
    }

    @Test
    public void aPlannedFollowUpIsCarriedOut() throws Exception {
        FollowUpActivity screen = plannedFollowUp();
        // The plan's remarks arrive as the first child of follow_up_plan_layout once the server
        // has answered.
        waitFor(() -> "带看样板间".equals(((TextView) ((ViewGroup) screen.findViewById(R.id.follow_up_plan_layout)).getChildAt(0)).getText().toString()));
        assertEquals("王先生", ((TextView) ((ViewGroup) screen.findViewById(R.id.follow_up_customer_layout)).getChildAt(0)).getText().toString());
        ((EditText) followUpField(screen, 4)).setText("已带看");
        screen.findViewById(R.id.follow_up_submit).performClick();
        waitFor(screen::isFinishing);
        String records = ErpServer.records("followups");
        assertTrue(records, records.contains("\"comments\":\"已带看\"") && records.contains("\"status\":\"1\""));
        // The plan carried out stays in the history, done, beside the follow-up made.
        for (com.google.gson.JsonElement record : new com.google.gson.JsonParser().parse(records).getAsJsonArray()) {
            // Record 7 must be marked done while the new comment goes into a separate record; a
            // record holding both would fail this assertion.
            if ("7".equals(record.getAsJsonObject().get("id").getAsString())) {
                assertTrue(records, record.toString().contains("\"status\":\"1\"") && !record.toString().contains("已带看"));
            }
        }
    }

    @Test
    public void theFollowUpHistoryListsTheCustomersFollowUps() throws Exception {
        // Of these two, only the first belongs to customer 101. Together with planned follow-up 7,
        // also for customer 101, the history lists two entries.
        ErpServer.put("followups", "{'csrid':'101','comments':'电话沟通'}");
        ErpServer.put("followups", "{'csrid':'102','comments':'别的客户'}");
        FollowUpActivity screen = plannedFollowUp();
        waitFor(() -> "王先生".equals(((TextView) ((ViewGroup) screen.findViewById(R.id.follow_up_customer_layout)).getChildAt(0)).getText().toString()));
        // The history is opened from the 跟进历史 entry in the top bar.
        byText(screen.findViewById(R.id.topbar), "跟进历史").performClick();
        SingleFragmentActivity history = open(SingleFragmentActivity.class, shadowOf(screen).getNextStartedActivity());
        ListView list = history.findViewById(R.id.follow_up_history_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
    }
    /** The form's field at the index of its place in the customer entry layout. */
    static View entryField(CustomerEntryActivity screen, int index) {
        // Index 0 is the name, 1 the customer type picker, 2 the business type picker and 6 the
        // mobile number, as the helpers and tests use them.
        return ((ViewGroup) screen.findViewById(R.id.customer_entry_btn_save).getParent()).getChildAt(index);
    }

    /** The 我的客户 screen that fromCrmMenu opened last. */
    static SingleFragmentActivity crm;

    /** Logs in, opens 我的客户 from the workbench and taps the item of its top-bar menu; returns the screen it starts. */
    static Intent fromCrmMenu(String item) throws Exception {
        // The login user is staff 1, leader of department 1, so the same user both reports
        // customers and approves them.
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理','departmentId':'1','leader':'1'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        MainActivity main = StartTest.mainScreen();
        StartTest.tab(main, R.id.nav_item_bench).findViewById(R.id.bench_crm).performClick();
        crm = open(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity());
        crm.findViewById(R.id.topbar_right_change_button).performClick();
        // The menu is a popup whose content is a ListView of item labels. The loop finds the
        // item's position by equal label, so the label must be present in the menu.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int position = 0;
        while (!item.equals(menu.getAdapter().getItem(position))) {
            position++;
        }
        menu.performItemClick(null, position, position);
        // The intent returned is whatever the chosen menu item started; crm keeps the 我的客户 screen
        // so later steps can reopen it with crm.getIntent().
        return shadowOf(crm).getNextStartedActivity();
    }

    /** Opens the entry form from the menu item and fills the required fields through its pickers. */
    static CustomerEntryActivity newCustomerForm(String item) throws Exception {
        // These two parameters fill the customer type and business type pickers with one choice
        // each, key "1" for 个人 and key "2" for 海外房产.
        ErpServer.put("parameters", "{'key':'kehuleixing','subTypeData':[{'key':'1','value':'个人'}]}");
        ErpServer.put("parameters", "{'key':'yewuleixing','subTypeData':[{'key':'2','value':'海外房产'}]}");
        Intent form = fromCrmMenu(item);
        // The form takes its pickers' choices from the parameters when it opens.
        waitFor(() -> "2".equals(ParamUtils.getInstance(RuntimeEnvironment.getApplication()).getKey("yewuleixing", "海外房产")));
        CustomerEntryActivity screen = open(CustomerEntryActivity.class, form);
        ((EditTextItem) entryField(screen, 0)).setText("王先生");
        entryField(screen, 1).performClick();
        clickInLatestDialog("个人");
        entryField(screen, 2).performClick();
        clickInLatestDialog("海外房产");
        ((EditTextItem) entryField(screen, 6)).setText("13900000001");
        screen.findViewById(R.id.customer_entry_base_info_province).performClick();
        Intent city = shadowOf(screen).getNextStartedActivity();
        assertEquals(Constant.Entry.SelectCity, city.getSerializableExtra("type"));
        // The item stands in for what the city tree returns, with 广州 as the name and 广东 as its
        // parent. It ends up stored as provinceAndCity "广东 广州".
        ParentTreeItemHolder.ParentTreeItem picked = new ParentTreeItemHolder.ParentTreeItem(1, null, "广州", "gz", null, "gd", "广东");
        // The result is handed to the form as the answer to the SelectCity intent it started, with
        // result code 0.
        shadowOf(screen).receiveResult(city, 0, new Intent().putExtra("data", picked));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void addingACustomerSendsTheFormFilledThroughItsPickers() throws Exception {
        CustomerEntryActivity screen = newCustomerForm("客户录入");
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        String records = ErpServer.records("customers");
        // The saved record carries the picked type key, the business type's value and the province
        // and city joined by a space.
        assertTrue(records, records.contains("\"csrName\":\"王先生\"") && records.contains("\"csrTkey\":\"1\"")
                && records.contains("\"bizValue\":\"海外房产\"") && records.contains("\"provinceAndCity\":\"广东 广州\""));
        // 我的客户 lists it; its detail names its adviser and, on the lower page, offers 添加跟进, which moves its row to 跟进中.
        ListView list = crm.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The new customer first shows 未跟进. Adding a follow-up from its detail screen must turn
        // the row into 跟进中 when the list is reopened.
        assertTrue(TripTest.texts(list.getAdapter().getView(0, null, list)).contains("未跟进"));
        shadowOf(list).performItemClick(0);
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, shadowOf(crm).getNextStartedActivity());
        RecyclerView advisers = detail.findViewById(R.id.customer_detail_adv_list_recycler_view);
        waitFor(() -> advisers.getAdapter() != null && TripTest.texts(HouseOrderTest.row(advisers, 0)).contains("张经理"));
        pullUp(detail);
        ((View) byText(detail.findViewById(R.id.customer_detail_btn), "添加跟进").getParent()).performClick();
        FollowUpActivity followUp = open(FollowUpActivity.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) followUpField(followUp, 4)).setText("电话沟通");
        followUp.findViewById(R.id.follow_up_submit).performClick();
        waitFor(followUp::isFinishing);
        ListView again = open(SingleFragmentActivity.class, crm.getIntent()).findViewById(R.id.custom_all_list_view);
        waitFor(() -> again.getAdapter().getCount() == 1 && TripTest.texts(again.getAdapter().getView(0, null, again)).contains("跟进中"));
    }

    /** Scrolls the detail's upper page to its end and drags it up to the lower page, as a user turns to its tabs. */
    static void pullUp(CustomerDetailActivity detail) {
        android.widget.ScrollView upper = detail.findViewById(R.id.customer_detail_sv);
        // Scrolling the upper page to its end comes first, so the drag turns the page instead of
        // scrolling the content.
        upper.scrollTo(0, upper.getChildAt(0).getHeight());
        View pages = detail.findViewById(R.id.ptlm);
        // Each row gives an action and a y position at x 100: down at 300, then moves to 280 and
        // to 20, then up at 20. This makes a 280-pixel upward drag.
        int[][] drag = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 280}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_UP, 20}};
        for (int[] event : drag) {
            pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, event[0], 100, event[1], 0));
        }
        // Idling runs the page change the drag posted, so the lower page's buttons can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }
    /** Reports a customer through the form, then opens the report from the leader's (the same user's) 待办. */
    static CustomerInfoActivity reportToApprove() throws Exception {
        CustomerEntryActivity report = newCustomerForm("客户报备");
        report.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(report::isFinishing);
        SingleFragmentActivity todos = (SingleFragmentActivity) WorkbenchJobsTest.openFromBench(R.id.bench_todo);
        ListView list = todos.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        CustomerInfoActivity screen = open(CustomerInfoActivity.class, shadowOf(todos).getNextStartedActivity());
        waitFor(() -> TripTest.texts(screen.getWindow().getDecorView()).contains("王先生"));
        return screen;
    }

    @Test
    public void aCustomerReportIsApproved() throws Exception {
        CustomerInfoActivity screen = reportToApprove();
        screen.findViewById(R.id.customer_approve_trip_agree).performClick();
        clickInLatestDialog("确认");
        waitFor(screen::isFinishing);
        // Approval sets statusf to "1", and the customer then appears in the reporter's 我的客户 when
        // crm's intent is reopened.
        assertTrue(ErpServer.records("customers").contains("\"statusf\":\"1\""));
        // The report keeps its reporter as adviser: the customer is in his 我的客户.
        ListView list = open(SingleFragmentActivity.class, crm.getIntent()).findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("王先生", ((Customer) list.getAdapter().getItem(0)).getCsrName());
    }

    @Test
    public void aCustomerReportIsReturnedOnlyWithAComment() throws Exception {
        CustomerInfoActivity screen = reportToApprove();
        // Returning a report needs an approval comment; an empty comment stops at the toast before
        // any dialog appears.
        screen.findViewById(R.id.customer_approve_trip_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        ((RemarkEditTextView) screen.findViewById(R.id.customer_info_comment)).setText("电话不全");
        screen.findViewById(R.id.customer_approve_trip_disagree).performClick();
        clickInLatestDialog("退回");
        waitFor(screen::isFinishing);
        String records = ErpServer.records("customers");
        // A return sets statusf to "2" and stores the comment. The reporter's fix step then shows
        // two remarks, the second of which is that comment.
        assertTrue(records, records.contains("\"statusf\":\"2\"") && records.contains("\"approveComment\":\"电话不全\""));
        // The reporter's step to fix it shows the reason.
        SingleFragmentActivity todos = (SingleFragmentActivity) WorkbenchJobsTest.openFromBench(R.id.bench_todo);
        ListView list = todos.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        CustomerInfoActivity fix = open(CustomerInfoActivity.class, shadowOf(todos).getNextStartedActivity());
        RemarkView remarks = fix.findViewById(R.id.customer_info_remark);
        waitFor(() -> remarks.getData().size() == 2 && "电话不全".equals(remarks.getData().get(1).getRemark()));
    }
    @Test
    public void aReturnedReportIsFixedAndResubmitted() throws Exception {
        ErpServer.put("customers", "{'id':'201','csrid':'201','csrName':'王先生','csrTkey':'1','bizTkey':'2',"
                + "'provinceAndCity':'广东 广州','mobile1':'13900000001','statusf':'2'}");
        // CustomerReportModify opens the returned report for its reporter: only its single remark
        // is shown, and the approve and disagree buttons stay hidden.
        CustomerInfoActivity info = open(CustomerInfoActivity.class, new Intent().putExtra("processId", "P201")
                .putExtra("data", "201").putExtra("type", Constant.Entry.CustomerReportModify));
        RemarkView remarks = info.findViewById(R.id.customer_info_remark);
        waitFor(() -> remarks.getData().size() == 1);
        assertTrue(!info.findViewById(R.id.customer_approve_trip_agree).isShown() && !info.findViewById(R.id.customer_approve_trip_disagree).isShown());
        ((View) byText(info.findViewById(R.id.customer_info_float_action_button), "修改").getParent()).performClick();
        // Choosing 修改 finishes the info screen and starts the entry form with the report's values
        // already loaded.
        assertTrue(info.isFinishing());
        CustomerEntryActivity screen = open(CustomerEntryActivity.class, shadowOf(info).getNextStartedActivity());
        waitFor(() -> "王先生".equals(((EditTextItem) entryField(screen, 0)).getText()));
        ((EditTextItem) entryField(screen, 6)).setText("13900000009");
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        assertTrue(ErpServer.records("customers").contains("\"mobile1\":\"13900000009\""));
    }
    @Test
    public void aNewCustomerNeedsItsNameAndWithTheAdviserSwitchOnAnAdviser() throws Exception {
        // The first form is opened empty, so saving stops at the empty-name toast.
        CustomerEntryActivity empty = open(CustomerEntryActivity.class, fromCrmMenu("客户录入"));
        empty.findViewById(R.id.customer_entry_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("客户姓名不能为空", ShadowToast.getTextOfLatestToast());
        CustomerEntryActivity screen = newCustomerForm("客户录入");
        // This click turns on the adviser switch with no adviser chosen, so saving stops at 请选择顾问.
        // The "[]" records show that neither save sent anything.
        screen.findViewById(R.id.customer_entry_base_info_adviser).performClick();
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择顾问", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", ErpServer.records("customers"));
    }

    @Test
    public void reportingACustomerSendsTheFormWithTheBriefForApproval() throws Exception {
        CustomerEntryActivity screen = newCustomerForm("客户报备");
        ((RemarkEditTextView) screen.findViewById(R.id.customer_entry_base_info_report_text)).setText("意向曼谷公寓");
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        waitFor(screen::isFinishing);
        String records = ErpServer.records("customers");
        // A report is saved with its brief and statusf "0", waiting for approval.
        assertTrue(records, records.contains("\"csrName\":\"王先生\"") && records.contains("\"brief\":\"意向曼谷公寓\"")
                && records.contains("\"statusf\":\"0\""));
    }
    @Test
    public void theTransferRecordsAreListed() throws Exception {
        ErpServer.put("transfers", "{'csrName':'王先生','advName':'李顾问','realTransTime':'2026-12-01'}");
        ErpServer.put("transfers", "{'csrName':'李女士','advName':'张顾问','realTransTime':'2026-12-02'}");
        CustomerTransferRecordActivity screen = open(CustomerTransferRecordActivity.class, fromCrmMenu("客户转移记录"));
        ListView list = screen.findViewById(R.id.custom_transfer_record_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The records are listed in the order they were put, so the second row is the second
        // record.
        assertEquals("李女士", ((Customer) list.getAdapter().getItem(1)).getCsrName());
    }
    @Test
    public void theCrmMenuOpensTheVirtualPool() throws Exception {
        ErpServer.put("parameters", "{'key':'kehudengji','subTypeData':[{'key':'C','value':'差'}]}");
        // Two customers share adviser 1. Only the one whose level key is C, which the parameter
        // names 差, appears in the virtual pool.
        ErpServer.put("customers", "{'csrName':'王先生','advId':'1','levelTkey':'C'}");
        ErpServer.put("customers", "{'csrName':'李女士','advId':'1','levelTkey':'A'}");
        Intent pool = fromCrmMenu("虚拟客户");
        assertEquals(CustomerListActivity.class.getName(), pool.getComponent().getClassName());
        // The test waits until the level parameter has loaded, because the pool screen uses it.
        waitFor(() -> "C".equals(ParamUtils.getInstance(RuntimeEnvironment.getApplication()).getKey("kehudengji", "差")));
        CustomerListActivity screen = open(CustomerListActivity.class, pool);
        // The top bar's first child is the screen's title.
        assertEquals("虚拟池", ((TextView) screen.<ViewGroup>findViewById(R.id.topbar).getChildAt(0)).getText().toString());
        ListView list = screen.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("王先生", ((Customer) list.getAdapter().getItem(0)).getCsrName());
    }
    @Test
    public void myCustomerListReloadsAfterAnEdit() throws Exception {
        ErpServer.put("customers", "{'id':'101','csrid':'101','csrName':'王先生','csrTkey':'1','bizTkey':'1',"
                + "'provinceAndCity':'广东 广州','mobile1':'13900000001'}");
        // The CrmFragment screen is built directly here and stays open, so the test can watch the
        // same list reload after the edit.
        Intent crm = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtra(SingleFragmentActivity.FRAGMENT_PARAM, CrmFragment.class);
        ListView list = Robolectric.buildActivity(SingleFragmentActivity.class, crm).setup().get().findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The Gson round trip turns the list item into a separate Customer object, which is passed
        // to the form as its info extra.
        Customer customer = new Gson().fromJson(new Gson().toJson(list.getAdapter().getItem(0)), Customer.class);
        CustomerEntryActivity screen = open(CustomerEntryActivity.class, new Intent().putExtra("info", customer)
                .putExtra("customer_entry_mode", Constant.Entry.CustomerInfoModify.ordinal()));
        ((EditTextItem) entryField(screen, 0)).setText("王志明");
        screen.findViewById(R.id.customer_entry_btn_save).performClick();
        clickInLatestDialog("确定");
        // After the save, the open list must reload and show the new name in row 0.
        waitFor(() -> "王志明".equals(((Customer) list.getAdapter().getItem(0)).getCsrName()));
    }
}
