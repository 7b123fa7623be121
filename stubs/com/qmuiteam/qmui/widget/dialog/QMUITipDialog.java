// Stand-in for QMUI's QMUITipDialog: an android Dialog showing a spinner (loading) or a mark
// (success, fail, info) above the tip text, built in code.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITipDialog extends Dialog {
    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;
        private final Context mContext;
        private int mIconType;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = QMUIDisplayHelper.dp2px(mContext, 20);
            layout.setPadding(padding, padding, padding, padding);
            // The stub shows the platform ProgressBar for loading and a text character for the
            // success, fail and info marks, whereas QMUI draws its own loading view and icon
            // drawables.
            if (mIconType == ICON_TYPE_LOADING) {
                layout.addView(new ProgressBar(mContext));
            } else if (mIconType >= ICON_TYPE_SUCCESS && mIconType <= ICON_TYPE_INFO) {
                TextView mark = new TextView(mContext);
                mark.setText(new String[]{"\u2714", "\u2716", "i"}[mIconType - ICON_TYPE_SUCCESS]);
                mark.setTextSize(32);
                layout.addView(mark);
            }
            if (mTipWord != null) {
                TextView tip = new TextView(mContext);
                tip.setText(mTipWord);
                layout.addView(tip);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
