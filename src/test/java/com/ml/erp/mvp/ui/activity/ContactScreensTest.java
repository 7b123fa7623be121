/*
 * Robolectric tests that drive the contact screens end to end against ErpServer, which is started
 * before each test and stopped after it. Each test reaches the next screen the way a user does: it
 * clicks a view on one activity, then open() builds the activity named by the intent that click
 * started, so the click must always come before the open. The static helpers read list rows (name)
 * or search the window's view tree for a clickable view holding a given text (clickable, has,
 * tapNode). Results are checked through the extras of started intents and the result intents that
 * pickers finish with.
 */
package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.intentClass;
import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.tab;
import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.ui.holder.ParentTreeItemHolder;
import com.ml.erp.mvp.ui.fragment.ContactDeptFragment;
import com.ml.erp.server.ErpServer;
import com.tencent.imsdk.TIMConversationType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The contact jobs K2 to K5 from their starters, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    @Before
    public void startServer() throws Exception {
        // Only the first test clears the server, so the other tests depend on the records start()
        // leaves in place, such as staff 2 and that staff member's phone number.
        ErpServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last taps posted (ButterKnife takes clicks again only then).
        shadowOf(Looper.getMainLooper()).idle();
        ErpServer.stop();
    }

    static Activity open(Activity from) {
        // getNextStartedActivity consumes the oldest started intent that has not been read yet, so
        // each open() must match exactly one click that started a screen. setup() then runs the
        // activity through create, start and resume so its views exist.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    static String name(ListView list, int position) {
        // Passing a null convertView makes the adapter inflate a fresh row, so the text can be
        // read even though the ListView has not been laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.staff_dep_name)).getText().toString();
    }

    /** The clickable view that shows the text (a tree node or a list row). */
    static View clickable(View view, String text) {
        // The search is depth-first in pre-order, so the outermost view that has a listener and
        // holds the text wins. For a tree node row with a listener whose child TextView reads 销售部,
        // the row is returned and not the TextView.
        if (view.hasOnClickListeners() && has(view, text)) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, which
        // have no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean has(View view, String text) {
        // Equality is exact, so a label such as "销售部 (2)" does not match "销售部".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static void tapNode(Activity activity, String text) throws InterruptedException {
        // waitFor only confirms that the node exists, so the next line searches again to get the
        // view it clicks; a node that appears late is still found.
        waitFor(() -> clickable(activity.getWindow().getDecorView(), text) != null);
        clickable(activity.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void myDepartmentFromMyProfileListsItsStaff() throws Exception {
        // The department tree has department 1 as its root and department 2 under it. Staff 1 (the
        // login, and the leader) and staff 2 both belong to department 2.
        ErpServer.clear();
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("departments", "{'departmentId':'2','parentId':'1','name':'销售部'}");
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理','departmentId':'2','leader':'1'}");
        ErpServer.put("staff", "{'staffId':'2','name':'李顾问','departmentId':'2','leader':'0'}");
        Fragment me = tab(R.id.nav_item_me);
        me.getView().findViewById(R.id.me_info).performClick();
        // The profile screen is the one the me_info click started.
        Activity profile = open(me.getActivity());
        profile.findViewById(R.id.tv_user_department).performClick();
        Activity department = open(profile);
        ListView list = department.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null);
        // 销售部, the user's department: its leader, then its staff.
        assertEquals(2, list.getCount());
        assertEquals("张经理", name(list, 0));
        assertEquals("李顾问", name(list, 1));
        // Row 1 is staff 2, so the screen this tap starts must carry "2" as its data extra.
        shadowOf(list).performItemClick(1);
        assertEquals("2", shadowOf(department).getNextStartedActivity().getStringExtra("data"));
    }

    @Test
    public void colleagueProfileShowsDetailsPartTimeDepartmentsAndChats() throws Exception {
        // Staff 2 holds part-time jobs in department 2, which is also that staff member's main
        // department, and in department 5; only department 5 remains, which is why the department
        // list counts 1.
        ErpServer.put("partTimeJobs", "{'staffId':'2','deptId':'2','deptName':'销售部'}");
        ErpServer.put("partTimeJobs", "{'staffId':'2','deptId':'5','deptName':'市场部'}");
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class,
                new Intent().putExtra("data", "2")).setup().get();
        TextView phone = info.findViewById(R.id.tv_user_phone);
        waitFor(() -> "13800000002".equals(phone.getText().toString()));
        // The arrow shows once the part-time departments other than the main one are in.
        waitFor(() -> info.findViewById(R.id.image_dept_arrow).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.rel_dept_info).performClick();
        Intent depts = shadowOf(info).getNextStartedActivity();
        assertEquals(ContactDeptFragment.class, depts.getSerializableExtra(SingleFragmentActivity.FRAGMENT_PARAM));
        SingleFragmentActivity deptScreen = Robolectric.buildActivity(SingleFragmentActivity.class, depts).setup().get();
        assertEquals(1, ((ListView) deptScreen.findViewById(R.id.rv_dept_info)).getCount());

        // Idling first runs the work the earlier clicks posted, so the send click is taken and not
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.contact_detail_send).performClick();
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by staff id and opened as a one-to-one C2C conversation.
        assertEquals("2", chat.getStringExtra("identify"));
        assertEquals(TIMConversationType.C2C, chat.getSerializableExtra("type"));
    }

    @Test
    public void staffPickerReturnsTheStaffFromTheTreeOrByName() throws Exception {
        // SelectChild makes the picker return the chosen staff member instead of opening that
        // member's profile.
        Intent pick = new Intent().putExtra("data", Constant.Entry.SelectChild);
        SelectExpoActivity picker = Robolectric.buildActivity(SelectExpoActivity.class, pick).setup().get();
        ListView list = picker.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null);
        int sales = 0;
        while (!"销售部".equals(name(list, sales))) { // after the head office's staff
            sales++;
        }
        // Tapping a department row replaces the list with that department's staff, so row 0 then
        // shows the staff of 销售部.
        shadowOf(list).performItemClick(sales);
        assertEquals("李顾问", name(list, 0));
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
        assertEquals(0, shadowOf(picker).getResultCode());
        // The result carries the chosen staff member as Gson JSON of Staff, here staff 2, with
        // result code 0.
        assertEquals("2", new Gson().fromJson(shadowOf(picker).getResultIntent().getStringExtra("data"), Staff.class).getStaffId());

        SelectExpoActivity byName = Robolectric.buildActivity(SelectExpoActivity.class, pick).setup().get();
        byName.findViewById(R.id.search_view).performClick();
        Activity search = open(byName);
        EditText text = search.findViewById(R.id.search_text);
        // Enter on an empty field only raises the please_input_search_content toast and runs no
        // search.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> search.getString(R.string.please_input_search_content).equals(ShadowToast.getTextOfLatestToast()));
        // Of the two staff, only staff 1's name contains "张", so the single result row 0 returns
        // staffId "1".
        text.setText("张");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf((ListView) search.findViewById(R.id.search_list_view_1)).performItemClick(0);
        assertTrue(byName.isFinishing());
        assertEquals("1", new Gson().fromJson(shadowOf(byName).getResultIntent().getStringExtra("data"), Staff.class).getStaffId());
    }

    @Test
    public void organisationPickerReturnsAStaffMemberOrACity() throws Exception {
        // With no extras, the tree lists departments and their staff; tapping a department expands
        // it, and tapping a staff member finishes with a ParentTreeItem.
        OrganizationalStructureActivityActivity staff = Robolectric.buildActivity(OrganizationalStructureActivityActivity.class).setup().get();
        tapNode(staff, "销售部");
        tapNode(staff, "李顾问");
        assertTrue(staff.isFinishing());
        assertEquals("2", ((ParentTreeItemHolder.ParentTreeItem) shadowOf(staff).getResultIntent().getSerializableExtra("data")).staffId);

        // SelectCity together with SelectChild turns the same screen into a province and city
        // tree. The picked item carries the province as its parent, so parentName, name and
        // parentId come out as 广东, 广州 and gd.
        OrganizationalStructureActivityActivity city = Robolectric.buildActivity(OrganizationalStructureActivityActivity.class, new Intent()
                .putExtra("data", Constant.Entry.SelectChild).putExtra("type", Constant.Entry.SelectCity)).setup().get();
        tapNode(city, "广东");
        tapNode(city, "广州");
        ParentTreeItemHolder.ParentTreeItem item = (ParentTreeItemHolder.ParentTreeItem) shadowOf(city).getResultIntent().getSerializableExtra("data");
        assertEquals("广东 广州", item.parentName + " " + item.name);
        assertEquals("gd", item.parentId);
    }
}
