/*
 * startRecording makes a temporary audio file and starts a recorder on it; stopRecording stops and
 * frees the recorder and stores the length in whole seconds. Only one recorder is held at a time,
 * and getFilePath and getTimeInterval read the values of the last run.
 */
package com.ml.erp.app.utils;

import android.media.MediaRecorder;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time into a temporary file.
 */
public class RecorderUtil {
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private long mTimeInterval;

    /**
     * The view is the sending indicator that shows while recording.
     */
    public void startRecording(View sendingView) {
        File file = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        if (file == null)
            return;
        mFilePath = file.getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            // The recorder's setup must follow this order: source, format, encoder, output file,
            // prepare, start. A step out of order throws.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            file.delete();
            mTimeInterval = 0;
        }
    }

    public void stopRecording() {
        if (mRecorder == null)
            return;
        try {
            // stop throws when no valid audio was captured, as after a very short press; the
            // recorder is still released below.
            mRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
        // Whole seconds, truncated: 2900 ms gives 2.
        mTimeInterval = (System.currentTimeMillis() - mStartTime) / 1000;
    }

    /**
     * The length of the last recording in seconds.
     */
    public long getTimeInterval() {
        return mTimeInterval;
    }

    public String getFilePath() {
        return mFilePath;
    }
}
