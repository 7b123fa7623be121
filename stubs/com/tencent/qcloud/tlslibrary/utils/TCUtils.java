// Stand-in for the Tencent TLS helper library's TCUtils: sp to pixel conversion.
package com.tencent.qcloud.tlslibrary.utils;

import android.content.Context;

public class TCUtils {

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
