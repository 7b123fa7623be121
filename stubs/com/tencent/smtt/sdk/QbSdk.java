// Stand-in for Tencent X5's QbSdk: openFileReader hands the file to the system viewer by an
// ACTION_VIEW intent (type from its extension; the X5 reader options are not used) and tells the
// callback "opened", or "no viewer" when nothing on the device takes it.
package com.tencent.smtt.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {

    public static void openFileReader(Context context, String path, HashMap<String, String> params,
                                      ValueCallback<String> callback) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String value = "opened";
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            value = "no viewer";
        }
        callback.onReceiveValue(value);
    }
}
