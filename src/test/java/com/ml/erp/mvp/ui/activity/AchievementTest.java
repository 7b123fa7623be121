package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderActionsTest.pickPhoto;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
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

/** D5 and D6: apply for performance credit on an order, with the order's trip picked and its staff. */
@RunWith(RobolectricTestRunner.class)
public class AchievementTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        screen.destroy();
        ErpServer.stop();
    }

    /** The screen, closed after the test so that it takes no later test's picked staff. */
    private ActivityController<ApplyAchievementActivity> screen;

    @Test
    public void applyForCreditWithTheTripPickedAndItsStaff() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO3','csrid':'101','typeTkey':'1','paymentWayTkey':'1',"
                + "'orderStatusName':'已到账','performancePass':'0'}", "已到账");
        screen = Robolectric.buildActivity(ApplyAchievementActivity.class, act(order, "申请业绩")).setup();
        ApplyAchievementActivity activity = screen.get();
        activity.findViewById(R.id.tv_trip_list).performClick();
        ShadowActivity.IntentForResult toTrip = shadowOf(activity).getNextStartedActivityForResult();
        SelectTripActivity trips = Robolectric.buildActivity(SelectTripActivity.class, toTrip.intent).setup().get();
        ListView list = trips.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        waitFor(trips::isFinishing);
        shadowOf(activity).receiveResult(toTrip.intent, shadowOf(trips).getResultCode(), shadowOf(trips).getResultIntent());
        assertEquals("泰国看房团", ((TextView) activity.findViewById(R.id.tv_trip_list)).getText().toString());

        pickPhoto(activity, activity.findViewById(R.id.grid_apply_pic), 0);
        pickPhoto(activity, activity.findViewById(R.id.grid_pay_voucher), 0);
        activity.findViewById(R.id.btn_submit).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        String stored = ErpServer.records("achievements");
        assertTrue(stored, stored.contains("\"pjOrderNo\":\"PO3\"") && stored.contains("\"freetourId\":\"201\"")
                && stored.contains("李顾问") && stored.contains("dpVoucherUrl00") && stored.contains("houseContractUrl00"));
    }
}
