/*
 * Intercepts only URLs whose scheme and host both match what Forward handles, and leaves all
 * others to the WebView. Forward works out what such a link asks for and calls back through the
 * ForwardToWebOrActivity methods implemented here. Loading callbacks reach the activity only when
 * it implements OnLoadingListener.
 */
package com.ml.erp.mvp.ui.widget.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ml.erp.mvp.ui.widget.webview.handler.Forward;
import com.ml.erp.mvp.ui.widget.webview.handler.UrlHandler;

/**
 * Tells the activity when a page starts and finishes loading, and hands "hybrid://forward" links
 * to the Forward handler, which opens the named screen of the app.
 */
public class HyBridWebViewClient extends WebViewClient implements Forward.ForwardToWebOrActivity {

    /**
     * Serves both as the context for starting activities and as the optional loading listener.
     */
    private final Activity mActivity;
    private final Forward mForward;

    /**
     * The activity is told of loading when it is an OnLoadingListener.
     */
    public HyBridWebViewClient(Activity activity) {
        this.mActivity = activity;
        this.mForward = new Forward(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Both parts must match; a hybrid link to another host falls through to return false and
        // is left to the WebView.
        if (UrlHandler.HYBRID_SCHEME.equals(uri.getScheme()) && mForward.getHandledUrlHost().equals(uri.getHost())) {
            // Forward's result is returned as it is, so Forward decides whether the WebView also
            // loads the link.
            return mForward.handleUrl(uri, this);
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // An activity that is not a listener simply gets no call.
        if (mActivity instanceof OnLoadingListener) {
            ((OnLoadingListener) mActivity).onLoadingStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mActivity instanceof OnLoadingListener) {
            ((OnLoadingListener) mActivity).onLoadingFinished();
        }
    }

    /**
     * Forward passes no page for a web target, so the current page stays.
     */
    @Override
    public void forwardToWeb(String data) {
    }

    /**
     * Opens the activity of that simple name in the app's activity package.
     */
    @Override
    public void forwardToActivity(String data) {
        try {
            // The class name is the app's activity package plus data, so data "MainActivity" opens
            // com.ml.erp.mvp.ui.activity.MainActivity; a name with no such activity throws
            // ActivityNotFoundException, which is caught below.
            mActivity.startActivity(new Intent().setClassName(mActivity, "com.ml.erp.mvp.ui.activity." + data));
        } catch (ActivityNotFoundException e) {
            // No such screen in the app; the current page stays.
        }
    }

    public interface OnLoadingListener {
        void onLoadingStarted();

        void onLoadingFinished();
    }
}
