/*
 * Walks the developer and project screens end to end under Robolectric. It covers listing, viewing
 * and blacklisting developers; browsing, searching and filtering projects; the review and
 * multiplier steps each seed role takes from its task list; the project group chat; and the image,
 * history and voucher screens. Before every test the ErpServer starts, the static click guards are
 * reset and a user logs in, and after it the server stops. Navigation is followed by tapping a
 * view, idling the main looper and building the next activity from the intent just started, as
 * next does. Tests put records on the server before opening a screen and check ErpServer.records
 * for what the screens sent back.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.StartTest.logIn;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.adapter.BuildingDeveloperDetailAdapter;
import com.ml.erp.mvp.ui.adapter.HouseOrderAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectSpecialAdapter;
import com.ml.erp.mvp.ui.adapter.HouseProjectSpecialVerticalAdapter;
import com.ml.erp.mvp.ui.fragment.HouseHistoryFragment;
import com.ml.erp.mvp.ui.fragment.HouseImageFragment;
import com.ml.erp.mvp.ui.widget.ChatInput;
import com.ml.erp.server.ErpServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The project and developer jobs H1-H13, each from its start on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseProjectTest {

    @Before
    public void startServer() throws Exception {
        // Starts the server before the guards are reset and the user logs in, so every test opens
        // on a freshly started server.
        ErpServer.start();
        resetClickGuards();
        logIn();
    }

    /** Click guards are static: ButterKnife's debounce, the 500 ms double-click check, and the 3 s checks on the
     * wall clock (System.currentTimeMillis, which the test clock does not move), which an earlier test's tap would
     * keep shut for the next test's first tap. */
    static void resetClickGuards() throws Exception {
        // The static field is read by reflection; getDeclaredField throws NoSuchFieldException if
        // ButterKnife's class lacks it, which fails setup before any test runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Passing null as the target works because the field is static; true lets the next
        // ButterKnife-bound click through.
        enabled.set(null, true);
        // Moving the test clock by 5 s puts any tap an earlier test recorded well past the 500 ms
        // window: a tap at 1000 ms leaves 6000 − 1000 = 5000 ms, which is over 500.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Each listed class must declare a static long lastClickTime, or setup fails here; a
        // screen that adds the same guard needs its class added to this list.
        for (Class<?> guarded : new Class<?>[]{DeveloperAndProjectSearchActivity.class, HouseProjectActivity.class,
                HouseProjectSpecialAdapter.class, HouseProjectSpecialVerticalAdapter.class, HouseOrderAdapter.class,
                BuildingDeveloperDetailAdapter.class}) {
            Field lastClickTime = guarded.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            // With lastClickTime at 0, the wall-clock gap is the whole of
            // System.currentTimeMillis, far over 3 s, so the first tap of a test always passes
            // these checks.
            lastClickTime.set(null, 0L);
        }
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** The activity the last start asked for, of the given class, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Idling runs any startActivity call that a tap posted rather than made at once, so the
        // intent is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each start is read once; if
        // nothing was started it is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static View item(RecyclerView list, int position) {
        // Exact specs of 1000 by 4000 px give the list a real size, so layout creates holders for
        // every position that fits; a position below 4000 px gets no holder, and
        // findViewHolderForAdapterPosition returns null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // Idling lets adapter updates and any work posted during layout finish before the holder
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Throws if the id is absent under root or names a view that is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listDevelopersAndOpenOne() throws Exception {
        // A developer with status 0 and type 1 is added beside the seeded one; it is expected at
        // position 0, with the seeded developer 501 after it.
        ErpServer.put("developers", "{'name':'芭提雅地产','countryname':'泰国','cityname':'芭提雅','status':'0','type':'1'}");
        // Opens the workbench tab through WorkbenchJobsTest, which gives the bench fragment whose
        // entries appear after loading.
        android.support.v4.app.Fragment bench = com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.tab(R.id.nav_item_bench);
        View entry = bench.getView().findViewById(R.id.bench_developer);
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        BuildingDeveloperActivity list = next(bench.getActivity(), BuildingDeveloperActivity.class);
        RecyclerView developers = list.findViewById(R.id.recyclerView_list);
        // Expects two or more, since the new developer and the seeded one are both listed.
        waitFor(() -> developers.getAdapter().getItemCount() >= 2);
        assertEquals("芭提雅地产", text(item(developers, 0), R.id.item_build_project_name));
        item(developers, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BuildingDeveloperDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row's tap carries the developer id as buildingId, here 501 for the seeded
        // one.
        assertEquals("501", detail.getStringExtra("buildingId"));
    }

    @Test
    public void viewADeveloperWithItsHistoryAndVouchers() throws Exception {
        // put returns the id the server gave the record, and buildingId below uses it; the record
        // carries one history entry and one voucher file.
        String id = ErpServer.put("developers", "{'name':'芭提雅地产','status':'0','type':'1','vouchers':'0','contacts':[],"
                + "'history':[{'name':'张经理','statusName':'关注','comments':'资金紧张','editTime':'1700000000000'}],"
                + "'list':[{'fileName':'营业执照','fileUrl':'http://erp-server.example/f/license.pdf','mimeType':'pdf'}]}");
        BuildingDeveloperDetailActivity detail = Robolectric.buildActivity(BuildingDeveloperDetailActivity.class,
                new Intent().putExtra("buildingId", id)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.building_developer_detail_list);
        waitFor(() -> rows.getAdapter() != null);
        // Position 0 of the detail list is the header with the developer's name and the voucher
        // check.
        View header = item(rows, 0);
        assertTrue(text(header, R.id.developer_name).contains("芭提雅地产"));
        // The check button fills the voucher list from the record's 'list', which holds one file
        // here.
        header.findViewById(R.id.developer_check).performClick();
        RecyclerView vouchers = detail.findViewById(R.id.building_developer_voucher_list);
        waitFor(() -> vouchers.getAdapter().getItemCount() == 1);
        assertEquals("营业执照", text(item(vouchers, 0), R.id.item_voucher_name));
        item(vouchers, 0).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewDocumentActivity.class.getName(), preview.getComponent().getClassName());
        // Built from the captured intent, the reader fetches the file and then starts a view
        // intent for it, so the next step waits on peekNextStartedActivity without consuming it.
        PreviewDocumentActivity reader = Robolectric.buildActivity(PreviewDocumentActivity.class, preview).setup().get();
        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent view = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent points at a file on disk, and its bytes must equal the body the server
        // gives for the voucher's fileUrl.
        assertEquals("%PDF-1.4 license", new String(java.nio.file.Files.readAllBytes(new java.io.File(view.getData().getPath()).toPath())));
        // Back on the detail closes the open voucher list instead of leaving the screen.
        detail.onBackPressed();
        assertEquals(View.GONE, vouchers.getVisibility());

        detail.findViewById(R.id.topbar_right_about_button).performClick();
        BuildingDetailHistoryInfoActivity history = next(detail, BuildingDetailHistoryInfoActivity.class);
        RecyclerView historyList = history.findViewById(R.id.recyclerView);
        // The history screen lists the record's single history entry.
        assertEquals(1, historyList.getAdapter().getItemCount());
    }

    @Test
    public void browseFeaturedAndRecommendedProjects() throws Exception {
        // This project is flagged for the expo and for recommendation; the keynote row still
        // expects only one project, 401, so the new one must not join it there.
        ErpServer.put("projects", "{'name':'芭提雅二号','typeTkey':'1','watchlistStatus':'0','isexpo':'1','recommendType':'1','contrname':'泰国','cityname':'芭提雅','enableStatus':'0'}");
        HouseProjectSpecialActivity special = Robolectric.setupActivity(HouseProjectSpecialActivity.class);
        RecyclerView rows = special.findViewById(R.id.recyclerView_list);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // Position 0 of the featured list holds the horizontal keynote list, and position 1 holds
        // the vertical recommended list.
        RecyclerView keynotes = item(rows, 0).findViewById(R.id.horizontal_recyclerView_list);
        assertEquals(1, keynotes.getAdapter().getItemCount());
        RecyclerView recommended = item(rows, 1).findViewById(R.id.house_list_view);
        assertTrue(recommended.getAdapter().getItemCount() >= 2);
        item(keynotes, 0).performClick();
        Intent project = shadowOf(special).getNextStartedActivity();
        assertEquals(HouseManagerActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("401", project.getStringExtra("data"));
    }

    @Test
    public void browseAllProjectsFromTheFeaturedList() throws Exception {
        HouseProjectSpecialActivity special = Robolectric.setupActivity(HouseProjectSpecialActivity.class);
        RecyclerView rows = special.findViewById(R.id.recyclerView_list);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        // The keynote row's header opens the full project list.
        item(rows, 0).findViewById(R.id.horizontal_Layout).performClick();
        HouseProjectActivity all = next(special, HouseProjectActivity.class);
        RecyclerView projects = all.findViewById(R.id.rv_house_info);
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
        item(projects, 0).performClick();
        Intent project = shadowOf(all).getNextStartedActivity();
        assertEquals(HouseManagerActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("401", project.getStringExtra("data"));
        // Put after the list loaded, this project with building type b2 can appear only through a
        // new query.
        ErpServer.put("projects", "{'name':'芭提雅二号','typeTkey':'1','watchlistStatus':'0','isexpo':'1','recommendType':'1','enableStatus':'0','buildingTypeTkey':'b2'}");
        waitFor(StartTest::noLoadingTip); // the building types come with the search parameters
        all.findViewById(R.id.rl_real_estate).performClick();
        // The building type choices show in a popup, and its first ListView is found by walking
        // the popup's content view.
        ListView types = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Picks the choice at position 2 with no view, and the list then reloads with that
        // building type.
        types.performItemClick(null, 2, 0);
        // The first row turns to the new project and stays the only row, so the reload applied the
        // chosen type.
        waitFor(() -> TripTest.texts(item(projects, 0)).contains("芭提雅二号"));
        assertEquals(1, projects.getAdapter().getItemCount());
    }

    @Test
    public void searchProjectsByNameKeepsTheHistory() throws Exception {
        ErpServer.put("projects", "{'name':'芭提雅二号','typeTkey':'1','watchlistStatus':'0','isexpo':'1','recommendType':'1','enableStatus':'0'}");
        HouseProjectSpecialActivity special = Robolectric.setupActivity(HouseProjectSpecialActivity.class);
        special.findViewById(R.id.search_text).performClick();
        DeveloperAndProjectSearchActivity search = next(special, DeveloperAndProjectSearchActivity.class);
        EditText name = search.findViewById(R.id.search_text);
        // Searching with an empty field only shows the toast asking for input.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_input_search_content), ShadowToast.getTextOfLatestToast());
        name.setText("芭提雅");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView_list);
        // Waits for the result list to become visible with at least one project.
        waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() >= 1);
        item(found, 0).performClick();
        assertEquals(HouseManagerActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // A new search screen opened with from "1" shows the tag layout, which holds the history
        // saved by the search above.
        DeveloperAndProjectSearchActivity again = Robolectric.buildActivity(DeveloperAndProjectSearchActivity.class,
                new Intent().putExtra("from", "1")).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tag_layout).getVisibility());
    }

    static HouseManagerActivity project(String id) throws InterruptedException {
        HouseManagerActivity project = Robolectric.buildActivity(HouseManagerActivity.class,
                new Intent().putExtra("data", id)).setup().get();
        // The detail writes house_type to shared preferences once it has loaded, and that value
        // turning non-null is the sign to go on.
        waitFor(() -> DataHelper.getStringSF(project, "house_type") != null);
        return project;
    }

    /** The button of the dialog shown last that has the text. */
    static View dialogButton(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches views whose text merely contains the text, ignoring case.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views whose whole text equals it are kept, so a message that mentions the word is
        // not taken for the button; if none is left, the next line throws.
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        return found.get(found.size() - 1);
    }

    @Test
    public void viewAProjectAndOpenItsDeveloper() throws Exception {
        HouseManagerActivity project = project("401");
        click(project.findViewById(R.id.line_developers));
        Intent developer = shadowOf(project).getNextStartedActivity();
        assertEquals(BuildingDeveloperDetailActivity.class.getName(), developer.getComponent().getClassName());
        assertEquals("501", developer.getStringExtra("buildingId"));
    }

    /** The project's detail as that seed user sees it, once loaded. */
    static HouseManagerActivity projectAs(String user, String id) throws InterruptedException {
        // Logs in as that seed user with the shared password and waits until the login screen
        // finishes.
        LoginActivity login = StartTest.logIn(user, "123456");
        waitFor(login::isFinishing);
        // Taking the main screen's intent off the queue keeps a later getNextStartedActivity from
        // returning it.
        shadowOf(login).getNextStartedActivity(); // the main screen, left unopened
        HouseManagerActivity project = Robolectric.buildActivity(HouseManagerActivity.class,
                new Intent().putExtra("data", id)).setup().get();
        // The all-info line turning visible marks the detail as loaded for this user.
        waitFor(() -> project.findViewById(R.id.line_house_all_info).getVisibility() == View.VISIBLE);
        return project;
    }

    @Test
    public void adviserOrdersOnTheSeedProjectUntilTheLeaderBlacklistsIt() throws Exception {
        HouseManagerActivity project = projectAs("adviser", "401");
        // The adviser may order, since the down payment line is shown, but has no review step,
        // since the examine line is hidden.
        assertEquals(View.VISIBLE, project.findViewById(R.id.line_down_payment).getVisibility());
        assertEquals(View.GONE, project.findViewById(R.id.line_examine_house).getVisibility());
        click(project.findViewById(R.id.line_down_payment));
        assertEquals(MakeHouseOrderActivity.class.getName(), shadowOf(project).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, project.findViewById(R.id.line_history_infomation).getVisibility());

        // The same project seen as admin; its setting line opens the developer settings screen.
        HouseManagerActivity leader = projectAs("admin", "401");
        click(leader.findViewById(R.id.line_setting));
        BuildingDeveloperDetailSetActivity set = next(leader, BuildingDeveloperDetailSetActivity.class);
        click(set.findViewById(R.id.detail_set_black_button));
        // The first yes is pressed with no reason typed, so only the toast asking for one shows
        // and the dialog stays open for the reason below.
        click(dialogButton(set.getString(R.string.yes)));
        assertEquals(set.getString(R.string.please_input_the_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("开发商资金链断裂");
        click(dialogButton(set.getString(R.string.yes)));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        HouseManagerActivity blocked = projectAs("adviser", "401");
        // Reopened as the adviser, the history header shows the blacklist with the reason that was
        // typed and the staff name of the admin who set it.
        assertEquals("黑名单", text(blocked, R.id.tv_history_name));
        assertEquals("开发商资金链断裂", text(blocked, R.id.tv_history_info));
        assertEquals("张经理", text(blocked, R.id.tv_adviser_history));
        click(blocked.findViewById(R.id.line_down_payment));
        // With the project blacklisted, the down payment tap starts nothing and shows the
        // blacklist toast instead.
        assertEquals(null, shadowOf(blocked).getNextStartedActivity());
        assertEquals(blocked.getString(R.string.project_been_blacklisted_not_supported), ShadowToast.getTextOfLatestToast());
    }

    static TIMMessage lastIn(String group) {
        // Reads the history of the group conversation with the given id from TIMManager.
        List<TIMMessage> history = TIMManager.getInstance().getConversation(TIMConversationType.Group, group).getHistory();
        // An empty history gives a new, empty message, so callers polling getElementCount see 0
        // instead of an exception.
        return history.isEmpty() ? new TIMMessage() : history.get(history.size() - 1);
    }

    @Test
    public void eachSeedUserEntersTheProjectsGroupChatAndSpeaks() throws Exception {
        // Every seed role enters the same project's group in turn, each logging in anew.
        for (String user : new String[]{"admin", "adviser", "executive", "deptleader"}) {
            HouseManagerActivity project = projectAs(user, "401");
            click(project.findViewById(R.id.line_project_group));
            // The group chat starts after posted work, so the test waits for the intent before
            // next reads it.
            waitFor(() -> shadowOf(project).peekNextStartedActivity() != null);
            ChatActivity chat = next(project, ChatActivity.class);
            ((ChatInput) chat.findViewById(R.id.input_panel)).setText(user + "到");
            // sendText sends what the input holds, here the user name with 到 appended.
            chat.sendText();
            // The group id is "g401" for project 401; the check waits until the last message's
            // first element is a text element holding this user's words, and the cast throws if
            // that element is not text.
            waitFor(() -> lastIn("g401").getElementCount() > 0 && (user + "到").equals(((TIMTextElem) lastIn("g401").getElement(0)).getText()));
        }
    }

    /** Logs the seed user in, checks that 任务's 项目 tab lists just those steps (latest first) and opens the first one's
     * project; returns its detail, once loaded. */
    static HouseManagerActivity fromProjectTasks(String user, String... titles) throws InterruptedException {
        // mainScreen logs in and returns the main screen, and the bench tab's task entry then
        // starts the task host.
        MainActivity main = StartTest.mainScreen(user, "123456");
        StartTest.tab(main, R.id.nav_item_bench).findViewById(R.id.bench_task).performClick();
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TabLayout) host.findViewById(R.id.tabLayout_task)).getTabAt(3).select();
        // The to-do count label must equal the number of titles passed, so a missing or extra step
        // keeps the wait from ending.
        waitFor(() -> ("待办任务：" + titles.length).equals(text(host, R.id.tv_task_number_todo)));
        ViewPager pager = host.findViewById(R.id.viewPager_content_task);
        RecyclerView rows = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView()
                .findViewById(R.id.rv_task_information);
        for (int i = 0; i < titles.length; i++) {
            // Each row's text must start with its title on the first line, followed by the same
            // second line, in the order the titles are passed.
            assertTrue(TripTest.texts(item(rows, i)).startsWith(titles[i] + "\n2024-03-05"));
        }
        // The row ignores a tap within 500 ms of the last one, which an earlier test's clock may have set: the guard
        // takes a press now, then the paused clock moves on.
        com.jess.arms.base.BaseActivity.isFastDoubleClick();
        // isFastDoubleClick stores the current time as the last tap; moving the clock 1000 ms puts
        // the row tap 1000 ms after it, past the 500 ms guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        HouseManagerActivity project = next(host, HouseManagerActivity.class);
        // Waits for the detail on the all-info line, as projectAs does.
        waitFor(() -> project.findViewById(R.id.line_house_all_info).getVisibility() == View.VISIBLE);
        return project;
    }

    @Test
    public void leaderTakesTheSeedReviewStepsFromTheTasks() throws Exception {
        // Five pending steps for the admin, latest first; the first row opens the project.
        HouseManagerActivity project = fromProjectTasks("admin", "曼谷一号 审核楼盘", "曼谷一号 审核视频", "曼谷一号 倍数审批",
                "曼谷一号 特殊产品审批", "曼谷一号 设置系数");
        // The admin cannot order while review steps are pending.
        assertEquals(View.GONE, project.findViewById(R.id.line_down_payment).getVisibility());
        // 审核楼盘
        assertEquals(View.VISIBLE, project.findViewById(R.id.line_examine_house).getVisibility());
        click(project.findViewById(R.id.line_examine_house));
        HouseAuditActivity audit = next(project, HouseAuditActivity.class);
        click(audit.findViewById(R.id.btn_ok));
        // OK with no result chosen only shows a toast, and the screen stays open.
        assertEquals(audit.getString(R.string.please_select_project_information_audit_results), ShadowToast.getTextOfLatestToast());
        click(audit.findViewById(R.id.tv_project_review));
        // Choosing the adopt option in the result dialog fills in the result.
        click(dialogButton(audit.getString(R.string.adopt)));
        click(audit.findViewById(R.id.btn_ok));
        // The audit screen finishing means the result was submitted.
        waitFor(audit::isFinishing);
        // 审核视频, with the project's video and its earlier review
        HouseManagerActivity video = projectAs("admin", "401");
        assertEquals(View.VISIBLE, video.findViewById(R.id.line_examine_video).getVisibility());
        click(video.findViewById(R.id.line_examine_video));
        ProjectCheckVideoActivity review = next(video, ProjectCheckVideoActivity.class);
        // The fallback text shows the earlier review's comment, and the video list holds the
        // project's single video.
        waitFor(() -> "请补充样板间视频".equals(text(review, R.id.fallback_tv)));
        assertEquals(1, ((RecyclerView) review.findViewById(R.id.rv_video)).getAdapter().getItemCount());
        ((EditText) review.findViewById(R.id.add_comment_et)).setText("画质清晰");
        click(review.findViewById(R.id.agree_tv));
        click(dialogButton("确定"));
        waitFor(review::isFinishing);
        // 倍数审批
        HouseManagerActivity multiplier = projectAs("admin", "401");
        assertEquals(View.VISIBLE, multiplier.findViewById(R.id.line_examine_house).getVisibility());
        click(multiplier.findViewById(R.id.line_examine_house));
        HouseAuditActivity apply = next(multiplier, HouseAuditActivity.class);
        click(apply.findViewById(R.id.tv_project_multiplier_audit));
        click(dialogButton(apply.getString(R.string.adopt)));
        click(apply.findViewById(R.id.btn_ok));
        waitFor(apply::isFinishing);
        // The multiplier review is stored on the project as isMultiplierStatus "0".
        assertTrue(ErpServer.records("projects").contains("\"isMultiplierStatus\":\"0\""));
        // 特殊产品审批, with a background-investigation photo
        HouseManagerActivity special = projectAs("admin", "401");
        click(special.findViewById(R.id.line_examine_house));
        HouseAuditActivity approval = next(special, HouseAuditActivity.class);
        click(approval.findViewById(R.id.tv_special_review));
        click(dialogButton(approval.getString(R.string.adopt)));
        click(approval.findViewById(R.id.btn_ok));
        // Adopting the special product without a background-investigation photo is refused with a
        // toast.
        assertEquals(approval.getString(R.string.background_investigation_can_not_empty), ShadowToast.getTextOfLatestToast());
        // OrderActionsTest.pickPhoto adds a picture to the apply grid at index 0.
        OrderActionsTest.pickPhoto(approval, approval.findViewById(R.id.grid_apply_pic), 0);
        click(approval.findViewById(R.id.btn_ok));
        waitFor(approval::isFinishing);
        // The project's records now contain houseContractUrl00, which shows that the photo went
        // with the approval.
        assertTrue(ErpServer.records("projects").contains("houseContractUrl00"));
        // 设置系数
        HouseManagerActivity set = projectAs("admin", "401");
        assertEquals(View.VISIBLE, set.findViewById(R.id.line_set_multiplier).getVisibility());
        click(set.findViewById(R.id.line_set_multiplier));
        SettingMultiplierActivity multiplying = next(set, SettingMultiplierActivity.class);
        click(multiplying.findViewById(R.id.btn_ok));
        // An empty multiplier is refused with a toast.
        assertEquals(multiplying.getString(R.string.input_project_multiplier), ShadowToast.getTextOfLatestToast());
        ((EditText) multiplying.findViewById(R.id.edit_multiplier)).setText("1.5");
        click(multiplying.findViewById(R.id.btn_ok));
        waitFor(multiplying::isFinishing);
        // The multiplier is saved as the string "1.5".
        assertTrue(ErpServer.records("projects").contains("\"multiplier\":\"1.5\""));
        // No step left: the leader may order again.
        HouseManagerActivity done = projectAs("admin", "401");
        assertEquals(View.VISIBLE, done.findViewById(R.id.line_down_payment).getVisibility());
        // With no steps left, ordering comes back; no field on the page shows the text null, while
        // the price per square metre does show.
        assertTrue(OrderDetailsTest.findText(done, "null").isEmpty() && !OrderDetailsTest.findText(done, "¥100元/㎡").isEmpty());
    }

    @Test
    public void readTheSeedProjectsAgencyAgreement() throws Exception {
        HouseManagerActivity project = project("401");
        assertEquals(View.VISIBLE, project.findViewById(R.id.line_text_image).getVisibility());
        // The text-image line opens the agency agreement preview; the preview starts after posted
        // work, so the test waits for it.
        click(project.findViewById(R.id.line_text_image));
        waitFor(() -> shadowOf(project).peekNextStartedActivity() != null);
        Intent preview = shadowOf(project).getNextStartedActivity();
        assertEquals(ProtocolPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview's data names the agreement.
        assertTrue(preview.getStringExtra("data").contains("代理协议"));
    }

    @Test
    public void theDeputyAndTheExecutiveTakeTheirProjectStepsFromTheTasks() throws Exception {
        // 系数审批 (batchMultiplier), adopted with its multiplier
        HouseManagerActivity batch = fromProjectTasks("deptleader", "曼谷一号 系数审批", "曼谷一号 确认系数");
        click(batch.findViewById(R.id.line_set_multiplier));
        SettingMultiplierActivity adopt = next(batch, SettingMultiplierActivity.class);
        // The deputy leader chooses the batch option, adopts it and types 2, which submits the
        // batch approval with that multiplier.
        click(adopt.findViewById(R.id.line_batch_multiplier));
        click(dialogButton(adopt.getString(R.string.adopt)));
        ((EditText) adopt.findViewById(R.id.edit_multiplier)).setText("2");
        click(adopt.findViewById(R.id.btn_ok));
        waitFor(adopt::isFinishing);
        // 确认系数 (bossSetMultiplier): the multiplier set, to confirm
        HouseManagerActivity boss = projectAs("deptleader", "401");
        click(boss.findViewById(R.id.line_set_multiplier));
        SettingMultiplierActivity confirm = next(boss, SettingMultiplierActivity.class);
        // On the confirm step the batch option is hidden, and the field holds the 2 set before.
        assertEquals(View.GONE, confirm.findViewById(R.id.line_batch_multiplier).getVisibility());
        assertEquals("2", text(confirm, R.id.edit_multiplier));
        click(confirm.findViewById(R.id.btn_ok));
        waitFor(confirm::isFinishing);
        // Once the multiplier is confirmed, the deputy may order.
        assertEquals(View.VISIBLE, projectAs("deptleader", "401").findViewById(R.id.line_down_payment).getVisibility());
        // 代理协议审核 (auditAgreement)
        HouseManagerActivity agreement = fromProjectTasks("executive", "曼谷一号 代理协议审核");
        click(agreement.findViewById(R.id.line_examine_house));
        HouseAuditActivity audit = next(agreement, HouseAuditActivity.class);
        click(audit.findViewById(R.id.btn_ok));
        // OK with no agreement result only shows a toast.
        assertEquals(audit.getString(R.string.please_select_result_of_proxy_agreement_audit), ShadowToast.getTextOfLatestToast());
        click(audit.findViewById(R.id.tv_agency_audit));
        click(dialogButton(audit.getString(R.string.adopt)));
        click(audit.findViewById(R.id.btn_ok));
        waitFor(audit::isFinishing);
        // After the agreement audit the executive may order.
        assertEquals(View.VISIBLE, projectAs("executive", "401").findViewById(R.id.line_down_payment).getVisibility());
    }

    @Test
    public void pageThroughHouseImagesAndHistoryGivenAsJson() throws Exception {
        // SingleFragmentActivity takes the fragment class, a title and the fragment's data as JSON
        // with single-quoted keys; two image entries with empty URLs give two pages.
        SingleFragmentActivity images = Robolectric.buildActivity(SingleFragmentActivity.class, new Intent()
                .putExtra("fragment", HouseImageFragment.class).putExtra("title", "项目图片")
                .putExtra("data", "[{'fileUrl':''},{'fileUrl':''}]")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = images.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The first page's label counts from 1 and reads page 1 of 2.
        assertEquals("1/2", text(pager.getChildAt(0), R.id.tv_house_name));

        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class, new Intent()
                .putExtra("fragment", HouseHistoryFragment.class).putExtra("title", "历史信息")
                .putExtra("data", "[{'name':'张经理'},{'name':'李顾问'}]")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two history entries give a list adapter of two rows.
        assertEquals(2, ((ListView) history.findViewById(R.id.list_house_history)).getAdapter().getCount());
    }

    @Test
    public void viewAProjectsApprovedVouchers() throws Exception {
        ErpServer.put("approvedFiles", "{'projectId':'401','location':'0','fileName':'预售许可证.pdf','fileUrl':'http://erp-server.example/f/1.pdf'}");
        // Only the file for project 401 is expected in its voucher grid, and the 402 file must be
        // left out.
        ErpServer.put("approvedFiles", "{'projectId':'402','location':'0','fileName':'其他.pdf'}");
        HouseManagerActivity project = project("401");
        click(project.findViewById(R.id.tv_view_voucher));
        HouseAgentActivity files = next(project, HouseAgentActivity.class);
        RecyclerView grid = files.findViewById(R.id.check_agent_layout);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // Tapping the voucher opens it in the protocol preview, with the data naming the file.
        item(grid, 0).performClick();
        Intent preview = shadowOf(files).getNextStartedActivity();
        assertEquals(ProtocolPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("data").contains("预售许可证"));
        // The brochures (宣传册) are the project's agreements, and a pull reloads them.
        ErpServer.put("agreements", "{'projectId':'401','location':'93','fileName':'楼书.pdf'}");
        click(project.findViewById(R.id.line_brochure));
        HouseAgentActivity brochures = next(project, HouseAgentActivity.class);
        RecyclerView list = brochures.findViewById(R.id.check_agent_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        android.support.v4.widget.SwipeRefreshLayout pull = brochures.findViewById(R.id.check_voucher_refresh);
        // A pull shows the spinner and calls the screen's listener (the spinner's animation does not run here).
        pull.setRefreshing(true);
        brochures.onRefresh();
        // The listener's reload turns refreshing off, and the list still holds the one brochure
        // afterwards.
        waitFor(() -> !pull.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    static View find(View root, Class<?> type) {
        // Searches depth-first, checking each view before its children, and returns the first
        // match, or null when the tree has none.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View view) {
        // Idling after the tap runs what the tap posted, such as starting screens, dialogs and
        // toasts, before any check.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blacklistADeveloperReachedFromAProjectSearch() throws Exception {
        ArrayList<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions that reach this thread's handler are collected instead of ending the
        // thread, and the list must be empty at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        HouseProjectSpecialActivity special = Robolectric.setupActivity(HouseProjectSpecialActivity.class);
        special.findViewById(R.id.search_text).performClick();
        DeveloperAndProjectSearchActivity search = next(special, DeveloperAndProjectSearchActivity.class);
        EditText name = search.findViewById(R.id.search_text);
        // The seeded project is searched for by its full name.
        name.setText("曼谷一号");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView_list);
        waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() >= 1);
        item(found, 0).performClick();
        HouseManagerActivity project = next(search, HouseManagerActivity.class);
        waitFor(() -> DataHelper.getStringSF(project, "house_type") != null);
        click(project.findViewById(R.id.line_developers));
        BuildingDeveloperDetailActivity developer = next(project, BuildingDeveloperDetailActivity.class);
        waitFor(() -> ((RecyclerView) developer.findViewById(R.id.building_developer_detail_list)).getAdapter() != null);
        // On the developer detail, the change button opens the settings screen.
        click(developer.findViewById(R.id.topbar_right_change_button));
        BuildingDeveloperDetailSetActivity set = next(developer, BuildingDeveloperDetailSetActivity.class);
        click(set.findViewById(R.id.detail_set_black_button));
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("开发商资金链断裂");
        // The reason was typed into the dialog first, so this one yes submits the blacklist.
        click(dialogButton(set.getString(R.string.yes)));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ErpServer.records("developers").contains("开发商资金链断裂"));
        // The developer's record gets the reason and the status "2".
        assertTrue(ErpServer.records("developers").contains("\"status\":\"2\""));
        // The change heads the developer's history, in its rows and under 历史.
        BuildingDeveloperDetailActivity again = Robolectric.buildActivity(BuildingDeveloperDetailActivity.class,
                new Intent().putExtra("buildingId", "501")).setup().get();
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.building_developer_detail_list)).getAdapter() != null);
        again.findViewById(R.id.topbar_right_about_button).performClick();
        BuildingDetailHistoryInfoActivity history = next(again, BuildingDetailHistoryInfoActivity.class);
        // The texts of the first history row are joined, and the assertion shows the row in its
        // message if it fails.
        String row = TripTest.texts(item(history.findViewById(R.id.recyclerView), 0));
        assertTrue(row, row.contains("张经理") && row.contains("黑名单") && row.contains("开发商资金链断裂"));
        // The handler is cleared before the final check, so later tests on this thread keep the
        // default handler.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
    }
}
