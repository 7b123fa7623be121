/*
 * Contract for URI handlers that each claim one host, plus shared scheme-name constants.
 * handleUrl's boolean reports whether the URI was taken.
 */
package com.ml.erp.mvp.ui.widget.webview.handler;

import android.net.Uri;

public interface UrlHandler {
    String TEL = "tel";
    String SMSTO = "smsto";
    String MAILTO = "mailto";
    String HTTP = "http";
    String HTTPS = "https";
    String HYBRID_SCHEME = "hybrid";

    boolean handleUrl(Uri uri,Forward.ForwardToWebOrActivity callback);

    String getHandledUrlHost();
}
