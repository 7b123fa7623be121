/*
 * End-to-end tests on Robolectric against an ErpServer that is started before and stopped after
 * every test. Each test therefore begins from the server's own data unless it clears it and puts
 * its own records. The static helpers, shared with Start, log in through the real login screen,
 * wait on the main looper for answers, build the activity the app started and click tabs. Waits go
 * through waitFor, which fails the test instead of hanging.
 */
package com.ml.erp.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.ParamUtils;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.activity.LoginActivity;
import com.ml.erp.mvp.ui.activity.MainActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.mvp.ui.fragment.BenchFragment;
import com.ml.erp.mvp.ui.fragment.ChatFragment;
import com.ml.erp.mvp.ui.fragment.MeFragment;
import com.ml.erp.mvp.ui.fragment.OAFragment;
import com.ml.erp.server.ErpServer;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs L1, L2, L3, S1 and M1, each from the login screen on the ERP stand-in, and a second user's own records. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so records put by one test never reach the next.
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Lets the main thread run what the requests post until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of idle plus 10 ms, about four seconds; the condition is checked before
        // each round, so one that already holds costs nothing.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserts instead of returning, so a timeout fails the test at the wait that timed out.
        assertTrue(condition.getAsBoolean());
    }

    /** Whether no loading tip shows: a screen that puts one up while its requests are out has all their answers. */
    public static boolean noLoadingTip() {
        // Counts only QMUI tip dialogs still showing; those closed earlier are ignored.
        return ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof QMUITipDialog && dialog.isShowing());
    }

    public static LoginActivity logIn(String userName, String password) {
        // setupActivity runs the activity up to resumed, so its fields exist before they are
        // filled.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Only sends the request; callers wait for its outcome themselves.
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Logs in as the data file's user; returns the start of the main screen, which the caller may leave unopened. */
    public static Intent logIn() throws InterruptedException {
        return started(logIn("admin", "123456"));
    }

    private static Intent started(LoginActivity login) throws InterruptedException {
        waitFor(login::isFinishing);
        // The intent the login started, or null if it started none; Robolectric records it instead
        // of opening it.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as the data file's user and opens the main screen the login starts. */
    public static MainActivity mainScreen() throws InterruptedException {
        return mainScreen("admin", "123456");
    }

    public static MainActivity mainScreen(String userName, String password) throws InterruptedException {
        // Built from the login's own intent, so any extras the login passes reach the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(logIn(userName, password))).setup().get();
        // One idle runs what the screen's creation posted; later answers still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static View tab(MainActivity main, int id) {
        NavigationButton button = main.findViewById(id);
        // The click switches to that button's fragment, and the idle lets the switch finish so
        // getView returns its view.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return button.getFragment().getView();
    }

    /** Lets the chat service receive a one-to-one text message from this id. */
    public static void receiveText(String from, String words) {
        // The message carries a single text element, as a one-to-one chat text does.
        TIMMessage message = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText(words);
        message.addElement(text);
        // The same id goes in both arguments after the conversation type; the idle runs what the
        // receipt posts.
        TIMManager.getInstance().receive(TIMConversationType.C2C, from, from, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInGoesToTheMainScreenAndAWrongPasswordStays() throws Exception {
        // A wrong password first: that screen must stay open and start nothing.
        LoginActivity refused = logIn("admin", "wrong");
        // The toast is the only sign of refusal, so the wait is on its text.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        LoginActivity login = logIn("admin", "123456");
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login stores the user's id and name in shared preferences.
        assertEquals("1", DataHelper.getStringSF(login, "user_id"));
        assertEquals("张经理", DataHelper.getStringSF(login, "user_name"));
    }

    @Test
    public void mainScreenKeepsParametersAndBannerAndOpensEachTab() throws Exception {
        // Clears the server's data, so the results below come only from the records put here.
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("parameters", "{'key':'guojia','subTypeData':[{'key':'th','value':'泰国'}]}");
        ErpServer.put("banners", "{'listurl':[{'urlPhoto':'http://erp-server.example/b1.png'}]}");
        ErpServer.put("todos", "{'title':'审批','staffId':'1'}");
        ErpServer.put("customers", "{'csrName':'王先生','advId':'1'}");
        MainActivity main = mainScreen();
        // Parameters are cached by ParamUtils; looking up a value's label under its group gives
        // back its key.
        waitFor(() -> "th".equals(ParamUtils.getInstance(main).getKey("guojia", "泰国")));
        // The banner URLs are saved as a JSON array string.
        waitFor(() -> "[\"http://erp-server.example/b1.png\"]".equals(DataHelper.getStringSF(main, "banner_info")));
        TextView benchNumber = main.findViewById(R.id.tv_bench_unread_number);
        // Waited for, since the badge is set only once the answers arrive; with these records it
        // reads 2.
        waitFor(() -> "2".equals(benchNumber.getText().toString()));
        assertEquals(View.VISIBLE, benchNumber.getVisibility());

        // The main screen opens on the first tab, position 0.
        assertEquals(0, main.getNavFragment().getCurrentPosition());
        tab(main, R.id.nav_item_tweet);
        assertTrue(((NavigationButton) main.findViewById(R.id.nav_item_tweet)).getFragment() instanceof OAFragment);
        tab(main, R.id.nav_item_bench);
        assertTrue(((NavigationButton) main.findViewById(R.id.nav_item_bench)).getFragment() instanceof BenchFragment);
        tab(main, R.id.nav_item_me);
        assertTrue(((NavigationButton) main.findViewById(R.id.nav_item_me)).getFragment() instanceof MeFragment);
        // The me tab is position 3, the last of the four.
        assertEquals(3, main.getNavFragment().getCurrentPosition());
        tab(main, R.id.nav_item_news);
        assertTrue(((NavigationButton) main.findViewById(R.id.nav_item_news)).getFragment() instanceof ChatFragment);
    }

    /**
     * One to-do and two follow-ups of staff 1, with no other records, must show as 1, 2 and 0.
     */
    @Test
    public void workbenchShowsTheCountsAndBannerItLoads() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("banners", "{'listurl':[{'urlPhoto':'http://erp-server.example/b1.png'}]}");
        ErpServer.put("todos", "{'title':'审批','staffId':'1'}");
        ErpServer.put("followups", "{'csrName':'王先生','staffId':'1'}");
        ErpServer.put("followups", "{'csrName':'李女士','staffId':'1'}");
        MainActivity main = mainScreen();
        View bench = tab(main, R.id.nav_item_bench);
        waitFor(() -> "1".equals(((TextView) bench.findViewById(R.id.bench_task_count)).getText().toString()));
        assertEquals("2", ((TextView) bench.findViewById(R.id.bench_followup_count)).getText().toString());
        assertEquals("0", ((TextView) bench.findViewById(R.id.bench_record_count)).getText().toString());
        waitFor(() -> bench.findViewById(R.id.bench_banner).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bench.findViewById(R.id.bench_developer).getVisibility());
    }

    @Test
    public void aSecondUserSeesOnlyTheirCustomersAndToDos() throws Exception {
        // Uses the server's own data, in which this second user has records of their own.
        MainActivity main = mainScreen("adviser", "123456");
        View bench = tab(main, R.id.nav_item_bench);
        // The counts cover only this user's records.
        waitFor(() -> "1".equals(((TextView) bench.findViewById(R.id.bench_record_count)).getText().toString()));
        assertEquals("1", ((TextView) bench.findViewById(R.id.bench_task_count)).getText().toString());
        bench.findViewById(R.id.bench_crm).performClick();
        // The bench click starts a SingleFragmentActivity, built here from the recorded intent.
        SingleFragmentActivity crm = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView customers = crm.findViewById(R.id.crm_contentViewPager).findViewById(R.id.custom_all_list_view);
        // Only one customer comes back for this user.
        waitFor(() -> customers.getAdapter().getCount() == 1);
        assertEquals("王先生", ((Customer) customers.getAdapter().getItem(0)).getCsrName());
        bench.findViewById(R.id.bench_todo).performClick();
        SingleFragmentActivity todo = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView todos = todo.findViewById(R.id.todo_list_view);
        // The adapter may be set only after the answer, so a null adapter is waited out first.
        waitFor(() -> todos.getAdapter() != null && todos.getAdapter().getCount() == 1);
        // getView builds the row without attaching it, and the idle that follows lets whatever it
        // posts finish before the text is read.
        ViewGroup row = (ViewGroup) todos.getAdapter().getView(0, null, todos);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("跟进王先生", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void meTabShowsTheUserAndLogsOut() throws Exception {
        MainActivity main = mainScreen();
        View me = tab(main, R.id.nav_item_me);
        assertEquals("张经理", ((TextView) me.findViewById(R.id.me_name)).getText().toString());
        // Logging out starts the login screen, finishes the main screen and removes the stored
        // user id.
        me.findViewById(R.id.me_fragment_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(DataHelper.getStringSF(main, "user_id"));
    }

    @Test
    public void newsTabListsTheConversationsWithMessages() throws Exception {
        // Set up before the main screen opens: conversation 2 gets a message, and conversation 3
        // is created empty.
        receiveText("2", "明天看房");
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "3");
        MainActivity main = mainScreen();
        // The first page of the chat pager is the conversation list.
        ListView conversations = (ListView) ((android.support.v4.view.ViewPager) main.findViewById(R.id.chat_contentViewPager)).getChildAt(0);
        // Only the conversation with a message is listed, so the empty one is left out.
        waitFor(() -> conversations.getAdapter().getCount() == 1);
        View row = conversations.getAdapter().getView(0, null, conversations);
        assertEquals("明天看房", ((TextView) row.findViewById(R.id.last_message)).getText().toString());
    }
}
