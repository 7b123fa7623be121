// Stand-in for QMUI's QMUIDialogAction: a dialog button's text and the listener it calls with
// (dialog, index of the action).
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    final CharSequence mText;
    final ActionListener mListener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
