/*
 * Tests the leader's approval screen for an order's performance credit. Each test seeds one
 * achievements record with an empty approveStatus and opens the screen from an order detail
 * through the 业绩审批 action; only the staff list passed in varies. The tests then check what the
 * screen shows and what the server record holds after agreeing, after a refused attempt, or after
 * opening the history.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.activity.HouseOrderTest.press;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.act;
import static com.ml.erp.mvp.ui.activity.OrderDetailsTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** D7 and D8: approve or return an order's performance credit, adding persons, and read its approval history. */
@RunWith(RobolectricTestRunner.class)
public class ApproveAchievementTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "2");
    }

    @After
    public void stopServer() {
        // Every test opens the screen through approval, so screen is always set by teardown.
        screen.destroy();
        ErpServer.stop();
    }

    /** The screen, closed after each test so that it takes no later test's picked staff. */
    private ActivityController<ApproveAchievementActivity> screen;

    /**
     * The order JSON sets actkey to manager_performanceExamine and a two-entry orderflow;
     * counselors is inserted raw as the JSON array for counselorlist.
     */
    private ApproveAchievementActivity approval(String counselors) throws InterruptedException {
        // The empty approveStatus is the baseline: it stays "" when the screen refuses, and
        // becomes "0" when the approval is agreed.
        ErpServer.put("achievements", "{'pjOrderNo':'PO7','approveStatus':''}");
        OrderDetailsActivity order = detail("{'pjOrderNo':'PO7','typeTkey':'1','paymentWayTkey':'1','orderStatusName':'已到账',"
                + "'actkey':'manager_performanceExamine','counselorlist':" + counselors + ","
                + "'orderflow':[{'orderStatusName':'业绩待审','createTime':'2024-03-02'},{'orderStatusName':'已下订','createTime':'2024-03-01'}]}", "已到账");
        screen = Robolectric.buildActivity(ApproveAchievementActivity.class, act(order, "业绩审批")).setup();
        return screen.get();
    }

    @Test
    public void approveCreditWithAnAddedPerson() throws Exception {
        ApproveAchievementActivity activity = approval("[{'staffId':'2','name':'李顾问','performancePoint':'100','advTkey':'0'}]");
        // Waits through reflection until the private field advisersType is set, because it loads
        // after setup and the add-person step comes after it.
        waitFor(() -> ReflectionHelpers.getField(activity, "advisersType") != null);
        activity.findViewById(R.id.tv_add_persion).performClick();
        // Choosing the 主顾问 role opens the staff picker, whose intent is taken from the shadow
        // below.
        press("主顾问");
        SelectExpoActivity staff = Robolectric.buildActivity(SelectExpoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = staff.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // The first picked row is added to the split: one seeded person plus one picked makes the
        // two rows checked next, and the stored record later names 张经理.
        list.performItemClick(null, 0, 0);
        assertEquals(2, ((ListView) activity.findViewById(R.id.rv_distribute_money)).getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.add_comment_et)).setText("同意分配");
        activity.findViewById(R.id.agree_tv).performClick();
        press("确定");
        waitFor(activity::isFinishing);
        String stored = ErpServer.records("achievements");
        assertTrue(stored, stored.contains("\"approveStatus\":\"0\"") && stored.contains("张经理")
                && stored.contains("\"approveComment\":\"同意分配\""));
    }

    @Test
    public void returnNeedsACommentAndApprovalNeedsStaff() throws Exception {
        ApproveAchievementActivity activity = approval("[]");
        // Return is tapped with no comment typed, then agree with an empty staff list; the looper
        // is idled after each so their handling runs.
        activity.findViewById(R.id.return_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.agree_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the latest toast is checked; that both actions saved nothing is shown by the record
        // keeping approveStatus "".
        assertEquals("请选择分佣人员", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(ErpServer.records("achievements").contains("\"approveStatus\":\"\""));
    }

    @Test
    public void historyListsTheWholeApprovalFlow() throws Exception {
        ApproveAchievementActivity activity = approval("[]");
        // The screen's own history list shows one row, though orderflow holds two entries; the
        // full history screen opened next shows both.
        assertEquals(1, ((ListView) activity.findViewById(R.id.order_history_list)).getAdapter().getCount());
        activity.findViewById(R.id.tv_history_info).performClick();
        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(2, ((ListView) history.findViewById(R.id.ordet_history_list)).getAdapter().getCount());
    }
}
