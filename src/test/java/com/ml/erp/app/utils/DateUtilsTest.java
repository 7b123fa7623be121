/*
 * Checks DateUtils' pickers by driving the real dialogs. Each test sets values on the latest
 * dialog, clicks its positive button, runs the main looper and then reads the Messages the handler
 * recorded.
 */
package com.ml.erp.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private final List<Message> sent = new ArrayList<>();
    /**
     * Bound to the main looper, so nothing is recorded until the test idles that looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message.obtain(msg) copies the message, because the looper recycles msg once
            // handleMessage returns, which would clear what and obj.
            sent.add(Message.obtain(msg));
        }
    };

    @Test
    public void selectDateSendsPaddedDateWithWhat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 7 must come back as the message's what.
        DateUtils.selectDate(activity, handler, 7, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March; month and day are both
        // zero-padded, giving "2024-03-05".
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        assertEquals(7, sent.get(0).what);
        assertEquals("2024-03-05", sent.get(0).obj);
    }

    @Test
    public void selectDateTimeAsksTheTimeAfterTheDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateUtils.selectDateTime(activity, handler);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 11, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Picking the date alone sends nothing; it only leads on to the time dialog.
        assertEquals(0, sent.size());
        // The newest dialog is now the time picker.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The combined result is the date, a space, then hours and minutes padded to two digits;
        // month 11 is December, and 8:05 becomes 08:05.
        assertEquals("2024-12-31 08:05", sent.get(0).obj);
    }
}
