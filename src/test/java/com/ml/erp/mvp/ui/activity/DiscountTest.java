/*
 * Covers discount applications under Robolectric with the local ErpServer: validation of the form,
 * an activity discount alone, a channel commission from the order's action, and a channel partner
 * chosen by searching. applyDiscount opens the application screen from an order detail once its
 * data has loaded. The leader's approval screen is then built from the order's approval action
 * after logging in as admin. Results from the channel picker and the search screen are relayed
 * upward with receiveResult, search to picker to application, because Robolectric records started
 * activities rather than running them.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.activity.HouseOrderTest.row;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.BuildConfig;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** D1 and D2: apply for a discount on an order, choosing the channel partner by list or search, which the leader approves (D4). */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest {

    /**
     * Seeds the user id and host preferences before any screen is built, so the app's requests go
     * to the server started here.
     */
    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "host", BuildConfig.APP_DOMAIN); // as a login stores it
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** The discount application that the order's adviser opens from its detail. */
    static ApplyDiscountActivity applyDiscount(OrderDetailsActivity order) throws InterruptedException {
        // The order detail stores the "bizhong" preference when its data has loaded; the apply
        // button's visibility is only meaningful after that.
        waitFor(() -> DataHelper.getStringSF(order, "bizhong") != null);
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_apply_discount).getVisibility());
        order.findViewById(R.id.tv_apply_discount).performClick();
        // The click is recorded rather than followed, so the recorded intent is built into the
        // application screen.
        return Robolectric.buildActivity(ApplyDiscountActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
    }

    @Test
    public void approvedRefundAppliedForOnAPlacedOrderIsApprovedByTheLeader() throws Exception {
        MakeHouseOrderTest.place();
        MakeHouseOrderTest.confirmHouse();
        MakeHouseOrderTest.logIn("adviser");
        ApplyDiscountActivity activity = applyDiscount(MakeHouseOrderTest.fromTab("已下订", "900000 THB"));
        assertEquals("王先生", ((TextViewSpecialTittle) activity.findViewById(R.id.customer_tvl)).getText());
        assertEquals("E1234567", ((TextViewSpecialTittle) activity.findViewById(R.id.passport_tvl)).getText());
        // No field shows the literal text "null", which would come from a missing value.
        assertTrue(OrderDetailsTest.findText(activity, "null").isEmpty());
        // Submitting with nothing chosen gives the first toast; choosing the special group without
        // an amount gives the second; only with 500 entered does submit reach the dialog.
        activity.findViewById(R.id.btn_submit_info).performClick();
        assertEquals("请至少选择一种优惠", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.group_special_preference).performClick();
        activity.findViewById(R.id.btn_submit_info).performClick();
        assertEquals("请添加输入返还金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_return_num)).setText("500");
        activity.findViewById(R.id.btn_submit_info).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        assertEquals("优惠申请提交成功", ShadowToast.getTextOfLatestToast());

        // The leader approves it from the step it opened, which shows what was applied for.
        MakeHouseOrderTest.logIn("admin");
        ApproveDiscountActivity approval = Robolectric.buildActivity(ApproveDiscountActivity.class,
                act(MakeHouseOrderTest.fromTab("已下订", "900000 THB"), "优惠审批")).setup().get();
        // The leader sees the returned amount with a currency code appended: 500 entered becomes
        // "500 CNY".
        assertEquals("500 CNY", ((TextView) approval.findViewById(R.id.tepi_discount_return_money_tv)).getText().toString());
        assertEquals("待审批", ((TextView) approval.findViewById(R.id.item_title)).getText().toString());
        // No channel discount was applied for, so the channel line is hidden on the approval
        // screen.
        assertEquals(View.GONE, approval.findViewById(R.id.line_channel_preference).getVisibility());
        assertTrue(OrderDetailsTest.findText(approval, "null").isEmpty());
        approval.findViewById(R.id.agree_tv).performClick();
        press("确定");
        waitFor(approval::isFinishing);
        String stored = ErpServer.records("discounts");
        // Agreeing stores the approved money of 500 and a passed state name on the discount.
        assertTrue(stored, stored.contains("\"approvedMoney\":\"500\"") && stored.contains("\"stateName\":\"已通过\""));
        // After approval the order no longer offers the discount approval action.
        assertTrue(OrderDetailsTest.findText(MakeHouseOrderTest.fromTab("已下订", "900000 THB"), "优惠审批").isEmpty());
    }

    @Test
    public void anActivityDiscountAloneIsSubmitted() throws Exception {
        // An order built from JSON with status 12 sits in the placed tab, where the apply button
        // is shown.
        ApplyDiscountActivity apply = applyDiscount(detail("{'pjOrderNo':'PO7','projectId':'401','typeTkey':'1','paymentWayTkey':'1',"
                + "'orderStatus':'12','orderStatusName':'已下订','staffId':'2','housePrice':'100','houseCurrencyName':'人民币'}", "已下订"));
        // Only the activity group is chosen, with a name and content, and that alone is enough to
        // submit.
        apply.findViewById(R.id.group_activity_preferences).performClick();
        ((EditText) apply.findViewById(R.id.activity_name_et)).setText("春节特惠");
        ((EditText) apply.findViewById(R.id.discount_content_et)).setText("送家电");
        apply.findViewById(R.id.btn_submit_info).performClick();
        press("确定");
        waitFor(apply::isFinishing);
        assertTrue(ErpServer.records("discounts").contains("\"preferentialName\":\"春节特惠\""));
    }

    @Test
    public void channelCommissionAppliedForOnAPlacedOrderShowsTheChannelsAmountToTheLeader() throws Exception {
        MakeHouseOrderTest.place();
        MakeHouseOrderTest.confirmHouse();
        MakeHouseOrderTest.logIn("adviser");
        OrderDetailsActivity order = MakeHouseOrderTest.fromTab("已下订", "900000 THB");
        // The commission action on the order opens the channel picker directly; the order receives
        // its result.
        Intent toSelect = act(order, "申请渠道返佣");
        SelectionChannelActivity select = Robolectric.buildActivity(SelectionChannelActivity.class, toSelect).setup().get();
        RecyclerView all = select.findViewById(R.id.recyclerView_list);
        // Waits until two channels have loaded before tapping the first row.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        row(all, 0).performClick();
        // Relaying the picker's result to the order makes the order screen submit and finish,
        // which the next wait checks.
        shadowOf(order).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(order::isFinishing);

        MakeHouseOrderTest.logIn("admin");
        ApproveDiscountActivity approval = Robolectric.buildActivity(ApproveDiscountActivity.class,
                act(MakeHouseOrderTest.fromTab("已下订", "900000 THB"), "渠道返佣审批")).setup().get();
        // The approval screen shows the chosen channel's name and its amount with the order's
        // currency.
        assertEquals("曼谷渠道", ((TextView) approval.findViewById(R.id.channel_self_name_tv)).getText().toString());
        assertEquals("30000 THB", ((TextView) approval.findViewById(R.id.channel_discount_tv)).getText().toString());
    }

    @Test
    public void channelPartnerChosenBySearchFillsTheChannelDiscount() throws Exception {
        // A third channel is added, so the picker below lists three.
        ErpServer.put("channels", "{'id':'603','chName':'芭提雅渠道','chCode':'CH2','commissionType':'1','discountAmt':'300'}");
        ApplyDiscountActivity apply = applyDiscount(detail("{'pjOrderNo':'PO7','projectId':'401','typeTkey':'1','paymentWayTkey':'1',"
                + "'orderStatus':'12','orderStatusName':'已下订','staffId':'2','housePrice':'100','houseCurrencyName':'人民币'}", "已下订"));
        apply.findViewById(R.id.group_channel_preference).performClick();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.line_channel_name).getVisibility());
        apply.findViewById(R.id.tv_channel_name).performClick();
        ShadowActivity.IntentForResult toSelect = shadowOf(apply).getNextStartedActivityForResult();
        // The picker is opened for this order, carrying its number.
        assertEquals("PO7", toSelect.intent.getStringExtra("pjOrderNo"));
        SelectionChannelActivity select = Robolectric.buildActivity(SelectionChannelActivity.class, toSelect.intent).setup().get();
        RecyclerView all = select.findViewById(R.id.recyclerView_list);
        waitFor(() -> all.getAdapter().getItemCount() == 3);

        select.findViewById(R.id.search_view).performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(select).getNextStartedActivityForResult();
        SearchChannelActivity search = Robolectric.buildActivity(SearchChannelActivity.class, toSearch.intent).setup().get();
        EditText input = search.findViewById(R.id.search_text);
        input.setText("CH2");
        // Firing the search action on the input runs the query for "CH2", which yields two result
        // rows.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView_list);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        row(found, 0).performClick();
        // Tapping a search result finishes the search screen at once with its result set.
        assertTrue(search.isFinishing());

        // The search result reaches the picker, which finishes as well; its own result is then
        // handed to the application screen.
        shadowOf(select).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(select.isFinishing());
        shadowOf(apply).receiveResult(toSelect.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("芭提雅渠道", ((TextView) apply.findViewById(R.id.tv_channel_name)).getText().toString());
        // The chosen channel's discountAmt of 300 fills the discount amount, shown in the currency
        // derived from the order's houseCurrencyName.
        assertEquals("300", ((EditText) apply.findViewById(R.id.edit_discount_num)).getText().toString());
        assertEquals("CNY", ((TextView) apply.findViewById(R.id.tv_discount_currency)).getText().toString());
    }
}
