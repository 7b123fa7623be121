/*
 * Robolectric tests for the order detail screen, run against an ErpServer that is started before
 * and stopped after each test, with the current user id stored as "2". detail() stores an order
 * record and hands any actkey step to TripDetailTest.holdStep. It then opens OrderDetailsActivity
 * with the record id as "data" and "PO" plus that id as "info", and returns once a given text is
 * on screen. act() presses an action button and hands back the intent it started. The single test
 * checks that the cancel action appears only on the order whose staffId equals the stored user,
 * and that confirming it stores status 15.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.server.ErpServer;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** O6: the order detail and its actions, opened as the order list's row opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Opens the detail of the order put in, as a list row does, once the order has arrived; an actkey in the order
     * is the user's open step on it. */
    static OrderDetailsActivity detail(String order, String shown) throws InterruptedException {
        String id = ErpServer.put("orders", order);
        TripDetailTest.holdStep("order", "actkey", order, id);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("data", id)
                        .putExtra("info", "PO" + id)).setup().get();
        // Returning only after the expected status text is shown means callers can look up views
        // that depend on the loaded order.
        waitFor(() -> !findText(activity, shown).isEmpty());
        return activity;
    }

    static ArrayList<View> findText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case, across the whole window. The list is empty when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Presses the screen's action button of that text and returns the screen it starts. */
    static Intent act(Activity activity, String text) {
        // The action buttons ignore a press within 500 ms of the last one, which an earlier test's
        // clock may have set: the guard takes a press now, then the paused clock moves on.
        com.jess.arms.base.BaseActivity.isFastDoubleClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ArrayList<View> found = findText(activity, text);
        // When several views contain the text, the last one found in the view tree is clicked. An
        // empty list throws IndexOutOfBoundsException here.
        found.get(found.size() - 1).performClick();
        // getNextStartedActivity gives null when the press started no activity, so callers can get
        // null back.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ownAdviserCancelsTheOrderAndOthersCannot() throws Exception {
        OrderDetailsActivity other = detail("{'pjOrderNo':'PO1','typeTkey':'1','paymentWayTkey':'1','houseNo':'A-611','orderStatus':'11','staffId':'1','orderStatusName':'下订中'}", "下订中");
        // The order held by staff "1" belongs to another adviser, so its detail must not offer the
        // cancel action.
        assertTrue(findText(other, "取消订单").isEmpty());
        OrderDetailsActivity own = detail("{'pjOrderNo':'PO2','typeTkey':'1','paymentWayTkey':'1','houseNo':'A-612','orderStatus':'12','staffId':'2','orderStatusName':'已下订'}", "已下订");
        act(own, "取消订单");
        // The cancel action opens a confirmation dialog; pressing its confirm text sends the
        // cancellation, after which the screen finishes.
        press("确定");
        waitFor(own::isFinishing);
        // The cancelled order's record must now carry orderStatus "15" in place of the "12" it was
        // stored with.
        assertTrue(ErpServer.records("orders").contains("\"orderStatus\":\"15\""));
    }
}
