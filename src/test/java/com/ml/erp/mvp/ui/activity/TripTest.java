package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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

/** The trip jobs T1-T4, each from the screen that starts it, on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
    }

    /** Lets the main thread run what the requests post until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Every text shown under a view, one line each. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(row);
    }

    @Test
    public void tripListShowsTheTripsOfTheServerAndOpensTheDetail() throws Exception {
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        ListView list = trips.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("泰国看房团"));
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(trips).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("data"));
    }

    @Test
    public void searchFromTheTripListShowsOnlyTheMatchingTrips() throws Exception {
        ErpServer.put("trips", "{'title':'日本游','name':'日本游','state':'1','isCancel':'1'}");
        TripActivity trips = Robolectric.setupActivity(TripActivity.class);
        trips.findViewById(R.id.search_view).performClick();
        Intent next = shadowOf(trips).getNextStartedActivity();
        SearchTripActivity search = Robolectric.buildActivity(SearchTripActivity.class, next).setup().get();
        EditText text = search.findViewById(R.id.search_text);
        text.setText("日本");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView list = search.findViewById(R.id.trip_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(row(list, 0).contains("日本游"));
    }
}
