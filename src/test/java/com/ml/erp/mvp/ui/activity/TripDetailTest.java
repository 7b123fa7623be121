package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.TripTest.click;
import static com.ml.erp.mvp.ui.activity.TripTest.texts;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.ml.erp.server.ErpServer;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.simple.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The trip detail (T9) and the jobs that start from its buttons, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last click posted (ButterKnife's click debouncing re-enables clicks so).
        shadowOf(Looper.getMainLooper()).idle();
        ErpServer.stop();
    }

    /** Opens the detail of a trip put on the server with the given extra fields, as the list does; an actKey among them
     * is the user's open step on the trip. */
    static TripDetailActivity detail(String fields) throws InterruptedException {
        // The extra fields are spliced in after the customer list, so they must be empty or begin
        // with a comma. For example, ",'actKey':'cancelRecp'" yields "...}]" followed by
        // ",'actKey':'cancelRecp'" and then "}".
        String id = ErpServer.put("trips", "{'title':'日本游','state':'6','iscancel':'1','isCancel':'1','processInstId':'P9','countryValue':'日本','startTime':'2024-05-01',"
                + "'customerList':[{'csrid':'101','csrName':'王先生','comments':'喜欢海景'}]" + fields + "}");
        holdStep("freetour", "actKey", fields, id);
        Intent intent = new Intent().putExtra("data", id);
        TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
        // The load layout going GONE is taken as the sign that the trip has arrived and the views
        // are filled.
        waitFor(() -> detail.findViewById(R.id.trip_detail_load_layout).getVisibility() == View.GONE);
        return detail;
    }

    /** The step that the record's key field (actKey, or an order's actkey) names, held by the current user on the record. */
    static void holdStep(String defKey, String keyField, String record, String id) {
        // The pattern needs the single-quoted form, and \w+ accepts letters, digits and
        // underscores only. Just the first match is used, so "'actKey':'tourSummary'" gives the
        // step "tourSummary".
        Matcher step = Pattern.compile("'" + keyField + "':'(\\w+)'").matcher(record);
        if (step.find()) {
            ErpServer.put("todos", "{'staffId':'" + Objects.toString(DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "user_id"), "")
                    + "','defKey':'" + defKey + "','actKey':'" + step.group(1) + "','activityId':'" + id + "','bizKey':'" + id + "'}");
        }
    }

    /** Reopens the detail of the trip whose id the intent carries as "data". */
    static TripDetailActivity detailAgain(Intent intent) throws InterruptedException {
        // Only the "data" extra is carried over, so any other extras of the given intent are
        // dropped.
        TripDetailActivity again = Robolectric.buildActivity(TripDetailActivity.class, new Intent().putExtra("data", intent.getStringExtra("data"))).setup().get();
        waitFor(() -> again.findViewById(R.id.trip_detail_load_layout).getVisibility() == View.GONE);
        return again;
    }

    static String buttons(TripDetailActivity detail) {
        // texts collects the labels under the function bar; the assertions compare it with labels
        // joined by newlines, in order, each followed by one.
        return texts(detail.findViewById(R.id.trip_detail_func_btn));
    }

    /** Clicks a button of the detail and opens the screen it starts. */
    static SingleFragmentActivity open(TripDetailActivity detail, String button) {
        // A button that starts nothing leaves next null, and building the activity from it is then
        // not a real navigation.
        click(detail.findViewById(R.id.trip_detail_func_btn), button);
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
    }

    static void type(View root, String text) {
        ((EditText) TripTest.find(root, EditText.class)).setText(text);
    }

    @Test
    public void detailShowsTheTripAndTheButtonsOfTheUsersStep() throws Exception {
        // With iscancel "0" and the applyFreetour step, the bar must hold exactly the two buttons
        // checked below, in that order.
        TripDetailActivity detail = detail(",'iscancel':'0','actKey':'applyFreetour'");
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("日本"));
        assertTrue(shown, shown.contains("2024-05-01"));
        assertTrue(shown, shown.contains("王先生"));
        assertEquals("取消自由行\n修改\n", buttons(detail));
    }

    @Test
    public void givingUpAReceptionNeedsAReasonAndSendsIt() throws Exception {
        TripDetailActivity detail = detail(",'actKey':'cancelRecp'");
        assertEquals("放弃接待\n", buttons(detail));
        click(detail.findViewById(R.id.trip_detail_func_btn), "放弃接待");
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty reason must leave the dialog open and only show the toast.
        click(dialog.getWindow().getDecorView(), "是");
        assertEquals("请输入放弃原因", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((android.widget.EditText) TripTest.find(dialog.getWindow().getDecorView(), android.widget.EditText.class)).setText("客户改期");
        click(dialog.getWindow().getDecorView(), "是");
        waitFor(() -> ErpServer.records("trips").contains("\"comments\":\"客户改期\""));
        // Giving up stores the reason as comments and cancelStatus "0" on the trip.
        assertTrue(ErpServer.records("trips").contains("\"cancelStatus\":\"0\""));
    }

    @Test
    public void receptionAdviserAcceptsTheTaskInTheDetail() throws Exception {
        TripDetailActivity detail = detail(",'actKey':'recptAdv'");
        detail.findViewById(R.id.adv_accept_trip_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "接受");
        // Accepting sends receiveStatus "0" with the trip's base processInstId "P9", and the
        // detail then closes.
        waitFor(() -> ErpServer.records("trips").contains("\"receiveStatus\":\"0\",\"procInstId\":\"P9\""));
        waitFor(detail::isFinishing);
    }

    @Test
    public void afterSaleAdviserRefusesWithAReasonThroughTheAfterSaleTask() throws Exception {
        TripDetailActivity detail = detail(",'actKey':'afterSaleAdv','aftersaleProcinstId':'A9'");
        detail.findViewById(R.id.adv_accept_trip_refuse).performClick();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) TripTest.find(dialog.getWindow().getDecorView(), android.widget.EditText.class)).setText("没空");
        click(dialog.getWindow().getDecorView(), "是");
        waitFor(() -> ErpServer.records("trips").contains("\"comments\":\"没空\""));
        // Refusing an after-sale task sends the after-sale process id "A9", not the base "P9",
        // with receiveStatus "1".
        assertTrue(ErpServer.records("trips").contains("\"receiveStatus\":\"1\",\"procInstId\":\"A9\""));
    }

    @Test
    public void bossReturnsATripOnlyWithAComment() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'2','name':'李顾问'}");
        ErpServer.put("staff", "{'staffId':'3','name':'王顾问'}");
        com.jess.arms.utils.DataHelper.setStringSF(org.robolectric.RuntimeEnvironment.getApplication(), "user_id", "1");
        // recpStaff names only staff "2", so the adviser list should show that adviser and not
        // staff "3".
        SingleFragmentActivity approve = open(detail(",'actKey':'bossApprove','recpNumber':'2','recpStaff':[{'staffId':'2','status':'0','creator':'5'}]"), "审批自由行");
        TextView number = approve.findViewById(R.id.setting_reception_adv_icon_tv_num);
        waitFor(() -> "普通标准接待   2位".equals(number.getText().toString()));
        RecyclerView advisers = approve.findViewById(R.id.setting_reception_adv_recycle_view);
        // Measuring and laying out the RecyclerView makes it create its item views; without this,
        // texts finds no adviser names.
        advisers.measure(0, 0);
        advisers.layout(0, 0, 1000, 1000);
        assertTrue(texts(advisers), texts(advisers).contains("李顾问") && !texts(advisers).contains("王顾问"));
        approve.findViewById(R.id.adv_approve_trip_refuse).performClick();
        assertEquals("请填写审核信息", ShadowToast.getTextOfLatestToast());
        type(approve.findViewById(R.id.adv_approve_comment), "资料不全");
        // Idling runs what the first refused click posted, so the second click on the same button
        // is not debounced.
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.adv_approve_trip_refuse).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退回");
        waitFor(() -> ErpServer.records("trips").contains("\"approveComment\":\"资料不全\""));
        // A returned trip is stored with state "2" next to the approval comment.
        assertTrue(ErpServer.records("trips").contains("\"state\":\"2\""));
        TripDetailActivity again = detailAgain(approve.getIntent());
        // The reopened detail shows the comment as its first remark and no longer offers the
        // approval button to this user.
        assertEquals("资料不全", ((RemarkView) again.findViewById(R.id.trip_detail_remark_view)).getData().get(0).getRemark());
        assertTrue(!buttons(again).contains("审批自由行"));
    }

    @Test
    public void managerSetsTheAfterSaleAdviserPickedForTheTrip() throws Exception {
        SingleFragmentActivity setting = open(detail(",'actKey':'afterSaleLeader','aftersaleProcinstId':'A9'"), "设置售后顾问");
        setting.findViewById(R.id.setting_reception_adv_submit).performClick();
        assertEquals("请设置接待顾问", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the icon's ImageView starts SelectExpoActivity. The chosen adviser is then
        // delivered as the picker would deliver it, through EventBus with the "set_image_view"
        // tag.
        TripTest.find(setting.findViewById(R.id.setting_reception_adv_icon), android.widget.ImageView.class).performClick();
        assertEquals(SelectExpoActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        Staff adviser = new Staff();
        adviser.setStaffId("2");
        adviser.setName("李顾问");
        EventBus.getDefault().post(adviser, "set_image_view");
        setting.findViewById(R.id.setting_reception_adv_submit).performClick();
        waitFor(() -> ErpServer.records("trips").contains("\"staffId\":\"2\""));
        // The after-sale adviser setting is sent with the after-sale process id, together with the
        // chosen staffId "2".
        assertTrue(ErpServer.records("trips").contains("\"aftersaleProcinstId\":\"A9\""));
    }

    @Test
    public void journeyPlanNeedsATimeAndIsSent() throws Exception {
        SingleFragmentActivity setting = open(detail(",'actKey':'setFreetourPlan'"), "设置行程");
        ((EditText) setting.findViewById(R.id.setting_reception_journey_plan)).setText("第一天看房");
        setting.findViewById(R.id.setting_reception_journey_submit).performClick();
        // A plan without a reception time is refused. The time is then written straight into its
        // TextView rather than picked.
        assertEquals("请选择接待时间", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) setting.findViewById(R.id.setting_reception_journey_time)).setText("2024-05-02");
        setting.findViewById(R.id.setting_reception_journey_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        waitFor(() -> ErpServer.records("trips").contains("\"plan\":\"第一天看房\""));
        // The record must hold recpTime directly followed by plan, matching the field order of the
        // request.
        assertTrue(ErpServer.records("trips").contains("\"recpTime\":\"2024-05-02\",\"plan\":\"第一天看房\""));
    }

    @Test
    public void adviserApprovesTheJourneyPlanOfItsPlanner() throws Exception {
        TripDetailActivity detail = detail(",'actKey':'applyAdvApprove',"
                + "'freetourRecpPlan':{'plan':'第一天看房','staffId':'2','staffName':'李顾问','deptName':'销售部'}");
        // The "通过" mark is absent before approval; after approval the reopened detail must show
        // it.
        assertTrue(!texts(detail.getWindow().getDecorView()).contains("通过"));
        SingleFragmentActivity approve = open(detail, "审批接待行程");
        approve.findViewById(R.id.setting_reception_journey_disagree).performClick();
        // Disagreeing needs a reason and is refused without one, while agreeing needs no text.
        assertEquals("请填写退回原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.setting_reception_journey_agree).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        waitFor(() -> ErpServer.records("trips").contains("\"state\":\"9\""));
        // Approval moves the trip to state "9" and assigns it to staff "2", the planner named in
        // freetourRecpPlan.
        assertTrue(ErpServer.records("trips").contains("\"assignee\":\"2\""));
        TripDetailActivity again = detailAgain(detail.getIntent());
        assertTrue(texts(again.getWindow().getDecorView()).contains("通过"));
        assertTrue(!buttons(again).contains("审批接待行程"));
    }

    /** Opens the summary screen of the detail's first customer by its summary icon. */
    static SingleFragmentActivity summary(TripDetailActivity detail) {
        RecyclerView customers = detail.findViewById(R.id.trip_detail_recycle_customer);
        // Position 0 is the base field's only customer, csrid "101". The summary icon is in that
        // row's own view.
        customers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trip_add_customer_img_summary).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
    }

    @Test
    public void summaryOfACustomerIsSentForTheTrip() throws Exception {
        SingleFragmentActivity summary = summary(detail(",'actKey':'tourSummary'"));
        summary.findViewById(R.id.tour_summary_submit).performClick();
        assertEquals("请输入总结信息", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) summary.findViewById(R.id.tour_summary_text)).setText("客户满意");
        summary.findViewById(R.id.tour_summary_submit).performClick();
        // No reception time was chosen, so the summary is sent with an empty recpTime for customer
        // "101".
        waitFor(() -> ErpServer.records("tripSummaries").contains("\"csrid\":\"101\",\"recpTime\":\"\",\"summary\":\"客户满意\""));
    }

    @Test
    public void pastSummariesOpenOneByOne() throws Exception {
        TripDetailActivity detail = detail(",'actKey':'tourSummary'");
        // Two summaries for the same trip and customer make up the history the summary screen
        // loads.
        ErpServer.put("tripSummaries", "{'activityId':'" + detail.getIntent().getStringExtra("data") + "','csrid':'101','recpTime':'2024-05-02','summary':'第一篇'}");
        ErpServer.put("tripSummaries", "{'activityId':'" + detail.getIntent().getStringExtra("data") + "','csrid':'101','recpTime':'2024-05-03','summary':'第二篇'}");
        SingleFragmentActivity summary = summary(detail);
        // 历史总结 opens the list only once the history has come in.
        android.support.v4.app.Fragment form = summary.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The form's private mList is read by reflection until both summaries are in, because the
        // history button only opens the list after that.
        waitFor(() -> ((java.util.List<?>) ReflectionHelpers.getField(form, "mList")).size() == 2);
        click(summary.findViewById(R.id.topbar), "历史总结");
        SingleFragmentActivity list = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        ListView summaries = list.findViewById(R.id.tour_summary_list_view);
        assertEquals(2, summaries.getAdapter().getCount());
        // Item 1 opens the second summary; "上一篇" must then step back to the first.
        shadowOf(summaries).performItemClick(1);
        SingleFragmentActivity one = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(one.getWindow().getDecorView()).contains("第二篇"));
        click(one.findViewById(R.id.topbar), "上一篇");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(one.getWindow().getDecorView()).contains("第一篇"));
    }

    @Test
    public void moreAboutACustomerShowsTheProfileAndOpensTheCustomer() throws Exception {
        TripDetailActivity detail = detail("");
        RecyclerView customers = detail.findViewById(R.id.trip_detail_recycle_customer);
        customers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trip_add_customer_img_look_more).performClick();
        SingleFragmentActivity more = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile screen shows the customer's comments from the base customerList.
        assertTrue(texts(more.getWindow().getDecorView()).contains("喜欢海景"));
        more.findViewById(R.id.look_more_tv_visitor).performClick();
        Intent customer = shadowOf(more).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), customer.getComponent().getClassName());
        // The customer screen is started with the customer's csrid "101" as "data".
        assertEquals("101", customer.getStringExtra("data"));
    }

    @Test
    public void moreAboutACustomerOpensTheirEarlierTrip() throws Exception {
        // This detail comes from TripWorkflowTest's flow rather than detail(), and the assertions
        // below expect its customer to have an earlier trip.
        TripWorkflowTest.apply("大客户标准接待");
        TripDetailActivity detail = TripWorkflowTest.todo("admin");
        RecyclerView customers = detail.findViewById(R.id.trip_detail_recycle_customer);
        customers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trip_add_customer_img_look_more).performClick();
        SingleFragmentActivity more = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The check button is shown only when an earlier trip exists; it opens that trip's detail
        // through the started intent.
        assertTrue(more.findViewById(R.id.trip_detail_tv_check).isShown());
        assertTrue(texts(more.getWindow().getDecorView()).contains("泰国看房团"));
        click(more.getWindow().getDecorView(), "行程查看");
        TripDetailActivity earlier = detailAgain(shadowOf(more).getNextStartedActivity());
        assertTrue(texts(earlier.getWindow().getDecorView()).contains("2024-02-05"));
    }

    @Test
    public void modifyingATripFromTheDetailSendsTheEditedTrip() throws Exception {
        // Every field the edit form reads is supplied, so the form can be submitted unchanged.
        TripDetailActivity detail = detail(",'iscancel':'0','actKey':'applyFreetour','countryTkey':'JP','endTime':'2024-05-09','isfetchCard':'0',"
                + "'isAfterSale':'1','islookatHouse':'1','ispickup':'1','issending':'1','isUrgent':'1','assistantStaffId':'7','csrCommentList':[{'csrid':'101','comment':'喜欢海景'}]");
        click(detail.findViewById(R.id.trip_detail_func_btn), "修改");
        TripAddActivity modify = Robolectric.buildActivity(TripAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) modify.findViewById(R.id.trip_add_info_submit)).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(modify::isFinishing);
        // Submitting the unchanged form must store "vip" as false.
        assertTrue(ErpServer.records("trips"), ErpServer.records("trips").contains("\"vip\":false"));
    }

    @Test
    public void bossDesignatesTheHouseViewingAdviserTheTripNeeds() throws Exception {
        // After clearing the server only one adviser is stored, so the picker result below can
        // name it.
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'5','name':'张顾问'}");
        SingleFragmentActivity setting = open(detail(",'actKey':'bossSetAdv','iskeycsr':'0','recpNumber':'1'"), "指定接待顾问");
        TextView number = setting.findViewById(R.id.setting_reception_adv_icon_tv_num);
        // With recpNumber "1" and iskeycsr "0", the label asks for one more adviser before any is
        // set.
        waitFor(() -> "大客户标准接待 还需您设置1位".equals(number.getText().toString()));
        setting.findViewById(R.id.setting_reception_adv_submit).performClick();
        assertEquals("请设置接待顾问", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView advisers = setting.findViewById(R.id.setting_reception_adv_recycle_view);
        advisers.measure(0, 0);
        advisers.layout(0, 0, 1000, 1000);
        // Clicking the first adviser row starts a picker for a result. receiveResult answers it
        // with a ContactInfo for staff "5" as "data", so the picker never runs. The result code
        // passed is 0, and the label change asserted next shows the screen takes the data anyway.
        advisers.getChildAt(0).performClick();
        com.ml.erp.mvp.model.bean.ContactInfo adviser = new com.ml.erp.mvp.model.bean.ContactInfo();
        adviser.setId("5");
        adviser.setName("张顾问");
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("data", adviser));
        assertEquals("大客户标准接待 不需要指定新的顾问", number.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.setting_reception_adv_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // The designation must send the chosen id in recpStaffIds together with the trip's base
        // process id "P9".
        waitFor(() -> ErpServer.records("trips").contains("\"recpStaffIds\":[\"5\"]"));
        assertTrue(ErpServer.records("trips").contains("\"procInstId\":\"P9\""));
        TripDetailActivity again = detailAgain(setting.getIntent());
        // The reopened detail lists the adviser's name as a line of its own and no longer offers
        // the designation button.
        assertTrue(texts(again.getWindow().getDecorView()).contains("张顾问\n"));
        assertTrue(!buttons(again).contains("指定接待顾问"));
    }
}
