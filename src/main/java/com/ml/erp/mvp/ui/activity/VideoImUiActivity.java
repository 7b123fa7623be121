/*
 * Plays a video full screen from a path passed in the Intent extra VIDEO_PATH, with a
 * MediaController for seeking. When the player is prepared, it either starts playing or seeks to a
 * position saved in onPause. At completion, the video rewinds and shows the notice button, and
 * tapping that button starts playback again. The play and pause listener keeps the notice button
 * hidden while playing and visible while paused, and the screen stays on only during play.
 */
package com.ml.erp.mvp.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyVideoView;

/**
 * @desc 播放视频
 */
public class VideoImUiActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the video file path.
     */
    public static final String VIDEO_PATH = "VIDEO_PATH";

    @BindView(R.id.videoview_video)
    MyVideoView mVideoView;

    @BindView(R.id.iv_notice_btn)
    ImageView mNoticeView;

    /**
     * Playback position in milliseconds saved in onPause; zero means that no resume position is
     * pending.
     */
    private int mSavedCurrentPosition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_video_imui;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final String videoPath = getIntent().getStringExtra(VIDEO_PATH);

        MediaController mc = new MediaController(this);
        mc.setAnchorView(mVideoView);
        mVideoView.setMediaController(mc);
        mVideoView.setVideoPath(videoPath);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mVideoView.requestLayout();

                // A saved position is restored without starting playback and then reset to zero;
                // with no saved position, playback starts immediately, and a position of exactly 0
                // counts as none.
                if (mSavedCurrentPosition != 0) {
                    mVideoView.seekTo(mSavedCurrentPosition);
                    mSavedCurrentPosition = 0;
                } else {
                    play();
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Playback has ended, so the screen may turn off again; rewinding lets the next
                // play start from the beginning.
                mVideoView.setKeepScreenOn(false);
                mNoticeView.setVisibility(View.VISIBLE);
                mVideoView.seekTo(0);
            }
        });
        mVideoView.setOnVideoPlayPauseListener(new MyVideoView.OnVideoPlayPauseListener() {
            @Override
            public void onVideoPause() {
                mNoticeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPlay() {
                mNoticeView.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video while it is not playing rewinds it to the start without
                // starting it.
                if (!mVideoView.isPlaying()) {
                    mVideoView.seekTo(0);
                }
            }
        });
    }

    @OnClick(R.id.iv_notice_btn)
    public void iv_notice_btn() {
        play();
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before pausing so that onPrepared can seek back to this point if the player is
        // prepared again.
        mSavedCurrentPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // pause also shows the notice button and turns keep-screen-on off.
        pause();
    }

    private void play() {
        // Hides the notice button, starts the video and keeps the screen on until pause or
        // completion turns it off.
        mNoticeView.setVisibility(View.GONE);
        mVideoView.start();
        mVideoView.setKeepScreenOn(true);
    }

    private void pause() {
        mNoticeView.setVisibility(View.VISIBLE);
        mVideoView.pause();
        mVideoView.setKeepScreenOn(false);
    }
}
