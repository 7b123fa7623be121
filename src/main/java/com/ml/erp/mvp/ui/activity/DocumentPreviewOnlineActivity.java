/*
 * Loads a web address from the intent into a WebView and titles the top bar from another extra.
 * initData finds both views by id, configures the WebView, and either loads the address or shows a
 * message when it is empty. Back steps through the page history before leaving, and onDestroy
 * destroys the WebView.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Shows an online document, such as a channel agreement, in a web view. Its starters pass the
 * address under "url " (with the trailing space) and the title under "tittle_name".
 */
public class DocumentPreviewOnlineActivity extends BaseActivity {

    /**
     * Looked up with findViewById in initData, not bound by annotation, so they are null before
     * initData runs.
     */
    QMUITopBar mTopBar;
    WebView mWebView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_document_preview_online;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTopBar = findViewById(R.id.topbar);
        mWebView = findViewById(R.id.document_preview_web);
        mTopBar.setTitle(getIntent().getStringExtra("tittle_name"));
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // JavaScript is enabled so that script-driven document viewers can render.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its full width and then scales
        // it to fit the screen.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url ");
        // Covers both a missing extra and an empty one. The page then stays blank and only the
        // message is shown.
        if (TextUtils.isEmpty(url)) {
            showInfo("文件地址为空");
        } else {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the pages visited inside the WebView first, and leaves the activity
        // only when there is none left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown, so its resources are released while
        // the activity is still valid.
        mWebView.destroy();
        super.onDestroy();
    }
}
