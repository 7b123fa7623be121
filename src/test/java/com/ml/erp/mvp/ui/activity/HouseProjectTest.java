package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.server.ErpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The project and developer jobs H1-H13, each from its start on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseProjectTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity the last start asked for, of the given class, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listDevelopersAndOpenOne() throws Exception {
        ErpServer.put("developers", "{'name':'芭提雅地产','countryname':'泰国','cityname':'芭提雅','status':'0','type':'1'}");
        BuildingDeveloperActivity list = Robolectric.setupActivity(BuildingDeveloperActivity.class);
        RecyclerView developers = list.findViewById(R.id.recyclerView_list);
        waitFor(() -> developers.getAdapter().getItemCount() >= 2);
        assertEquals("芭提雅地产", text(item(developers, 0), R.id.item_build_project_name));
        item(developers, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BuildingDeveloperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("buildingId"));
    }

    @Test
    public void viewADeveloperWithItsHistoryAndVouchers() throws Exception {
        String id = ErpServer.put("developers", "{'name':'芭提雅地产','status':'0','type':'1','vouchers':'0','contacts':[],"
                + "'history':[{'name':'张经理','statusName':'关注','comments':'资金紧张','editTime':'1700000000000'}],"
                + "'list':[{'fileName':'营业执照','fileUrl':'http://erp-server.example/f/license.pdf','mimeType':'pdf'}]}");
        BuildingDeveloperDetailActivity detail = Robolectric.buildActivity(BuildingDeveloperDetailActivity.class,
                new Intent().putExtra("buildingId", id)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.building_developer_detail_list);
        waitFor(() -> rows.getAdapter() != null);
        View header = item(rows, 0);
        assertTrue(text(header, R.id.developer_name).contains("芭提雅地产"));
        header.findViewById(R.id.developer_check).performClick();
        RecyclerView vouchers = detail.findViewById(R.id.building_developer_voucher_list);
        waitFor(() -> vouchers.getAdapter().getItemCount() == 1);
        assertEquals("营业执照", text(item(vouchers, 0), R.id.item_voucher_name));
        item(vouchers, 0).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewDocumentActivity.class.getName(), preview.getComponent().getClassName());
        detail.onBackPressed();
        assertEquals(View.GONE, vouchers.getVisibility());

        detail.findViewById(R.id.topbar_right_about_button).performClick();
        BuildingDetailHistoryInfoActivity history = next(detail, BuildingDetailHistoryInfoActivity.class);
        RecyclerView historyList = history.findViewById(R.id.recyclerView);
        assertEquals(1, historyList.getAdapter().getItemCount());
    }

    @Test
    public void browseFeaturedAndRecommendedProjects() throws Exception {
        ErpServer.put("projects", "{'name':'芭提雅二号','contrname':'泰国','cityname':'芭提雅','enableStatus':'0'}");
        HouseProjectSpecialActivity special = Robolectric.setupActivity(HouseProjectSpecialActivity.class);
        RecyclerView rows = special.findViewById(R.id.recyclerView_list);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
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
        item(rows, 0).findViewById(R.id.horizontal_Layout).performClick();
        HouseProjectActivity all = next(special, HouseProjectActivity.class);
        RecyclerView projects = all.findViewById(R.id.rv_house_info);
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
        item(projects, 0).performClick();
        Intent project = shadowOf(all).getNextStartedActivity();
        assertEquals(HouseManagerActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("401", project.getStringExtra("data"));
    }
}
