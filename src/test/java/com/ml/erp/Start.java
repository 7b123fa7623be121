/*
 * Drives the app on Robolectric end to end, from the launcher's activity to each bottom tab, and
 * prints the visible texts of each screen. Activities are built by class name from the intents the
 * app itself produces, so the run follows whatever the manifest and the login code start.
 * ErpServer answers the app's requests; it is started first and stopped in finally, even when a
 * step fails.
 */
package com.ml.erp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.server.ErpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program on Robolectric with the ERP stand-in and prints what each screen shows: the
 * launcher (the login screen), then, logged in as the data file's user, the main screen and its tabs.
 * Run by the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ErpServer.start();
        try {
            // The first activity comes from the manifest's launch intent, not from a class named
            // here.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ml.erp");
            Activity login = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            show("Login screen", login.getWindow().getDecorView());
            // The user of stubs/com/ml/erp/server/seed.json.
            ((EditText) login.findViewById(R.id.login_user_name)).setText("admin");
            ((EditText) login.findViewById(R.id.login_password)).setText("123456");
            login.findViewById(R.id.login_button).performClick();
            // Login is asynchronous, and the login screen finishes only after a successful answer;
            // waitFor fails the run if that never happens.
            StartTest.waitFor(login::isFinishing);
            // Robolectric records started intents instead of launching them, so the main screen is
            // built by hand from that intent.
            Intent next = shadowOf(login).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // Gives the main screen's first requests time to answer before printing.
            settle();
            show("Main screen", main.findViewById(R.id.fag_nav));
            // Tabs are clicked in bar order; each click loads its fragment, and settle lets that
            // fragment's requests answer before the print.
            for (int id : new int[]{R.id.nav_item_news, R.id.nav_item_tweet, R.id.nav_item_bench, R.id.nav_item_me}) {
                NavigationButton tab = main.findViewById(id);
                tab.performClick();
                settle();
                show("Tab " + text(tab), tab.getFragment().getView());
            }
        } finally {
            ErpServer.stop();
        }
    }

    /** Lets the main thread run what the server's answers post. */
    private static void settle() throws InterruptedException {
        // A fixed 100 rounds of idle plus about 10 ms, not a wait on a condition: answers arrive
        // on other threads and post to the main looper, which idle() then runs.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void show(String screen, View root) {
        System.out.println("== " + screen);
        print(root);
    }

    /** The visible texts, hints and buttons, in layout order. */
    private static void print(View view) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView covers buttons and edit texts as well, and they are printed without looking
        // inside.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // Empty text falls back to the hint in brackets, so empty input boxes still show what
            // they ask for.
            if (text.isEmpty() && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                // Clickable texts are wrapped in parentheses to mark them as buttons.
                System.out.println(view.isClickable() ? "  (" + text + ")" : "  " + text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A pager shows only its current page.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    print(child);
                }
            }
        }
    }

    private static String text(ViewGroup group) {
        // A tab's label is its first TextView child; with none, the label is empty.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }
}
