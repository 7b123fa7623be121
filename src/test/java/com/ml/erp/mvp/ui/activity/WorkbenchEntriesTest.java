/*
 * Drives the workbench's adviser-helper and report entries under Robolectric against the local
 * ErpServer, which is started before and stopped after each test. Each test reaches its screen
 * through WorkbenchJobsTest.openFromBench. The menu test finds list items by their exact label
 * with item, clicks them through opened and checks which activity class each click started. The
 * report tests seed the server's report record and wait until the web view has loaded the returned
 * address, or until the toast for an empty address is shown.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.openFromBench;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ml.erp.R;
import com.ml.erp.server.ErpServer;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The jobs L5 and S6 from their workbench entries, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchEntriesTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last taps posted (ButterKnife takes clicks again only then).
        shadowOf(Looper.getMainLooper()).idle();
        // Stops only after the idle above, so work that the last taps posted still runs while the
        // server is up.
        ErpServer.stop();
    }

    /**
     * Depth-first search for the first QMUICommonListItemView whose text equals text exactly. The
     * view itself is checked before its children, which are visited in child order; returns null
     * when nothing matches.
     */
    private static QMUICommonListItemView item(View view, String text) {
        if (view instanceof QMUICommonListItemView && text.equals(((QMUICommonListItemView) view).getText().toString())) {
            return (QMUICommonListItemView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so a
        // plain View returns null without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            QMUICommonListItemView found = item(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the class name of the activity that the click started. It throws
     * NullPointerException if no item has that label or the click started nothing;
     * getNextStartedActivity takes the intent off the queue, so each call sees only its own click.
     */
    private static String opened(Activity host, String text) {
        item(host.getWindow().getDecorView(), text).performClick();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void adviserHelperMenuOpensItsScreens() throws Exception {
        Activity helper = openFromBench(R.id.bench_adviser_helper);
        assertEquals(FollowUpActivity.class.getName(), opened(helper, "跟进计划"));
        assertEquals(ExpoActivity.class.getName(), opened(helper, "展会签到"));
        ((ViewPager) helper.findViewById(R.id.adviser_contentViewPager)).setCurrentItem(1);
        // Idles the main looper so the page switch takes effect before the second page's items are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CustomerActivity.class.getName(), opened(helper, "我的客户"));
        assertEquals(ExpoActivity.class.getName(), opened(helper, "我的展会"));
        assertEquals(TripActivity.class.getName(), opened(helper, "我的自由行"));
    }

    @Test
    public void reportPageLoadsTheUrlTheServerAnswers() throws Exception {
        // clear empties every record, so the login user and a department are put back before the
        // bench is opened.
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("report", "{'url':'http://erp-server.example/report/7'}");
        Activity report = openFromBench(R.id.bench_report);
        WebView web = report.findViewById(R.id.webView_chart_report);
        // The address comes back from a server call, so the check is polled through waitFor
        // instead of asserted once.
        waitFor(() -> "http://erp-server.example/report/7".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void reportPageWithoutUrlSaysSo() throws Exception {
        ErpServer.clear();
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理'}");
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        // An empty url field is the case that must produce the url-null toast instead of a page
        // load.
        ErpServer.put("report", "{'url':''}");
        Activity report = openFromBench(R.id.bench_report);
        waitFor(() -> report.getString(R.string.smart_chart_report_url_null).equals(ShadowToast.getTextOfLatestToast()));
    }
}
