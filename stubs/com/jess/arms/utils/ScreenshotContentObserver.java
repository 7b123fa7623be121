// Stand-in for the fork's ScreenshotContentObserver: watches the media store while started and reports each
// new screenshot's path on the main thread.
package com.jess.arms.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;

public class ScreenshotContentObserver extends ContentObserver {
    private static ScreenshotContentObserver sInstance;
    private final Context mContext;
    private OnScreenShotLintener mListener;
    private String mLastPath;

    private ScreenshotContentObserver(Context context) {
        super(new Handler(Looper.getMainLooper()));
        this.mContext = context.getApplicationContext();
    }

    public static ScreenshotContentObserver startObserve(Context context) {
        stopObserve();
        sInstance = new ScreenshotContentObserver(context);
        sInstance.mContext.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, sInstance);
        return sInstance;
    }

    public static void stopObserve() {
        if (sInstance != null) {
            sInstance.mContext.getContentResolver().unregisterContentObserver(sInstance);
            sInstance = null;
        }
    }

    public void setOnScreenShotLintener(OnScreenShotLintener listener) {
        this.mListener = listener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Pair<Long, String> latest = BitmapUtils.getLatestPhoto(mContext);
        if (latest == null || latest.second == null || latest.second.equals(mLastPath)
                || !latest.second.toLowerCase().contains("screenshot")
                || System.currentTimeMillis() / 1000 - latest.first > 10) {
            return;
        }
        mLastPath = latest.second;
        if (mListener != null) {
            mListener.onScreentShot(latest.second);
        }
    }

    public interface OnScreenShotLintener {
        void onScreentShot(String path);
    }
}
