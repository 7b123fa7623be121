package com.ml.erp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.server.ErpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The expo jobs E1-E11, each from its start on the ERP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpoTest {

    @Before
    public void startServer() throws Exception {
        ErpServer.start();
    }

    @After
    public void stopServer() {
        ErpServer.stop();
        System.clearProperty("baidu.location");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in as the data file's user (admin) and opens the main screen the login starts. */
    static MainActivity mainScreen() throws InterruptedException {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the activity that the click on the view sends. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myExposListAndCheckInAtTheOngoingOne() throws Exception {
        String expo = ErpServer.put("expos", "{'title':'上海房展','state':'进行中','isattendance':'2','address':'上海'}");
        MainActivity main = mainScreen();
        NavigationButton oa = main.findViewById(R.id.nav_item_tweet);
        oa.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ExpoActivity expos = open(main, oa.getFragment().getView().findViewById(R.id.oa_expo), ExpoActivity.class);
        ListView list = expos.findViewById(R.id.exhibition_list_view);
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = row(list, 0);
        assertEquals("签到", text(row, R.id.item_exhibition_sign_in));
        System.setProperty("baidu.location", "13.75,100.5");
        row.findViewById(R.id.item_exhibition_sign_in).performClick();
        waitFor(() -> ErpServer.records("attendance").contains(expo));
        assertTrue(ErpServer.records("attendance").contains("\"latitude\":\"13.75\""));
        waitFor(() -> "已签到".equals(text(row(list, 0), R.id.item_exhibition_sign_in)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_exhibition_sign_in).getVisibility());
    }
}
