package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** O1: place a deposit order on a project in its four steps. */
@RunWith(RobolectricTestRunner.class)
public class MakeHouseOrderTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Opens the screen as the project screen's deposit entry does. */
    static MakeHouseOrderActivity open() {
        return Robolectric.buildActivity(MakeHouseOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MakeHouseOrderActivity.class).putExtra("data", "401")
                        .putExtra("info", "泰国").putExtra("tour_name", "曼谷一号").putExtra("key", "0")
                        .putExtra("fromType", "HouseManagerActivity")).setup().get();
    }

    /** Picks the customer, whose draft order on this project brings back the buyer's name. */
    static ViewGroup pickCustomer(MakeHouseOrderActivity activity) throws InterruptedException {
        ErpServer.put("orders", "{'csrid':'101','projectId':'401','typeTkey':'1','staffId':'2','orderStatus':'11','projectOrderAttachMapDataBeanList':[{'attachName':'王先生','sortNo':'1'}]}");
        activity.findViewById(R.id.step1_customer_select_rl).performClick();
        Intent pickCustomer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pickCustomer, Activity.RESULT_CANCELED,
                new Intent().putExtra("data", new Gson().fromJson("{'id':'101','csrName':'王先生'}", Customer.class)));
        ViewGroup family = activity.findViewById(R.id.view_container);
        waitFor(() -> "王先生".equals(((EditText) family.getChildAt(1).findViewById(R.id.right_input_et)).getText().toString()));
        return family;
    }

    @Test
    public void placeADepositOrderInFourSteps() throws Exception {
        MakeHouseOrderActivity activity = open();
        ViewGroup family = pickCustomer(activity);
        ((EditText) family.getChildAt(2).findViewById(R.id.right_input_et)).setText("E1234567");
        waitFor(() -> !android.text.TextUtils.isEmpty(DataHelper.getStringSF(activity, "relationship")));
        family.getChildAt(3).findViewById(R.id.step1_customer_select_rl).performClick();
        press("本人");
        activity.findViewById(R.id.next_step1_tv).performClick();
        waitFor(() -> activity.findViewById(R.id.make_house_order_step2_layout).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.order_mode_select_rl).performClick();
        press("开发商下订");
        activity.findViewById(R.id.counselor_assistant_select_rl).performClick();
        SelectExpoActivity staff = Robolectric.buildActivity(SelectExpoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = staff.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 0, 0);
        activity.findViewById(R.id.next_step2_tv).performClick();
        waitFor(() -> activity.findViewById(R.id.make_house_order_step3_layout).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.house_order_money_et)).setText("5000");
        ((EditText) activity.findViewById(R.id.house_order_price_et)).setText("900000");
        RecyclerView vouchers = activity.findViewById(R.id.payment_voucher_rv);
        RecyclerView.ViewHolder add = vouchers.getAdapter().createViewHolder(vouchers, 0);
        vouchers.getAdapter().bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.image_adviser).performClick();
        press("从相册选取");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/voucher");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(photo));
        activity.findViewById(R.id.next_step3_tv).performClick();
        press("确定");
        waitFor(() -> activity.findViewById(R.id.make_house_order_step4_layout).getVisibility() == View.VISIBLE);
        String stored = ErpServer.records("orders");
        assertTrue(stored, stored.contains("\"csrid\":\"101\"") && stored.contains("\"orderStatus\":\"12\"")
                && stored.contains("\"orderAmount\":\"5000\"") && stored.contains("\"consultantAssistant\":\"1\"")
                && stored.contains("uploadFile00"));
        assertEquals("5000 THB", ((TextView) activity.findViewById(R.id.submit_result_reserve_time_tv)).getText().toString());
        assertEquals("王先生", ((TextView) activity.findViewById(R.id.submit_result_customer_name_tv)).getText().toString());
        com.google.gson.JsonArray orders = new com.google.gson.JsonParser().parse(stored).getAsJsonArray();
        com.google.gson.JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        Intent shown = new Intent().putExtra("data", order.get("id").getAsString()).putExtra("info", order.get("pjOrderNo").getAsString());
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, shown).setup().get();
        waitFor(() -> !OrderDetailsTest.findText(detail, "5000 THB").isEmpty());
        assertTrue(OrderDetailsTest.findText(detail, "null").isEmpty());
        assertTrue(!OrderDetailsTest.findText(detail, "曼谷·曼谷一号").isEmpty());
        assertTrue(OrderDetailsTest.findText(detail, "确认房源").isEmpty());
        // The placed order is the adviser's leader's step: he confirms its house from its detail.
        DataHelper.setStringSF(activity, "user_id", "1");
        OrderDetailsActivity leader = Robolectric.buildActivity(OrderDetailsActivity.class, shown).setup().get();
        waitFor(() -> !OrderDetailsTest.findText(leader, "确认房源").isEmpty());
        OrderDetailsTest.act(leader, "确认房源");
        press("确定");
        waitFor(leader::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        DataHelper.setStringSF(activity, "user_id", "2");
        assertEquals("1", order.get("typeTkey").getAsString());
        HouseOrderActivity customerOrders = Robolectric.buildActivity(HouseOrderActivity.class, new Intent().putExtra("csrId", "101")).setup().get();
        RecyclerView rows = customerOrders.findViewById(R.id.order_list_rv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= orders.size());
        assertEquals("客户：王先生", HouseOrderTest.text(rows, 0, R.id.order_item_customer));
    }

    @Test
    public void theFirstStepNeedsACustomerAndAPassport() throws Exception {
        MakeHouseOrderActivity activity = open();
        activity.findViewById(R.id.next_step1_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        pickCustomer(activity);
        activity.findViewById(R.id.next_step1_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入护照号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.make_house_order_step1_layout).getVisibility());
    }
}
