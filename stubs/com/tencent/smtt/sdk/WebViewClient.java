// Stand-in for Tencent X5's WebViewClient: the page start/finish callbacks the X5 WebView stand-in
// passes on from webkit.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
