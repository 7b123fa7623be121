/*
 * Builds and shows a date picker dialog as soon as a public constructor runs, and passes the
 * confirmed time to the listener set through setOnDateSetListener. The choices run from an offset
 * of now up to forty years ahead. The listener field is read only when the user confirms, so
 * setting it right after construction is enough.
 */
package com.ml.erp.app.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ml.erp.R;

/**
 * 时间选择器
 */

public class TimePicker {
    private OnDateSelectListener onDateSelectListener;
    private static TimePicker timePicker;

    private TimePicker() {
    }

    /**
     * Creates the shared instance on first call with the private constructor, which shows no
     * dialog.
     */
    public TimePicker getInstance() {
        if (timePicker == null) {
            timePicker = new TimePicker();
        }
        return timePicker;
    }

    public TimePicker(Context context, Type type, FragmentManager fm) {
        // 默认可选范围前推二十年
        timePickerDialog(context, type, fm, -1);
    }

    /**
     * @param dayDefi 可选最小时间相对当前的天数偏移，负数表示前推二十年
     */
    public TimePicker(Context context, Type type, FragmentManager fm, int dayDefi) {
        // dayDefi 0 makes now the earliest selectable time, a positive value moves it that many
        // days ahead, and any negative value allows about twenty years back.
        timePickerDialog(context, type, fm, dayDefi);
    }

    private void timePickerDialog(final Context context, Type type, FragmentManager fm, int dayDefi) {
        long defi = 0;
        // With dayDefi 2, defi is 2 * 86,400,000 = 172,800,000 ms, so the earliest choice is this
        // moment two days from now.
        if (dayDefi == 0)//0天代表当前
            defi = 0;
        else if (dayDefi > 0)
            defi = dayDefi * 1000 * 60 * 60 * 24L;
        else {
            // 365 * 20 days ignores leap days, so the lower bound is 7,300 days before now.
            defi = -365L * 20 * 1000 * 60 * 60 * 24;
        }
        // The upper bound 1,261,440,000,000 ms is 40 * 365 days. The picker starts at the current
        // time, and its tag is "YEAR_MONTH_DAY" whatever type is passed.
        new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {

            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // With no listener set, the confirmed time is discarded.
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelect(timePickerView, millseconds);
                }
            }
        })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() + defi)
                // 最大可选时间为四十年后
                .setMaxMillseconds((System.currentTimeMillis() + 1261440000000L))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(context.getResources().getColor(R.color.blue))
                .setToolBarTextColor(context.getResources().getColor(R.color.red))
                .setType(type)
                .setWheelItemTextNormalColor(context.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(context.getResources().getColor(R.color.black))
                .setWheelItemTextSize(14)
                .build()
                .show(fm, "YEAR_MONTH_DAY");
    }

    /**
     * millseconds is the chosen time in epoch milliseconds, within the bounds set when the dialog
     * was built.
     */
    public interface OnDateSelectListener {
        void onDateSelect(TimePickerDialog timePickerView, long millseconds);
    }

    public void setOnDateSetListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }


}
