/*
 * Runs the performance-credit flow under Robolectric against the local ErpServer started before
 * each test. A house order is placed, confirmed and its deposit marked received, and a trip is
 * applied for and accepted. The adviser then applies for credit on that order, picking the trip,
 * and the admin approves the split. Each screen is built from the intent that an order detail
 * hands out through act and fromTab. Results between screens are passed back by hand with
 * receiveResult. The two controller fields are shared between the tests and stopServer, which
 * destroys them before stopping the server.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderActionsTest.pickPhoto;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.BuildConfig;
import com.ml.erp.R;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** D5 and D6: apply for performance credit on an order, with the order's trip picked and its staff, which the leader approves (D7). */
@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    /**
     * The user id and host preferences are seeded as the app reads them, so the app's requests
     * reach the server started here before any screen is built.
     */
    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "host", BuildConfig.APP_DOMAIN); // as a login stores it
    }

    @After
    public void stopServer() {
        // screen is destroyed without a null check, so every test must assign it; approval is only
        // set by the first test, hence its check.
        screen.destroy();
        if (approval != null) {
            approval.destroy();
        }
        ErpServer.stop();
    }

    /** The screens, closed after the test so that they take no later test's picked staff. */
    private ActivityController<ApplyAchievementActivity> screen;
    private ActivityController<ApproveAchievementActivity> approval;

    @Test
    public void creditAppliedForOnAReceivedOrderIsSplitAndApprovedByTheLeader() throws Exception {
        MakeHouseOrderTest.place();
        MakeHouseOrderTest.confirmHouse();
        // The deposit screen comes from the order's action in the placed tab; tapping confirm and
        // then the dialog's button marks the deposit received, which moves the order to the
        // received tab used below.
        OrderDepositActivity deposit = Robolectric.buildActivity(OrderDepositActivity.class,
                act(MakeHouseOrderTest.fromTab("已下订", "900000 THB"), "确认到账")).setup().get();
        deposit.findViewById(R.id.tv_confirm_account).performClick();
        press("确定");
        // waitFor polls until the screen finishes, which happens once the server has answered the
        // confirmation.
        waitFor(deposit::isFinishing);
        // The customer's trip, made in the app, whose reception the manager takes.
        TripWorkflowTest.apply("大客户标准接待");
        TripWorkflowTest.approve("1", "张经理");
        TripWorkflowTest.accept("admin");

        MakeHouseOrderTest.logIn("adviser");
        // After logging in as the adviser, the same order is now found under the received tab, and
        // its credit action opens the apply screen.
        screen = Robolectric.buildActivity(ApplyAchievementActivity.class, act(MakeHouseOrderTest.fromTab("已到账", "900000 THB"), "申请业绩")).setup();
        ApplyAchievementActivity activity = screen.get();
        activity.findViewById(R.id.tv_trip_list).performClick();
        // Robolectric does not start the trip picker itself; it records the intent, which is built
        // into a real activity on the next line.
        ShadowActivity.IntentForResult toTrip = shadowOf(activity).getNextStartedActivityForResult();
        SelectTripActivity trips = Robolectric.buildActivity(SelectTripActivity.class, toTrip.intent).setup().get();
        ListView list = trips.findViewById(R.id.trip_list_view);
        // The trip list loads asynchronously, so the adapter may be null at first; the wait covers
        // both that and an empty list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        waitFor(trips::isFinishing);
        // The picker's result code and intent are fed back to the apply screen, which fills the
        // trip label asserted next.
        shadowOf(activity).receiveResult(toTrip.intent, shadowOf(trips).getResultCode(), shadowOf(trips).getResultIntent());
        assertEquals("王先生 泰国自由行", ((TextView) activity.findViewById(R.id.tv_trip_list)).getText().toString());
        // Its staff are the split's: the applicant and the adviser who took the reception.
        GridView staff = activity.findViewById(R.id.adviser_list);
        // Builds one string from the texts of every staff cell; the expected value holds two
        // staff, each with a role, followed by the add cell, whose texts are empty.
        String shown = "";
        for (int i = 0; i < staff.getAdapter().getCount(); i++) {
            shown += TripTest.texts(staff.getAdapter().getView(i, null, staff));
        }
        assertEquals("李顾问\n主顾问\n张经理\n接待顾问\n添加\n\n", shown);

        // stored is also the failure message, so a failed check prints the saved applications.
        String stored = submit(activity);
        assertTrue(stored, stored.contains("接待顾问") && stored.contains("李顾问")
                && stored.contains("dpVoucherUrl00") && stored.contains("houseContractUrl00"));

        // The leader's step shows the trip's staff in the split, which he may change, and approves it.
        MakeHouseOrderTest.logIn("admin");
        approval = Robolectric.buildActivity(ApproveAchievementActivity.class,
                act(MakeHouseOrderTest.fromTab("已到账", "900000 THB"), "业绩审批")).setup();
        ApproveAchievementActivity approve = approval.get();
        // The approval screen offers to add a person, so the leader may change the split.
        assertEquals(View.VISIBLE, approve.findViewById(R.id.tv_add_persion).getVisibility());
        // Two rows in the split, matching the two staff shown when applying.
        assertEquals(2, ((ListView) approve.findViewById(R.id.rv_distribute_money)).getAdapter().getCount());
        approve.findViewById(R.id.agree_tv).performClick();
        press("确定");
        waitFor(approve::isFinishing);
        // Agreeing stores approveStatus "0" on the application.
        assertTrue(ErpServer.records("achievements").contains("\"approveStatus\":\"0\""));
        // Once approved, the order no longer offers the approval action.
        assertTrue(OrderDetailsTest.findText(MakeHouseOrderTest.fromTab("已到账", "900000 THB"), "业绩审批").isEmpty());
    }

    @Test
    public void creditAppliedForWithoutPickingATripKeepsTheOrdersTrip() throws Exception {
        // The order detail is built straight from JSON in the received state, with its own
        // freetourId, so no trip has to be applied for first.
        OrderDetailsActivity order = OrderDetailsTest.detail("{'pjOrderNo':'PO7','projectId':'401','typeTkey':'1','paymentWayTkey':'1','orderStatus':'14',"
                + "'orderStatusName':'已到账','staffId':'2','housePrice':'100','houseCurrencyName':'人民币','freetourId':'201','freetourName':'泰国看房团'}", "已到账");
        screen = Robolectric.buildActivity(ApplyAchievementActivity.class, act(order, "申请业绩")).setup();
        ApplyAchievementActivity activity = screen.get();
        GridView staff = activity.findViewById(R.id.adviser_list);
        // More than one cell means at least one loaded staff cell besides the add cell, so
        // submitting does not race the staff load.
        waitFor(() -> staff.getAdapter().getCount() > 1);
        String stored = submit(activity);
        // With no trip picked, the submitted application carries the order's freetourId 201.
        assertTrue(stored, stored.contains("\"freetourId\":\"201\""));
    }

    /** Adds the two required photos, submits and confirms; answers the stored applications. */
    private static String submit(ApplyAchievementActivity activity) throws InterruptedException {
        // Index 0 is picked into each photo grid; both grids need a photo before submit is
        // accepted, and the dialog must be confirmed before the screen finishes.
        pickPhoto(activity, activity.findViewById(R.id.grid_apply_pic), 0);
        pickPhoto(activity, activity.findViewById(R.id.grid_pay_voucher), 0);
        activity.findViewById(R.id.btn_submit).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        return ErpServer.records("achievements");
    }

}
