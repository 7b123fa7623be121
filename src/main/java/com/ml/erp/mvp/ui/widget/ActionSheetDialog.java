/*
 * Builds a bottom sheet dialog in code, and builder must be called first because it creates the
 * dialog and the vertical layout that every other method writes into. setTitle and addSheetItem
 * then append lines in call order, and show appends the cancel line last and opens the dialog.
 * Every line is made by addLine, so all lines share one text size and padding, and an item tap
 * closes the dialog before its listener runs.
 */
package com.ml.erp.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * 底部选择菜单: a sheet at the bottom of the screen with an optional title, one line per item in
 * its colour, and a cancel line.
 */
public class ActionSheetDialog {

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mSheet;
    /**
     * Counts the items added so far, which gives each item its number starting from 1; the title
     * and cancel lines are not counted.
     */
    private int mItemCount;

    public ActionSheetDialog(Context context) {
        this.mContext = context;
    }

    public ActionSheetDialog builder() {
        mSheet = new LinearLayout(mContext);
        mSheet.setOrientation(LinearLayout.VERTICAL);
        mSheet.setBackgroundColor(Color.WHITE);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mSheet);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * The title is only a gray line added where this is called, so it sits at the top only if it
     * is set before any item.
     */
    public ActionSheetDialog setTitle(String title) {
        addLine(title, Color.GRAY);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The items are numbered from 1 in the order they are added; a tap closes the sheet and then
     * tells the listener.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Captured for each item: with a title and two items, tapping the first reports 1 and the
        // second reports 2.
        final int which = ++mItemCount;
        addLine(text, color.color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        return this;
    }

    public void show() {
        // The cancel line only closes the dialog and tells no listener.
        addLine(mContext.getString(R.string.cancel), Color.BLACK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    private TextView addLine(String text, int color) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(16);
        line.setGravity(Gravity.CENTER);
        // 14 dp above and below, converted to pixels: at density 2 this is 28 px.
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        mSheet.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return line;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(0xFF3296FA), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }
}
