/*
 * Overrides start and pause so that the listener is called once VideoView's own start or pause has
 * returned; all other playback calls go through unchanged.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that reports each start and pause, including those from its MediaController.
 */
public class MyVideoView extends VideoView {

    private OnVideoPlayPauseListener mListener;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoPlayPauseListener(OnVideoPlayPauseListener listener) {
        this.mListener = listener;
    }

    @Override
    public void start() {
        super.start();
        // The callback runs on every call, even when playback was already in that state; with no
        // listener set, it is skipped.
        if (mListener != null) {
            mListener.onVideoPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mListener != null) {
            mListener.onVideoPause();
        }
    }

    public interface OnVideoPlayPauseListener {
        void onVideoPause();

        void onVideoPlay();
    }
}
