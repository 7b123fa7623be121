/*
 * Sets its text and look in the constructor and starts a repeating fade whenever it is made
 * visible; release() is the only place the fade is stopped.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * 录音提示: shown while a voice message is recorded, its text pulsing until release().
 */
public class VoiceSendingView extends TextView {

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("正在录音，手指上滑取消发送");
        setTextColor(Color.WHITE);
        // ARGB black with a high alpha, so what lies behind stays faintly visible.
        setBackgroundColor(0xb0000000);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each call with VISIBLE replaces any running pulse with a new one from full opacity,
        // fading to 0.4 and back every 1.2 s.
        if (visibility == VISIBLE) {
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(600);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            startAnimation(pulse);
        }
    }

    /**
     * Stops the pulse when the recording ends.
     */
    public void release() {
        // Only the pulse is removed; visibility is left to the caller.
        clearAnimation();
    }
}
