/*
 * Adds one setup method to WebView; until settingAgent is called, the view keeps the platform's
 * default settings.
 */
package com.ml.erp.mvp.ui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView for shared pages.
 */
public class MLWebView extends WebView {

    public MLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the page settings: JavaScript and DOM storage as asked, and pages fitted to the
     * width of the view.
     */
    public void settingAgent(boolean enable) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(enable);
        settings.setDomStorageEnabled(enable);
        // A wide viewport honours the page's viewport meta tag, and overview mode zooms out so the
        // whole width fits at load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
