package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.TripDetailTest.buttons;
import static com.ml.erp.mvp.ui.activity.TripDetailTest.open;
import static com.ml.erp.mvp.ui.activity.TripTest.click;
import static com.ml.erp.mvp.ui.activity.TripTest.find;
import static com.ml.erp.mvp.ui.activity.TripTest.row;
import static com.ml.erp.mvp.ui.activity.TripTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.fragment.TourSummaryFragment;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

/** A free tour's workflow across the adviser and the manager (T3, T11, T12, T15, T16), each step reached from 待办. */
@RunWith(RobolectricTestRunner.class)
public class TripWorkflowTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Drains the main looper before the server stops, as in TripTest.
        shadowOf(Looper.getMainLooper()).idle();
        ErpServer.stop();
    }

    /** Logs in and opens the workbench entry (待办 or 任务); returns the screen it starts. */
    private static SingleFragmentActivity bench(String user, int entry) throws InterruptedException {
        MainActivity main = StartTest.mainScreen(user, "123456");
        // The entry's view id chooses the workbench screen, 待办 or 任务, that is then built from the
        // intent.
        StartTest.tab(main, R.id.nav_item_bench).findViewById(entry).performClick();
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The user's to-dos, one row's text each line. */
    static String todos(String user) throws InterruptedException {
        ListView list = bench(user, R.id.bench_todo).findViewById(R.id.todo_list_view);
        // Waits for an adapter only, not for rows, so an empty list yields an empty string.
        waitFor(() -> list.getAdapter() != null);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A row's lines are joined with spaces, so each row is one line of the result.
            rows.append(row(list, i).replace("\n", " ")).append('\n');
        }
        return rows.toString();
    }

    /** Logs in, opens 待办 and taps the trip's to-do; returns the trip's detail. */
    static TripDetailActivity todo(String user) throws InterruptedException {
        SingleFragmentActivity host = bench(user, R.id.bench_todo);
        ListView list = host.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int position = 0;
        // Rows are scanned from the top until one contains the trip's title. The loop has no other
        // stop, so the trip must be listed.
        while (!row(list, position).contains("泰国自由行")) {
            position++;
        }
        shadowOf(list).performItemClick(position);
        TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The loading layout is hidden once the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.trip_detail_load_layout).getVisibility() == View.GONE);
        return detail;
    }

    /** The adviser fills in the application (customer, country, dates, house viewing at the reception level unless none is
     * given, assistant, the services of the switches); at the standard level he picks himself as its house-viewing adviser. */
    static void apply(String level, int... services) throws InterruptedException {
        MainActivity main = StartTest.mainScreen("adviser", "123456");
        // Waits for the "guojia" values, as the country sheet in fillIn needs them.
        waitFor(() -> ParamUtils.getInstance(main).getKeySrc("guojia") != null);
        StartTest.tab(main, R.id.nav_item_tweet).findViewById(R.id.oa_free_tour).performClick();
        TripActivity trips = Robolectric.buildActivity(TripActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The top bar's right button starts the form for a result.
        trips.findViewById(R.id.topbar_right_change_button).performClick();
        TripAddActivity add = Robolectric.buildActivity(TripAddActivity.class, shadowOf(trips).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("泰国", TripTest.fillIn(add));
        ViewGroup form = (ViewGroup) add.findViewById(R.id.trip_add_look_house_switch).getParent();
        for (int service : services) {
            // Each service switch is clicked once, turning it on.
            add.findViewById(service).performClick();
        }
        // A null level leaves house viewing off. Otherwise the level is chosen in the dialog by
        // its exact text.
        if (level != null) {
            add.findViewById(R.id.trip_add_look_house_switch).performClick();
            add.findViewById(R.id.trip_add_recp_level).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), level);
        }
        // Only at "普通标准接待" is staff "2" picked, through the first place of the adviser layout.
        if ("普通标准接待".equals(level)) {
            find(add.<ViewGroup>findViewById(R.id.vip_customer_adviser_layout).getChildAt(0), ImageView.class).performClick();
            pickStaff("2", "李顾问");
        }
        // The assistant place is index 9 of the form and is given staff "1".
        find(form.getChildAt(9), ImageView.class).performClick();
        pickStaff("1", "张经理");
        // Lets the posted choice reach the form before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.trip_add_info_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(add::isFinishing);
    }

    /** Chooses the staff member in the staff picker that a tapped place opened (it posts the choice). */
    private static void pickStaff(String staffId, String name) {
        // Only the id and name are set. The choice goes to whichever place was tapped last, so
        // this must follow that tap.
        Staff staff = new Staff();
        staff.setStaffId(staffId);
        staff.setName(name);
        EventBus.getDefault().post(staff, "set_image_view");
    }

    /** Picks the staff member for the first free place of the reception advisers' screen. */
    private static void pickTheAdviser(SingleFragmentActivity screen, String staffId, String name) {
        RecyclerView advisers = screen.findViewById(R.id.setting_reception_adv_recycle_view);
        // Measure and layout create the places; the first child is the first free place.
        advisers.measure(0, 0);
        advisers.layout(0, 0, 1000, 1000);
        advisers.getChildAt(0).performClick();
        ContactInfo adviser = new ContactInfo();
        adviser.setId(staffId);
        adviser.setName(name);
        // Answers the contact picker the place started, passing the adviser as "data".
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 0, new Intent().putExtra("data", adviser));
    }

    /** The manager approves the trip from his 待办 with that staff member as its reception adviser. */
    static void approve(String staffId, String name) throws InterruptedException {
        // The manager is "admin"; the trip's to-do must be in his list.
        TripDetailActivity approval = todo("admin");
        assertTrue(buttons(approval), buttons(approval).contains("审批自由行"));
        SingleFragmentActivity approve = open(approval, "审批自由行");
        // Waits for the label to read the level with one place. This holds only after applying at
        // "大客户标准接待".
        waitFor(() -> "大客户标准接待   1位".equals(((TextView) approve.findViewById(R.id.setting_reception_adv_icon_tv_num)).getText().toString()));
        pickTheAdviser(approve, staffId, name);
        approve.findViewById(R.id.adv_approve_trip_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // The detail finishing marks the approval as done.
        waitFor(approval::isFinishing);
    }

    /** The user accepts the reception (or the service) from his 待办. */
    static void accept(String user) throws InterruptedException {
        TripDetailActivity reception = todo(user);
        // Works both for a reception and for a service, since both use this button.
        reception.findViewById(R.id.adv_accept_trip_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "接受");
        waitFor(reception::isFinishing);
    }

    /** The manager makes the adviser the service's adviser from his 待办 (that action), who accepts it from his own. */
    static void designate(String action) throws InterruptedException {
        SingleFragmentActivity setting = open(todo("admin"), action);
        // The adviser's place is the icon's image view.
        find(setting.findViewById(R.id.setting_reception_adv_icon), ImageView.class).performClick();
        pickStaff("2", "李顾问");
        setting.findViewById(R.id.setting_reception_adv_submit).performClick();
        waitFor(setting::isFinishing);
        // The adviser then accepts from his own 待办, which must now hold the trip.
        accept("adviser");
    }

    @Test
    public void aStandardTripsPickedAdviserStandsOnItsApprovalAndReceivesTheReception() throws Exception {
        // At this level the applicant already picked staff "2", so the approval needs no adviser
        // picked.
        apply("普通标准接待");
        TripDetailActivity approval = todo("admin");
        SingleFragmentActivity approve = open(approval, "审批自由行");
        waitFor(() -> "普通标准接待   1位".equals(((TextView) approve.findViewById(R.id.setting_reception_adv_icon_tv_num)).getText().toString()));
        RecyclerView advisers = approve.findViewById(R.id.setting_reception_adv_recycle_view);
        advisers.measure(0, 0);
        advisers.layout(0, 0, 1000, 1000);
        // The picked adviser's name must already appear among the places.
        assertTrue(texts(advisers).contains("李顾问"));
        approve.findViewById(R.id.adv_approve_trip_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        waitFor(approval::isFinishing);
        accept("adviser");
    }

    @Test
    public void aTripGoesFromTheAdviserToTheManagerAndBackThroughTheirToDos() throws Exception {
        apply("大客户标准接待");
        // Once submitted, the trip has left the adviser's to-dos.
        assertTrue(!todos("adviser").contains("泰国自由行"));

        // The manager approves it with the adviser as its reception adviser.
        approve("2", "李顾问");
        // Once approved, it has left the manager's.
        assertTrue(!todos("admin").contains("泰国自由行"));

        // The adviser accepts the reception and gives it up; the manager designates him again.
        accept("adviser");
        TripDetailActivity giving = todo("adviser");
        // Giving up asks for a reason in the dialog before "是" confirms.
        click(giving.findViewById(R.id.trip_detail_func_btn), "放弃接待");
        TripDetailTest.type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客户改期");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        waitFor(giving::isFinishing);
        TripDetailActivity redesignation = todo("admin");
        // The manager's detail now shows the reception as refused.
        assertTrue(texts(redesignation.getWindow().getDecorView()).contains("已拒绝"));
        SingleFragmentActivity again = open(redesignation, "重新指定接待顾问");
        // The label now asks for the one place the refusal freed.
        waitFor(() -> "大客户标准接待 还需您设置1位".equals(((TextView) again.findViewById(R.id.setting_reception_adv_icon_tv_num)).getText().toString()));
        pickTheAdviser(again, "2", "李顾问");
        again.findViewById(R.id.setting_reception_adv_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(redesignation::isFinishing);

        // He accepts the reception, then sets its plan.
        accept("adviser");
        TripDetailActivity planning = todo("adviser");
        assertTrue(texts(planning.getWindow().getDecorView()).contains("已接受"));
        // Once accepted, the detail offers setting the plan.
        SingleFragmentActivity plan = open(planning, "设置行程");
        ((EditText) plan.findViewById(R.id.setting_reception_journey_plan)).setText("第一天看房");
        ((TextView) plan.findViewById(R.id.setting_reception_journey_time)).setText("2024-05-02");
        plan.findViewById(R.id.setting_reception_journey_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        waitFor(planning::isFinishing);
        // Submitting the plan moves the to-do to the manager.
        assertTrue(!todos("adviser").contains("泰国自由行"));

        // The manager approves the plan.
        TripDetailActivity planApproval = todo("admin");
        SingleFragmentActivity approvePlan = open(planApproval, "审批接待行程");
        approvePlan.findViewById(R.id.setting_reception_journey_agree).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        waitFor(planApproval::isFinishing);
        assertTrue(!todos("admin").contains("泰国自由行"));

        // The adviser has the trip's summary to write, in 待办 and in 任务's 自由行 tab.
        assertTrue(todos("adviser").contains("泰国自由行"));
        SingleFragmentActivity tasks = bench("adviser", R.id.bench_task);
        ((android.support.design.widget.TabLayout) tasks.findViewById(R.id.tabLayout_task)).getTabAt(1).select();
        TextView total = tasks.findViewById(R.id.tv_task_number_todo);
        // The count label shows one to-do once that tab has loaded.
        waitFor(() -> "待办任务：1".equals(total.getText().toString()));
        // The row list belongs to the pager's second fragment, read through its adapter's getItem.
        RecyclerView rows = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) tasks.findViewById(R.id.viewPager_content_task))
                .getAdapter()).getItem(1).getView().findViewById(R.id.rv_task_information);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TripDetailActivity summarizing = Robolectric.buildActivity(TripDetailActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        waitFor(() -> summarizing.findViewById(R.id.trip_detail_load_layout).getVisibility() == View.GONE);
        // The summary screen is a SingleFragmentActivity whose FRAGMENT_PARAM names
        // TourSummaryFragment.
        assertEquals(TourSummaryFragment.class, TripDetailTest.summary(summarizing).getIntent().getSerializableExtra(SingleFragmentActivity.FRAGMENT_PARAM));
    }

    @Test
    public void theAfterSaleAdviserWritesTheSummariesOnceHeHasAcceptedTheService() throws Exception {
        // The after-sale switch is the one service turned on.
        apply("大客户标准接待", R.id.trip_add_after_sale_switch);
        approve("2", "李顾问");
        // The manager makes the adviser its after-sale adviser, who accepts the service from his 待办.
        designate("设置售后顾问");
        // His trip's detail then offers each customer's summary.
        SingleFragmentActivity summary = TripDetailTest.summary(todo("adviser"));
        ((EditText) summary.findViewById(R.id.tour_summary_text)).setText("客户满意");
        summary.findViewById(R.id.tour_summary_submit).performClick();
        // The summary is stored under "tripSummaries" on the server.
        waitFor(() -> ErpServer.records("tripSummaries").contains("\"summary\":\"客户满意\""));
        // The manager's detail, from his trip list, still names the after-sale adviser.
        MainActivity main = StartTest.mainScreen("admin", "123456");
        StartTest.tab(main, R.id.nav_item_tweet).findViewById(R.id.oa_free_tour).performClick();
        TripActivity trips = Robolectric.buildActivity(TripActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = trips.findViewById(R.id.trip_list_view);
        // The manager's list holds the existing trip and the new one, with the new one first.
        waitFor(() -> list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(0);
        View managers = TripDetailTest.detailAgain(shadowOf(trips).getNextStartedActivity()).getWindow().getDecorView();
        // The "售后顾问" text must be shown, not just present in the detail.
        assertTrue(CustomerActivitiesTest.byText(managers, "售后顾问").isShown());
    }

    @Test
    public void aTripWithNoHouseViewingIsApprovedByTheLeaderAndItsCardAdviserAccepts() throws Exception {
        // A null level leaves house viewing off, and only the card service is on.
        apply(null, R.id.trip_add_arranging_card_switch);
        TripDetailActivity approval = todo("admin");
        SingleFragmentActivity approve = open(approval, "审批自由行");
        // Without house viewing, the label shows the default level with no places, so no adviser
        // is picked before approving.
        waitFor(() -> "普通标准接待   0位".equals(((TextView) approve.findViewById(R.id.setting_reception_adv_icon_tv_num)).getText().toString()));
        approve.findViewById(R.id.adv_approve_trip_submit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        waitFor(approval::isFinishing);
        // The manager makes the adviser its card adviser, who accepts the service from his 待办.
        designate("设置领卡顾问");
    }
}
