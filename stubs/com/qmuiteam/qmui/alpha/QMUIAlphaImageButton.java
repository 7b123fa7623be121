// Stand-in for QMUI's QMUIAlphaImageButton: a flat ImageButton that turns half transparent while
// pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.widget.ImageButton;

public class QMUIAlphaImageButton extends ImageButton {
    public QMUIAlphaImageButton(Context context) {
        super(context);
        setBackground(null);
    }

    /**
     * Unlike QMUI, disabling does not dim it.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
