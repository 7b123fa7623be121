// Stand-in for QMUI's QMUIDialogBuilder: builds a QMUIDialog in code from a title, the content
// that onCreateContent puts in a vertical layout, and a row of action buttons. An action calls
// its listener with (dialog, index) and does not dismiss the dialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    final Context mContext;
    private CharSequence mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public T setTitle(CharSequence title) {
        mTitle = title;
        return (T) this;
    }

    public T setTitle(int resId) {
        return setTitle(mContext.getString(resId));
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    public T addAction(int resId, QMUIDialogAction.ActionListener listener) {
        return addAction(mContext.getString(resId), listener);
    }

    protected abstract void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context);

    /**
     * The stub builds plain views with fixed dp sizes and padding, whereas QMUI lays the dialog
     * out and styles it from its theme attributes.
     */
    public QMUIDialog create() {
        final QMUIDialog dialog = new QMUIDialog(mContext);
        int padding = QMUIDisplayHelper.dp2px(mContext, 20);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(QMUIDisplayHelper.dp2px(mContext, 280));
        root.setPadding(padding, padding, padding, padding / 2);
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(18);
            root.addView(title);
        }
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        onCreateContent(dialog, content, mContext);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setGravity(Gravity.END);
        for (int i = 0; i < mActions.size(); i++) {
            final QMUIDialogAction action = mActions.get(i);
            final int index = i;
            Button button = new Button(mContext, null, android.R.attr.borderlessButtonStyle);
            button.setText(action.mText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.mListener != null) action.mListener.onClick(dialog, index);
                }
            });
            actions.addView(button);
        }
        root.addView(actions);
        dialog.setContentView(root);
        return dialog;
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
