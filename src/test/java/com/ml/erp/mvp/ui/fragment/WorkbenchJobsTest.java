/*
 * Drives workbench and OA entries under Robolectric against the local ErpServer. tab logs in,
 * opens the main screen and taps a navigation button to get its fragment. openFromBench taps a
 * workbench entry and builds whatever activity the recorded intent names, which intentClass
 * resolves by class name. tap clicks a list row and returns the intent it started, or null if
 * none. The tests cover the host bar surviving recreation, routing of to-do items by actKey, the
 * task screen's totals, expo sign-in and tabs, the OA tiles and the empty to-do picture.
 */
package com.ml.erp.mvp.ui.fragment;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.mvp.ui.activity.CustomerInfoActivity;
import com.ml.erp.mvp.ui.activity.ExpoActivity;
import com.ml.erp.mvp.ui.activity.FollowUpActivity;
import com.ml.erp.mvp.ui.activity.MainActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.activity.TripActivity;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;
import com.ml.erp.server.ErpServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs A1, A2 and L4, each from the workbench or OA tab that starts it, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last taps posted (ButterKnife takes clicks again only then).
        shadowOf(Looper.getMainLooper()).idle();
        ErpServer.stop();
    }

    /** Logs in as the data file's user, opens the main screen and taps the tab; returns its fragment. */
    public static Fragment tab(int id) throws InterruptedException {
        // mainScreen logs in and opens the main screen, and the fragment is then read from the
        // tapped navigation button.
        MainActivity main = StartTest.mainScreen();
        StartTest.tab(main, id);
        return ((NavigationButton) main.findViewById(id)).getFragment();
    }

    /** Taps the workbench entry and opens the screen it starts. */
    public static android.app.Activity openFromBench(int entry) throws InterruptedException {
        // The tapped entry's recorded intent decides which activity class is built.
        Fragment bench = tab(R.id.nav_item_bench);
        bench.getView().findViewById(entry).performClick();
        Intent intent = shadowOf(bench.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends android.app.Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent tap(android.app.Activity host, ListView list, int position) {
        // The click goes through the list's shadow; getNextStartedActivity returns null when the
        // tap started nothing.
        shadowOf(list).performItemClick(position);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aWorkbenchScreenKeepsItsBarWhenRecreated() throws Exception {
        Fragment bench = tab(R.id.nav_item_bench);
        bench.getView().findViewById(R.id.bench_todo).performClick();
        Intent todo = shadowOf(bench.getActivity()).getNextStartedActivity();
        // recreate() destroys and rebuilds the host, so the title asserted next must come back
        // from the intent's FRAGMENT_TITLE extra.
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, todo).setup().recreate().get();
        ViewGroup bar = host.findViewById(R.id.topbar);
        assertEquals(todo.getStringExtra(SingleFragmentActivity.FRAGMENT_TITLE), ((TextView) bar.getChildAt(0)).getText().toString());
        ((ViewGroup) bar.getChildAt(1)).getChildAt(0).performClick();
        assertTrue(host.isFinishing());
        // The customers' screen has its own bar: the host's stays hidden.
        bench.getView().findViewById(R.id.bench_crm).performClick();
        Intent crm = shadowOf(bench.getActivity()).getNextStartedActivity();
        host = Robolectric.buildActivity(SingleFragmentActivity.class, crm).setup().recreate().get();
        // The customers' fragment hosts its own bar, so the host's toolbar is hidden.
        assertEquals(View.GONE, host.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void todoListOpensEachItemInTheScreenItsActKeyNames() throws Exception {
        ErpServer.clear();
        // After clear, the admin staff record and a department are put again, because tab logs in
        // as this user and each to-do belongs to staffId 1.
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        // Five to-dos with different actKeys; tapping each row is routed by its actKey.
        ErpServer.put("todos", "{'title':'跟进王先生','actKey':'follow','bizKey':'701','activityId':'701','procInstId':'P701','staffId':'1'}");
        ErpServer.put("todos", "{'title':'审批客户','actKey':'approve_boss','activityId':'101','procInstId':'P101','staffId':'1'}");
        ErpServer.put("todos", "{'title':'审批看房团','actKey':'bossApprove','activityId':'201','staffId':'1'}");
        ErpServer.put("todos", "{'title':'展会总结','actKey':'submitExpoSummary','activityId':'301','bizKey':'101','staffId':'1'}");
        ErpServer.put("todos", "{'title':'曼谷一号 设置系数','actKey':'setMultiplier','bizKey':'401','activityId':'401','staffId':'1'}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_todo);
        ListView list = host.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // The first row is built straight from the adapter to read its title text from the row's
        // second child.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跟进王先生", ((TextView) row.getChildAt(1)).getText().toString());

        Intent follow = tap(host, list, 0);
        assertEquals(FollowUpActivity.class.getName(), follow.getComponent().getClassName());
        // A follow actKey opens the follow-up screen with the plan type and the procInstId as
        // processId.
        assertEquals(Constant.Entry.FollowUpPlan, follow.getSerializableExtra("type"));
        assertEquals("P701", follow.getStringExtra("processId"));
        Intent approve = tap(host, list, 1);
        assertEquals(CustomerInfoActivity.class.getName(), approve.getComponent().getClassName());
        assertEquals(Constant.Entry.CustomerReportApprove, approve.getSerializableExtra("type"));
        // An approve_boss item opens customer info, passing its activityId 101 as data.
        assertEquals("101", approve.getStringExtra("data"));
        Intent trip = tap(host, list, 2);
        assertEquals(TripDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("201", trip.getStringExtra("data"));
        Intent summary = tap(host, list, 3);
        // A submitExpoSummary item opens a host with the expo summary fragment named in
        // FRAGMENT_PARAM.
        assertEquals(ExpoSummaryFragment.class, summary.getSerializableExtra(SingleFragmentActivity.FRAGMENT_PARAM));
        assertEquals(Constant.Entry.ExpoSummary, summary.getSerializableExtra("type"));
        // A step of a workflow that the to-do list does not open (a project's) is listed, and its tap opens nothing.
        assertEquals(null, tap(host, list, 4));
    }

    @Test
    public void tasksShowTheTotalTheExpoToSignInAndOpenByType() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        // Two to-dos for staff 1 give the total of 2 asserted below.
        ErpServer.put("todos", "{'temp':'1','type':'0','activityId':'201','bizKey':'看房团','staffId':'1'}");
        ErpServer.put("todos", "{'temp':'3','type':'3','id':'701','activityId':'701','procInstId':'P701','staffId':'1'}");
        // This expo has started and has not ended, so it gets a sign-in card; the second has not
        // yet started and gets none.
        ErpServer.put("expos", "{'id':'301','title':'曼谷房展','address':'曼谷','startTime':'2020-01-01','endTime':'2099-12-31','staffPhotoList':[{'staffId':'1'}]}");
        // Not yet begun: no card to sign in at.
        ErpServer.put("expos", "{'title':'广州房展','startTime':'2030-05-01','endTime':'2030-05-02','staffPhotoList':[{'staffId':'1'}]}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_task);
        TextView total = host.findViewById(R.id.tv_task_number_todo);
        waitFor(() -> "待办任务：2".equals(total.getText().toString()));
        ViewGroup banner = host.findViewById(R.id.cb_viewPager);
        assertEquals(View.VISIBLE, banner.getVisibility());
        java.util.ArrayList<View> later = new java.util.ArrayList<>();
        // Nothing in the banner carries the later expo's title.
        banner.findViewsWithText(later, "广州房展", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(later.isEmpty());
        assertEquals("曼谷房展", ((TextView) banner.findViewById(R.id.tv_task_sign_title)).getText().toString());
        assertEquals("签到", ((TextView) banner.findViewById(R.id.tv_sign_state)).getText().toString());

        // The location is given as a system property before tapping sign.
        System.setProperty("baidu.location", "13.75,100.5");
        banner.findViewById(R.id.ll_sign).performClick();
        waitFor(() -> "已签到".equals(((TextView) banner.findViewById(R.id.tv_sign_state)).getText().toString()));
        // Signing stores an attendance record for expo 301, and the card's state changes to
        // signed.
        assertTrue(ErpServer.records("attendance").contains("\"activityId\":\"301\""));

        RecyclerView rows = host.findViewById(R.id.rv_task_information);
        // The row at position 1 is the trip to-do with activityId 201, which opens the trip detail
        // with 201 as data.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trip = shadowOf(host).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("201", trip.getStringExtra("data"));
    }

    @Test
    public void anExpoSignTappedTwiceIsSentOnce() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("expos", "{'id':'301','title':'曼谷房展','address':'曼谷','startTime':'2020-01-01','endTime':'2099-12-31','staffPhotoList':[{'staffId':'1'}]}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_task);
        ViewGroup banner = host.findViewById(R.id.cb_viewPager);
        waitFor(() -> banner.findViewById(R.id.tv_sign_state) != null
                && "签到".equals(((TextView) banner.findViewById(R.id.tv_sign_state)).getText().toString()));
        System.setProperty("baidu.location", "13.75,100.5");
        // Two quick taps on the same card; only one attendance record may result.
        banner.findViewById(R.id.ll_sign).performClick();
        banner.findViewById(R.id.ll_sign).performClick();
        waitFor(() -> "已签到".equals(((TextView) banner.findViewById(R.id.tv_sign_state)).getText().toString()));
        // Running three seconds of delayed main-thread tasks gives a second send time to arrive
        // before counting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Splitting with limit -1 keeps trailing pieces, so n matches give n + 1 pieces; one
        // record gives 2 pieces, hence 1.
        assertEquals(1, ErpServer.records("attendance").split("\"activityId\":\"301\"", -1).length - 1);
    }

    @Test
    public void oaTilesOpenTheFreeToursAndTheExpos() throws Exception {
        Fragment oa = tab(R.id.nav_item_tweet);
        oa.getView().findViewById(R.id.oa_free_tour).performClick();
        assertEquals(TripActivity.class.getName(), shadowOf(oa.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // Idling runs what the first tap posted, so the second tile takes its click.
        shadowOf(Looper.getMainLooper()).idle();
        oa.getView().findViewById(R.id.oa_expo).performClick();
        assertEquals(ExpoActivity.class.getName(), shadowOf(oa.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskTabAsksForItsCategory() throws Exception {
        ErpServer.put("todos", "{'temp':'3','type':'3','id':'701','activityId':'701','staffId':'1'}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_task);
        TextView total = host.findViewById(R.id.tv_task_number_todo);
        // Without clearing, the seed data's steps add to the new to-do, giving 7 on the first tab.
        waitFor(() -> "待办任务：7".equals(total.getText().toString())); // with the seed project's five review steps
        ((TabLayout) host.findViewById(R.id.tabLayout_task)).getTabAt(1).select();
        waitFor(() -> "待办任务：1".equals(total.getText().toString()));
        ViewPager pager = host.findViewById(R.id.viewPager_content_task);
        RecyclerView rows = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_task_information);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Its only row, type 3, opens the trip detail.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TripDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaskTabVisitedLeftAndVisitedAgainShowsEachRowOnce() throws Exception {
        ErpServer.put("todos", "{'temp':'2','type':'2','activityId':'301','staffId':'1'}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_task);
        TabLayout tabs = host.findViewById(R.id.tabLayout_task);
        TextView total = host.findViewById(R.id.tv_task_number_todo);
        // Visits tab 2, tab 0, then tab 2 again; the total expected depends on whether the tab
        // index is 0.
        for (int tab : new int[] {2, 0, 2}) {
            tabs.getTabAt(tab).select();
            // The pause lets the tab switch start its request before waiting on the total, so a
            // stale total is not taken as the answer.
            Thread.sleep(300);
            waitFor(() -> total.getText().toString().equals(tab == 0 ? "待办任务：7" : "待办任务：1"));
        }
        ViewPager pager = host.findViewById(R.id.viewPager_content_task);
        RecyclerView rows = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_task_information);
        // After returning to tab 2, its list holds the one to-do once rather than appended twice.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void emptyTodoListShowsTheNoDataPicture() throws Exception {
        // With only the login user and a department put back, the to-do list loads empty.
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        SingleFragmentActivity host = (SingleFragmentActivity) openFromBench(R.id.bench_todo);
        ListView list = host.findViewById(R.id.todo_list_view);
        waitFor(() -> list.getAdapter() != null);
        // An empty list shows the no-data background.
        assertEquals(View.VISIBLE, host.findViewById(R.id.todo_all_bg_no_data).getVisibility());
    }
}
