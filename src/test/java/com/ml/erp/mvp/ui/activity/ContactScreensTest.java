package com.ml.erp.mvp.ui.activity;

import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.intentClass;
import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.tab;
import static com.ml.erp.mvp.ui.fragment.WorkbenchJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.fragment.ContactDeptFragment;
import com.ml.erp.server.ErpServer;
import com.tencent.imsdk.TIMConversationType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contact jobs K2 to K5 from their starters, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.staff_dep_name)).getText().toString();
    }

    @Test
    public void myDepartmentFromMyProfileListsItsStaff() throws Exception {
        ErpServer.clear();
        ErpServer.put("departments", "{'departmentId':'1','parentId':'0','name':'总公司'}");
        ErpServer.put("departments", "{'departmentId':'2','parentId':'1','name':'销售部'}");
        ErpServer.put("staff", "{'staffId':'1','userName':'admin','password':'123456','name':'张经理','departmentId':'2','leader':'1'}");
        ErpServer.put("staff", "{'staffId':'2','name':'李顾问','departmentId':'2','leader':'0'}");
        Fragment me = tab(R.id.nav_item_me);
        me.getView().findViewById(R.id.me_info).performClick();
        Activity profile = open(me.getActivity());
        profile.findViewById(R.id.tv_user_department).performClick();
        Activity department = open(profile);
        ListView list = department.findViewById(R.id.communication_list);
        waitFor(() -> list.getAdapter() != null);
        // 销售部, the user's department: its leader, then its staff.
        assertEquals(2, list.getCount());
        assertEquals("张经理", name(list, 0));
        assertEquals("李顾问", name(list, 1));
        shadowOf(list).performItemClick(1);
        assertEquals("2", shadowOf(department).getNextStartedActivity().getStringExtra("data"));
    }

    @Test
    public void colleagueProfileShowsDetailsPartTimeDepartmentsAndChats() throws Exception {
        ErpServer.put("partTimeJobs", "{'staffId':'2','deptId':'2','deptName':'销售部'}");
        ErpServer.put("partTimeJobs", "{'staffId':'2','deptId':'5','deptName':'市场部'}");
        ContactInfoActivity info = Robolectric.buildActivity(ContactInfoActivity.class,
                new Intent().putExtra("data", "2")).setup().get();
        TextView phone = info.findViewById(R.id.tv_user_phone);
        waitFor(() -> "13800000002".equals(phone.getText().toString()));
        waitFor(() -> info.findViewById(R.id.image_dept_arrow).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.rel_dept_info).performClick();
        Intent depts = shadowOf(info).getNextStartedActivity();
        assertEquals(ContactDeptFragment.class, depts.getSerializableExtra(SingleFragmentActivity.FRAGMENT_PARAM));
        SingleFragmentActivity deptScreen = Robolectric.buildActivity(SingleFragmentActivity.class, depts).setup().get();
        assertEquals(1, ((ListView) deptScreen.findViewById(R.id.rv_dept_info)).getCount());

        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.contact_detail_send).performClick();
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("identify"));
        assertEquals(TIMConversationType.C2C, chat.getSerializableExtra("type"));
    }
}
