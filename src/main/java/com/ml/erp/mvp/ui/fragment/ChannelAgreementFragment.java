/*
 * Shows a web page whose address arrives as the "data" extra of the hosting activity's intent, in
 * a WebView topped by a progress bar. initData starts the load and then sets up two clients. The
 * WebViewClient shows the bar when a page starts and hides it when it finishes, and the
 * WebChromeClient feeds load progress into the bar. Links tapped inside the page are swallowed, so
 * the view stays on the first page. onCreateView binds the two annotated views with ButterKnife,
 * and onDestroyView releases them through the stored Unbinder.
 */
package com.ml.erp.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;

public class ChannelAgreementFragment extends BaseFragment {

    /**
     * Address read from the intent in initData; it stays null until then.
     */
    private String url;

    @BindView(R.id.web_channel_agreement)
    WebView webChannelAgreement;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_channel_agreement,container,false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the intent carries no "data" extra.
        url = getActivity().getIntent().getStringExtra("data");
        webChannelAgreement.loadUrl(url);
        //设置WebViewClient,用于处理各种通知
        WebViewClient webViewClient = new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);
            }

            // 拦截页面内的跳转，停留在当前页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        };

        //WebChromeClient提供与浏览器元素,如JavaScript对话框,网站图标处理等方面的功能。
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // newProgress runs from 0 to 100, which matches ProgressBar's default maximum of
                // 100, so a value of 40 fills the bar to 40 percent without scaling.
                progressBar.setProgress(newProgress);

            }
        };

        //设置WebViewClient，相应的Android客户端需要设置对应的处理函数
        webChannelAgreement.setWebViewClient(webViewClient);
        //设置WebChromeClient,客户端需要设置对应的处理函数
        webChannelAgreement.setWebChromeClient(webChromeClient);
        WebSettings mWebSettings = webChannelAgreement.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Every load goes to the network instead of the cache, so a changed agreement shows up at
        // once.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setSupportZoom(true);
        // Together with setSupportZoom, this turns on pinch zoom and the platform's zoom controls.
        mWebSettings.setBuiltInZoomControls(true);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Fills webChannelAgreement and progressBar from the inflated view; the client callbacks
        // in initData read both fields.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super returns, the bound fields are cleared so the fragment no longer holds the
        // destroyed views.
        unbinder.unbind();
    }

}
