/*
 * Opens a date picker, and optionally a time picker after it, then sends the chosen value to a
 * Handler. The value is sent as a Message whose obj is the text and whose what is the caller's
 * code. Dates are formatted as "yyyy-MM-dd", or as "yyyy-MM-dd HH:mm" when a time is also chosen.
 */
package com.ml.erp.app.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Calendar;

public class DateUtils {

    /**
     * Shared by every call. The date callback writes it and the time callback appends to it, so
     * the time picker relies on the date step having run first.
     */
    private static String time;

    //选择日期和时间
    public static void selectDateTime(Context context, Handler handler) {
        // The shorter overloads use what = 0 and an offset of 1, so the picker opens on tomorrow.
        selectDateTime(context, handler, 0, 1);
    }

    //选择日期和时间
    public static void selectDateTime(Context context, Handler handler, int dateOfYear) {
        selectDateTime(context, handler, 0, dateOfYear);
    }

    //选择日期和时间
    public static void selectDateTime(Context context, Handler handler, int what, int dateOfYear){
        time = "";
        Calendar calendar = Calendar.getInstance();
        // The offset counts days from today for the picker's first date. 0 keeps today and a
        // negative value moves back.
        if (dateOfYear != 0) {
            calendar.add(Calendar.DAY_OF_YEAR, dateOfYear);
        }
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // DatePicker months start at 0, so ++month turns month 0 into "01". Day 7 is padded to
            // "07".
            time = year + "-" + String.format("%02d", ++month) + "-" + String.format("%02d", dayOfMonth);
            // The time picker opens at 09:00 in 24-hour mode. Hour 9 and minute 5 append " 09:05".
            new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
                time += " " + String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                Message message = new Message();
                message.what = what;
                message.obj = time;
                handler.sendMessage(message);
            }, 9, 0, true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void selectDate(Context context, Handler handler){
        selectDate(context, handler, 0, 1);
    }
    //选择日期
    public static void selectDate(Context context, Handler handler, int dateOfYear) {
        selectDate(context, handler, 0, dateOfYear);
    }

    public static void selectDate(Context context, Handler handler, int what, int dateOfYear) {
        time = "";
        Calendar calendar = Calendar.getInstance();
        if (dateOfYear != 0) {
            calendar.add(Calendar.DAY_OF_YEAR, dateOfYear);
        }
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            time = year + "-" + String.format("%02d", ++month) + "-" + String.format("%02d", dayOfMonth);
            Message message = new Message();
            message.what = what;
            message.obj = time;
            handler.sendMessage(message);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

}
