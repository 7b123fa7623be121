/*
 * Draws the letters given to setDataResource in equal slots from the top, and maps a touch's Y to
 * a slot with the same slot(), so drawing and hit testing stay aligned. The callback fires only
 * when the slot under the finger changes.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: the index letters from top to bottom; touching or sliding over one reports it.
 */
public class SideBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setDataResource; while empty, nothing is drawn and touches are not taken.
     */
    private String[] mLetters = new String[0];
    /**
     * The letter last reported during the current touch, so sliding reports each letter once.
     */
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#3296FA"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the letters follow the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataResource(String[] letters) {
        mLetters = letters;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.length == 0) {
            return;
        }
        float slot = slot();
        for (int i = 0; i < mLetters.length; i++) {
            // Baseline of letter i is the bottom of its slot minus half the spare room; with
            // height 600, 20 letters and text size 24, slot = min(30, 48) = 30, so letter 0 sits
            // at 30 - 3 = 27.
            canvas.drawText(mLetters[i], getWidth() / 2f, slot * (i + 1) - (slot - mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views below while there are no letters.
        if (mLetters.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped, so a finger above or below the bar still picks the first or last
                // letter; with slot 30, Y 95 gives index 3.
                int index = Math.max(0, Math.min(mLetters.length - 1, (int) (event.getY() / slot())));
                // Holding still or moving within one slot reports nothing again.
                if (index != mChoose) {
                    mChoose = index;
                    if (mCallBack != null) {
                        mCallBack.onSelectStr(index, mLetters[index]);
                    }
                }
                break;
            default:
                // UP, CANCEL and every other action end the touch, so the next DOWN on the same
                // letter reports it again.
                mChoose = -1;
                break;
        }
        return true;
    }

    /**
     * Each letter gets an equal slice of the height, at most twice the text size.
     */
    private float slot() {
        return Math.min(getHeight() / (float) mLetters.length, mPaint.getTextSize() * 2);
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
