// Stand-in for the fork's Utils: the application context, kept by BaseApplication.
package com.jess.arms.utils;

import android.content.Context;

public final class Utils {
    private static Context sContext;

    private Utils() {
    }

    /** Called by BaseApplication when it starts. */
    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}
