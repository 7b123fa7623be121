// Stand-in for jzxiang's pickerview TimePickerDialog: a support DialogFragment with a title bar
// (cancel, title, sure), android's DatePicker and, for Type.ALL, its TimePicker, limited to the
// builder's minimum and maximum and starting at its current time. "Sure" passes the chosen time
// in milliseconds to the OnDateSetListener and closes. Wheel styling and cycling are not rebuilt.
package com.jzxiang.pickerview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener mCallBack;
    private String mCancelString, mSureString, mTitleString;
    private long mMinMillseconds, mMaxMillseconds, mCurrentMillseconds;
    private int mThemeColor, mToolBarTextColor;
    private Type mType = Type.ALL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(mThemeColor);
        Button cancel = button(context, mCancelString);
        TextView title = new TextView(context);
        title.setText(mTitleString);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(mToolBarTextColor);
        Button sure = button(context, mSureString);
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure);
        root.addView(toolbar);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCurrentMillseconds);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(mMinMillseconds);
        datePicker.setMaxDate(mMaxMillseconds);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        // Every type but ALL shows only the DatePicker here, so HOURS_MINS still asks for a date
        // and YEAR_MONTH still shows days, unlike the library, which shows just that type's
        // wheels.
        final TimePicker timePicker = mType == Type.ALL ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            root.addView(timePicker);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (timePicker != null) {
                    calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                    calendar.set(Calendar.MINUTE, timePicker.getMinute());
                }
                long millseconds = Math.max(mMinMillseconds, Math.min(mMaxMillseconds, calendar.getTimeInMillis()));
                if (mCallBack != null) mCallBack.onDateSet(TimePickerDialog.this, millseconds);
                dismiss();
            }
        });
        return root;
    }

    private Button button(Context context, String text) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(mToolBarTextColor);
        return button;
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder() {
            mDialog.setStyle(STYLE_NO_TITLE, 0);
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            mDialog.mCancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            mDialog.mSureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            mDialog.mTitleString = text;
            return this;
        }

        /**
         * This ignores the text; in the library it is the unit label drawn beside the year wheel,
         * and the month, day, hour and minute setters below work the same way for their wheels.
         */
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setHourText(String text) {
            return this;
        }

        public Builder setMinuteText(String text) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            mDialog.mToolBarTextColor = color;
            return this;
        }

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
