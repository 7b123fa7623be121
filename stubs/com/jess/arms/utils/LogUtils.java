// Stand-in for MVPArms' LogUtils: debug messages to logcat.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        debugInfo(TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        // This logs every message, and null as "null"; MVPArms' LogUtils skips empty messages.
        Log.d(tag, String.valueOf(message));
    }
}
