package com.ml.erp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.server.ErpServer;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs C1, C5 and F3, each from the host's intent to SingleFragmentActivity, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentsTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
        ErpServer.clear();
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

    static SingleFragmentActivity open(Class<? extends Fragment> fragment, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class);
        intent.putExtra(SingleFragmentActivity.FRAGMENT_PARAM, fragment);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment fragment(SingleFragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void myCustomersListInTabsWithTheTotalInTheTitle() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','status':'0','crsStatus':'1'}");
        ErpServer.put("customers", "{'csrName':'李女士','status':'1','crsStatus':'2'}");
        ErpServer.put("customers", "{'csrName':'赵先生','status':'1','crsStatus':'2'}");
        Fragment crm = fragment(open(CrmFragment.class, new Intent()));
        ListView all = crm.getView().findViewById(R.id.crm_contentViewPager).findViewById(R.id.custom_all_list_view);
        waitFor(() -> all.getAdapter().getCount() == 3);
        QMUITopBar topBar = crm.getView().findViewById(R.id.topbar);
        assertEquals("我的客户(3)", ((TextView) topBar.getChildAt(0)).getText().toString());
        ViewPager pager = crm.getView().findViewById(R.id.crm_contentViewPager);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView notFollowed = crm.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.custom_all_list_view);
        waitFor(() -> notFollowed.getAdapter().getCount() == 1);
    }
}
