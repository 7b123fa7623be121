/*
 * Tests the second-home gift application started from an order detail, using the same server and
 * user "2" setup as OrderDetailsTest. The order is held by user 2 with status 12, which must show
 * the second-house button. The started ApplySecondHomeActivity is submitted again and again so
 * that each validation toast appears in turn: nothing chosen, more than 100 people, no voucher. A
 * photo is then added, the submission is confirmed, and the stored preferential record is checked.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderActionsTest.pickPhoto;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** D3: apply for a second-home gift on an order, with the refund's vouchers. */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    @Test
    public void applyForASecondHomeGiftChecksThePeopleAndVouchers() throws Exception {
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO8','typeTkey':'1','paymentWayTkey':'1','orderStatusName':'已下订',"
                + "'orderStatus':'12','staffId':'2'}", "已下订");
        // The second-house entry must be visible for this order before it can be clicked; the
        // click then starts the application screen.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_second_house).getVisibility());
        order.findViewById(R.id.tv_second_house).performClick();
        ApplySecondHomeActivity activity = Robolectric.buildActivity(ApplySecondHomeActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // A submit with neither option chosen is rejected first, before any amount or voucher is
        // looked at.
        activity.findViewById(R.id.btn_submit_info).performClick();
        assertEquals("请至少选择其中一项", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.group_amount_preferences).performClick();
        EditText people = activity.findViewById(R.id.edit_return_amount);
        // 101 is one more than the 100-person limit named in the toast, the smallest value that
        // must be refused.
        people.setText("101");
        activity.findViewById(R.id.btn_submit_info).performClick();
        assertEquals("赠送第二家园服务合计人数应不超过100人", ShadowToast.getTextOfLatestToast());
        people.setText("3");
        activity.findViewById(R.id.group_activity_preferences).performClick();
        ((EditText) activity.findViewById(R.id.edit_return_num)).setText("200");
        activity.findViewById(R.id.btn_submit_info).performClick();
        assertEquals("请添加申请凭证", ShadowToast.getTextOfLatestToast());
        // pickPhoto puts one picture into the voucher grid at position 0, which is what allows the
        // next submit through.
        pickPhoto(activity, activity.findViewById(R.id.grid_apply_pic), 0);
        activity.findViewById(R.id.btn_submit_info).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        // The screen finishes with RESULT_OK once the server has accepted the application.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String stored = ErpServer.records("preferentials");
        // The stored record must tie to order PO8 and hold type "0", the 3 people, the 200 typed
        // into edit_return_num as orderMoney, and an uploaded file named with uploadFile00.
        assertTrue(stored, stored.contains("\"pjOrderNo\":\"PO8\"") && stored.contains("\"type\":\"0\"")
                && stored.contains("\"number\":\"3\"") && stored.contains("\"orderMoney\":\"200\"") && stored.contains("uploadFile00"));
    }
}
