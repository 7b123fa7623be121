/*
 * Opens customer and filter fragments inside SingleFragmentActivity under Robolectric, with data
 * put into a cleared ErpServer before each fragment loads. open turns any intent into one for the
 * host activity naming the fragment class, and fragment reads the hosted fragment back from its
 * container. The tests check tab lists and the title total, the retry of a page that failed when
 * the server was stopped, and the dashboard's counts and region filter.
 */
package com.ml.erp.mvp.ui.fragment;

import static com.ml.erp.mvp.ui.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.StartTest;
import com.ml.erp.mvp.ui.activity.SingleFragmentActivity;
import com.ml.erp.server.ErpServer;
import com.qmuiteam.qmui.widget.QMUITopBar;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs C1, C5 and F3, each from the host's intent to SingleFragmentActivity, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentsTest {

    @Before
    public void startServer() throws Exception {
        // The server is cleared after starting, so each test sees only the records it puts.
        ErpServer.start();
        ErpServer.clear();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    static SingleFragmentActivity open(Class<? extends Fragment> fragment, Intent intent) {
        // The caller's intent, with any extras it holds, is retargeted to the host activity, and
        // the fragment class is passed through FRAGMENT_PARAM.
        intent.setClass(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class);
        intent.putExtra(SingleFragmentActivity.FRAGMENT_PARAM, fragment);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // Idling the main looper runs the posted fragment transaction, so the fragment's view
        // exists before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment fragment(SingleFragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void myCustomersListInTabsWithTheTotalInTheTitle() throws Exception {
        // Of the three customers, only the first has status 0 and crsStatus 1, so the all tab
        // lists 3 and the second tab lists 1.
        ErpServer.put("customers", "{'csrName':'王先生','status':'0','crsStatus':'1'}");
        ErpServer.put("customers", "{'csrName':'李女士','status':'1','crsStatus':'2'}");
        ErpServer.put("customers", "{'csrName':'赵先生','status':'1','crsStatus':'2'}");
        Fragment crm = fragment(open(CrmFragment.class, new Intent()));
        ListView all = crm.getView().findViewById(R.id.crm_contentViewPager).findViewById(R.id.custom_all_list_view);
        waitFor(() -> all.getAdapter().getCount() == 3);
        QMUITopBar topBar = crm.getView().findViewById(R.id.topbar);
        // The top bar's first child is the title, which carries the total of 3 in brackets.
        assertEquals("我的客户(3)", ((TextView) topBar.getChildAt(0)).getText().toString());
        ViewPager pager = crm.getView().findViewById(R.id.crm_contentViewPager);
        // Switching without smooth scrolling and then idling lets the second child fragment create
        // its view before it is looked up.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView notFollowed = crm.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.custom_all_list_view);
        waitFor(() -> notFollowed.getAdapter().getCount() == 1);
    }

    @Test
    public void aPageOfMyCustomersThatFailedToLoadIsAskedForAgain() throws Exception {
        // Twelve customers with ids 900 to 911; the list loads them in pages of ten.
        Runnable twelveCustomers = () -> {
            for (int i = 0; i < 12; i++) {
                ErpServer.put("customers", "{'id':'" + (900 + i) + "','csrName':'客户" + i + "','status':'1','crsStatus':'2'}");
            }
        };
        twelveCustomers.run();
        Fragment crm = fragment(open(CrmFragment.class, new Intent()));
        ListView all = crm.getView().findViewById(R.id.crm_contentViewPager).findViewById(R.id.custom_all_list_view);
        // Measuring and laying the list out 20000 pixels tall brings every row on screen, so the
        // list sees its end and asks for the next page.
        Runnable scrollToEnd = () -> {
            all.requestLayout();
            all.measure(0, 0);
            all.layout(0, 0, 720, 20000);
        };
        // The first page gives ten rows plus a loading row, 11 in all.
        waitFor(() -> all.getAdapter().getCount() == 11); // ten and the loading row
        // With the server stopped, the next page request fails and the network error toast is
        // shown.
        ErpServer.stop(); // the network drops while the list is scrolled to its end
        scrollToEnd.run();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // A restarted server is cleared, so the customers are put again before scrolling to the
        // end once more.
        ErpServer.start();
        ErpServer.clear();
        twelveCustomers.run();
        scrollToEnd.run();
        // The retry appends the remaining two customers and the loading row goes away: 10 + 2 =
        // 12.
        waitFor(() -> all.getAdapter().getCount() == 12);
    }

    @Test
    public void theCustomerDashboardShowsTheCountsAndTheList() throws Exception {
        // One of the two customers has iskeycsr 1, which gives the key-customer count of 1
        // asserted below.
        ErpServer.put("customers", "{'csrName':'王先生','iskeycsr':'0'}");
        ErpServer.put("customers", "{'csrName':'李女士','iskeycsr':'1'}");
        ErpServer.put("districts", "{'countryTkey':'th','countryName':'泰国','cityList':[{'cityTkey':'bkk','cityName':'曼谷'}]}");
        Bundle type = new Bundle();
        // Type 0 is passed to the dashboard as an int extra named "type".
        type.putInt("type", 0);
        Fragment dashboard = fragment(open(CheckingCustomerFragment.class, new Intent().putExtras(type)));
        RecyclerView list = dashboard.getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView total = dashboard.getView().findViewById(R.id.tv_number_mine_customer);
        waitFor(() -> "2".equals(total.getText().toString()));
        assertEquals("大客户: 1", ((TextView) dashboard.getView().findViewById(R.id.tv_vp_customer_number)).getText().toString());
        waitFor(StartTest::noLoadingTip); // the regions come with the filter parameters
        // This customer is put after the first load and carries the region keys, so the filtered
        // reload returns only it.
        ErpServer.put("customers", "{'csrName':'赵女士','countryTkey':'th','cityTkey':'bkk'}");
        dashboard.getView().findViewById(R.id.rl_customer_location).performClick();
        // The region choices open in a popup window, read back as Robolectric's latest popup.
        android.view.View regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int id : new int[]{R.id.rv_province, R.id.rv_city}) {
            RecyclerView choices = regions.findViewById(id);
            // A holder is created and bound by hand at position 1 of the provinces and position 0
            // of the cities, then its row is clicked.
            RecyclerView.ViewHolder choice = choices.getAdapter().createViewHolder(choices, 0);
            choices.getAdapter().bindViewHolder(choice, id == R.id.rv_province ? 1 : 0);
            choice.itemView.performClick();
        }
        // Choosing the region reloads the list with one customer and sets the location label.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("曼谷", ((TextView) dashboard.getView().findViewById(R.id.tv_customer_location)).getText().toString());
    }
}
