/*
 * Shows toasts through the application context so that no activity is held; a null context or a
 * null message shows nothing.
 */
package com.ml.erp.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void ShowToast(Context context, String message) {
        ShowToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void ShowToast(Context context, String message, int duration) {
        if (context != null && message != null)
            Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
