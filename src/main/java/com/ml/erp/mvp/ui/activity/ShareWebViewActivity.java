/*
 * Shows the URL from the "result" intent extra in an MLWebView and lets the user share that URL
 * from a Umeng share board. HyBridWebViewClient calls onLoadingStarted and onLoadingFinished,
 * which toggle the loading indicator and copy the page title into the top bar. The share button in
 * the top bar builds the shared item from the stored URL and the title the web view reports at
 * that moment. Back steps through web history before leaving, and onDestroy detaches and tears
 * down the web view.
 */
package com.ml.erp.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.mvp.ui.widget.webview.MLWebView;
import com.ml.erp.mvp.ui.widget.webview.client.HyBridWebViewClient;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 分享WebView
 */
public class ShareWebViewActivity extends BaseActivity implements HyBridWebViewClient.OnLoadingListener {

    @BindView(R.id.wv_webview)
    MLWebView mWebView;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * URL from the intent. Null or empty means nothing is loaded and sharing only shows a toast.
     */
    private String result;

    /**
     * No injection is done here, since this activity has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar();
        initWebView();
    }

    private void initToolBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title starts empty and is filled in once a page finishes loading.
        mTopBar.setTitle("");
        mTopBar.addRightImageButton(R.mipmap.share_blue,R.id.topbar_right_change_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share();
                    }
                });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        HyBridWebViewClient client = new HyBridWebViewClient(this);
        mWebView.setWebViewClient(client);
        mWebView.settingAgent(true);

        //读取传入的链接
        result = getIntent().getStringExtra("result");
        //loadurl
        if (!TextUtils.isEmpty(result)) {
            mWebView.loadUrl(result);
        }
    }

    @Override
    public void onLoadingStarted() {
        showLoading();
    }

    @Override
    public void onLoadingFinished() {
        //获取web标题设置给VIEW
        String title = mWebView.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mTopBar.setTitle(title);
        }
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through the pages visited in the web view, and only leaves the
        // screen when there is no history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Detaches the web view from its parent before stopping and destroying it.
            // WebView.destroy is meant to be called on a view that is no longer attached.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();

            mWebView.destroy();
        }
        // The base class is destroyed only after the web view cleanup has run.
        super.onDestroy();
    }

    /**
     * 分享
     */
    private void share() {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //分享开始的回调
                LogUtils.debugInfo("分享开始的回调-平台类型：" + platform);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtils.debugInfo("分享成功了");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Only errors whose message contains this text get a toast. All other errors,
                // including those with a null message, are just logged.
                if (t.getMessage() != null && t.getMessage().contains("没有安装应用")) {
                    //没有安装应用
                    ToastUtils.ShowToast(ShareWebViewActivity.this, "没有安装应用");
                } else {
                    LogUtils.debugInfo("分享失败" + t.getMessage());
                }

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                LogUtils.debugInfo("分享取消了");
            }
        };
        // The title comes from the page shown now, but the link is always the URL from the intent,
        // even after in-page navigation.
        String title = mWebView.getTitle();
        ShareAction shareAction;
        if (!TextUtils.isEmpty(result)) { //分享内容不为空
            //设置分享内容
            UMImage image = new UMImage(this, R.mipmap.ic_launcher);

            UMWeb web = new UMWeb(result);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(title);
            // The board offers only the three listed SHARE_MEDIA targets, and the listener above
            // receives the outcome.
            shareAction = new ShareAction(this).withMedia(web)
                    .setDisplayList(
                            SHARE_MEDIA.WEIXIN,//微信
                            SHARE_MEDIA.WEIXIN_CIRCLE,//微信朋友圈
                            SHARE_MEDIA.WEIXIN_FAVORITE
                    )
                    .setCallback(umShareListener);
            //自定义分享界面风格
            ShareBoardConfig config = new ShareBoardConfig();
            // Circular item backgrounds, custom cancel text and a hidden indicator style the board
            // opened by open(config).
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
            config.setCancelButtonText(getResources().getString(R.string.common_cancel_share));
            config.setIndicatorVisibility(false);
            shareAction.open(config);
        } else {
            ToastUtils.ShowToast(this, "分享内容不存在！");
        }
    }
}
