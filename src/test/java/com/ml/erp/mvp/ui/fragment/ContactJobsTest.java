/*
 * Exercises the address book and the contact pickers under Robolectric against the local
 * ErpServer. host wraps a fragment class in SingleFragmentActivity with a fixed title, and
 * inFragment finds views inside that fragment only. The tests click list rows, then follow either
 * the intent the click started, whose "data" extra carries the staff id, or the result intent a
 * picker finishes with. Several tests put "user_id" into shared preferences before the fragment is
 * created. The staff search test writes the "user_list" cache directly.
 */
package com.ml.erp.mvp.ui.fragment;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;
import com.ml.erp.mvp.ui.activity.MainActivity;
import com.ml.erp.mvp.ui.activity.SearchListActivity;
import com.ml.erp.mvp.ui.activity.SearchStaffActivity;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.server.ErpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The contact jobs K1 (from the chat tab's 通讯录), K6 and K7, each opened by the host's intent, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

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

    /**
     * extras are copied first and FRAGMENT_PARAM and FRAGMENT_TITLE are set after, so those two
     * always override same-named keys in extras.
     */
    static SingleFragmentActivity host(Class<?> fragment, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtras(extras).putExtra(SingleFragmentActivity.FRAGMENT_PARAM, fragment).putExtra(SingleFragmentActivity.FRAGMENT_TITLE, "通讯录");
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    /** A view of the hosted fragment (the host's own layout has a search bar too). */
    static <T extends android.view.View> T inFragment(android.support.v4.app.FragmentActivity host, int id) {
        // Throws NullPointerException if fragment_container holds no fragment or the fragment has
        // no view yet.
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
    }

    @Test
    public void addressBookDrillsIntoDepartmentsAndOpensStaffAndSearch() throws Exception {
        MainActivity host = StartTest.mainScreen();
        ((ViewGroup) host.findViewById(R.id.chat_tabSegment)).getChildAt(1).performClick();
        ListView list = host.findViewById(R.id.communication_list);
        // The contacts come from the server, so the test polls until the adapter is set before it
        // counts rows.
        waitFor(() -> list.getAdapter() != null);
        // The company's leader and staff, then its department; the footer counts the company's staff.
        assertEquals(5, list.getCount());
        assertEquals("张经理", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.staff_dep_name)).getText().toString());
        assertEquals("销售部", ((TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.staff_dep_name)).getText().toString());
        // Position 4 is the footer, a bare TextView without staff_dep_name, and it reads four
        // people for the company.
        assertEquals("共 4 人", ((TextView) list.getAdapter().getView(4, null, list)).getText().toString());
        // Clicking the department row refills the same ListView with that department's staff, so
        // the same list reference is read again: one staff row, then a footer counting one.
        shadowOf(list).performItemClick(3);
        assertEquals("李顾问", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.staff_dep_name)).getText().toString());
        assertEquals("共 1 人", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // Clicking that staff row starts ContactInfoActivity with the staff id "2" as its "data"
        // extra.
        shadowOf(list).performItemClick(0);
        Intent staff = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactInfoActivity.class.getName(), staff.getComponent().getClassName());
        assertEquals("2", staff.getStringExtra("data"));
        // The top bar's right button returns to the company level, restoring the five rows with
        // the department at position 3.
        host.findViewById(R.id.topbar_right_about_button).performClick();
        assertEquals(5, list.getCount());
        assertEquals("销售部", ((TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.staff_dep_name)).getText().toString());

        host.findViewById(R.id.search_view).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchStaffActivity.class.getName(), search.getComponent().getClassName());
        // Robolectric records the intent but does not launch it, so the search activity is built
        // from the captured intent.
        SearchStaffActivity searching = Robolectric.buildActivity(SearchStaffActivity.class, search).setup().get();
        EditText text = searching.findViewById(R.id.search_text);
        text.setText("李");
        // Only an ACTION_DOWN Enter is dispatched; the search must run on that key alone.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView results = searching.findViewById(R.id.search_list_view_1);
        assertEquals(1, results.getCount());
        shadowOf(results).performItemClick(0);
        assertEquals("2", shadowOf(searching).getNextStartedActivity().getStringExtra("data"));
    }

    @Test
    public void companyContactsReturnOneStaffMemberOrSeveralAdvisers() throws Exception {
        // Set before the fragment is created, so the fragment sees user "1" when it loads.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "1");
        SingleFragmentActivity single = host(CommunicationListFragment.class, new Intent().putExtra("type", Constant.Entry.SelectSingleStaff));
        ListView list = single.findViewById(R.id.communication_list);
        waitFor(() -> list.getCount() == 4); // the department, then the head office's staff
        // The first click opens the department at the top and the second picks its first staff
        // row. In SelectSingleStaff mode this finishes the host with the chosen ContactInfo in
        // "data".
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(0);
        assertTrue(single.isFinishing());
        assertEquals("李顾问", ((ContactInfo) shadowOf(single).getResultIntent().getSerializableExtra("data")).getName());

        // ExpoAdvContact is a multi-select picker: the yes button counts the picks and returns
        // them as a list under "info" instead of finishing on the first click.
        SingleFragmentActivity expo = host(CommunicationListFragment.class, new Intent().putExtra("type", Constant.Entry.ExpoAdvContact));
        ListView advisers = expo.findViewById(R.id.communication_list);
        waitFor(() -> advisers.getCount() == 4);
        shadowOf(advisers).performItemClick(0);
        shadowOf(advisers).performItemClick(0);
        TextView yes = expo.findViewById(R.id.btn_yes);
        // One adviser picked, so the button reads 确定(1).
        assertEquals("确定(1)", yes.getText().toString());
        yes.performClick();
        List<?> chosen = (List<?>) shadowOf(expo).getResultIntent().getSerializableExtra("info");
        assertEquals("2", ((ContactInfo) chosen.get(0)).getId());
    }

    @Test
    public void contactBrowserOpensAColleaguesProfile() throws Exception {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_id", "1");
        // In this fragment with SelectSingleContact, the same two clicks open the colleague's
        // profile instead of returning a result.
        SingleFragmentActivity host = host(CommunicationListContactFragment.class, new Intent().putExtra("type", Constant.Entry.SelectSingleContact));
        ListView list = host.findViewById(R.id.communication_list);
        // At least two rows must be loaded, because the first click drills in and the second needs
        // a row to click.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(0);
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(ContactInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("data"));
    }

    @Test
    public void staffSearchListsTheMatchingNamesFromTheCachedAddressBook() throws Exception {
        // The address book as cached under "user_list" (nothing in the tree writes it; see the report).
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "user_list",
                "[{'id':'1','pId':'0','name':'总公司','nodeType':'dept'},{'id':'2','pId':'1','name':'李顾问','nodeType':'staff'},"
                        + "{'id':'3','pId':'1','name':'张经理','nodeType':'staff'}]");
        SearchListActivity search = Robolectric.setupActivity(SearchListActivity.class);
        // The search box belongs to the hosted fragment, hence inFragment rather than
        // search.findViewById.
        EditText text = inFragment(search, R.id.search_text);
        text.setText("李");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter starts a SingleFragmentActivity that lists the matches; it is built from the
        // captured intent.
        Intent results = shadowOf(search).getNextStartedActivity();
        SingleFragmentActivity shown = Robolectric.buildActivity(SingleFragmentActivity.class, results).setup().get();
        ListView list = shown.findViewById(R.id.search_list_view_1);
        // Of the three cached entries only one name contains the typed character, so exactly one
        // row is listed and it opens staff "2".
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals("2", shadowOf(shown).getNextStartedActivity().getStringExtra("data"));
    }
}
