package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.server.ErpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer and follow-up jobs of the activities, each from the intent its starter sends, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerActivitiesTest {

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

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void keywordSearchOfMyCustomersOrThePoolKeepsTheHistory() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','status':'0'}");
        ErpServer.put("customers", "{'csrName':'王女士','status':'1','virtual':'1'}");
        ErpServer.put("customers", "{'csrName':'李先生','status':'1'}");
        CustomerActivity screen = open(CustomerActivity.class, new Intent().putExtra("type", 0));
        EditText keyword = screen.findViewById(R.id.editText_search);
        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.rv_customer_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(MyApplication.getApp().getData().contains("王"));
        screen.findViewById(R.id.tv_searching_customer_seletion).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void advancedSearchShowsTheMatchingCustomers() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生','mobile1':'13900000001','status':'0'}");
        ErpServer.put("customers", "{'csrName':'王女士','mobile1':'13900000002','status':'1'}");
        CustomerSearchActivity search = open(CustomerSearchActivity.class, new Intent());
        ((EditTextItem) search.findViewById(R.id.customer_search_name)).setText("王");
        ((EditTextItem) search.findViewById(R.id.customer_search_phone)).setText("0002");
        search.findViewById(R.id.customer_search_submit).performClick();
        SearchResultActivity result = open(SearchResultActivity.class, shadowOf(search).getNextStartedActivity());
        ListView list = result.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("王女士", ((Customer) list.getAdapter().getItem(0)).getCsrName());
    }

    @Test
    public void pickingACustomerForATripReturnsIt() throws Exception {
        ErpServer.put("customers", "{'csrName':'王先生'}");
        Intent pick = new Intent().putExtra("type", Constant.Entry.VagueCustomer).putExtra("data", "选择客户");
        CustomerListActivity screen = open(CustomerListActivity.class, pick);
        ListView list = screen.findViewById(R.id.custom_all_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(0, shadowOf(screen).getResultCode());
        assertEquals("王先生", ((Customer) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getCsrName());
    }
}
