/*
 * Shows a chart report page whose URL the presenter supplies. initData calls mPresenter.loadData,
 * and the presenter answers through showReportChartUrl. A non-empty URL is loaded with a client
 * that shows the progress bar during page loads and a chrome client that feeds it progress. A null
 * or empty URL shows a toast. The top bar's back button steps back through web history before
 * finishing.
 */
package com.ml.erp.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerSmartChartReportActivityComponent;
import com.ml.erp.di.module.SmartChartReportActivityModule;
import com.ml.erp.mvp.contract.SmartChartReportActivityContract;
import com.ml.erp.mvp.presenter.SmartChartReportActivityPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SmartChartReportActivityActivity extends BaseActivity<SmartChartReportActivityPresenter> implements SmartChartReportActivityContract.View {
	@BindView(R.id.webView_chart_report)
	WebView webView;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar_load;
	//title
	@BindView(R.id.topbar)
	QMUITopBar topBar;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Builds the component with this activity as the module's view and injects it, which sets
		// the mPresenter used in initData.
		DaggerSmartChartReportActivityComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.smartChartReportActivityModule(new SmartChartReportActivityModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_smart_chart_report;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		ButterKnife.bind(this);
		topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Goes back inside the web view while it has history, and closes the screen only
				// after that.
				if(webView.canGoBack()){
					webView.goBack();
				}else {
					finish();
				}
			}
		});
		topBar.setTitle(R.string.smart_chart_report);
		// Starts the request. The URL comes back asynchronously through showReportChartUrl.
		mPresenter.loadData();
	}


	@Override
	public void showReportChartUrl(String url) {
		// Both null and "" are rejected here.
		if(url != null && !url.equals("")){
			webView.loadUrl(url);
			WebViewClient webViewClient = new WebViewClient(){
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					progressBar_load.setVisibility(View.VISIBLE);
					super.onPageStarted(view, url, favicon);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					progressBar_load.setVisibility(View.GONE);
					super.onPageFinished(view, url);
				}

				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					super.onReceivedError(view, request, error);
				}

				// Returning true tells the WebView the app handles the navigation itself. Since
				// nothing here loads the request, links tapped inside the page do not open.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					return true;
				}

			};

			//实现webView进度条的显示
			WebChromeClient webChromeClient = new WebChromeClient(){
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// newProgress, from 0 to 100, is passed straight to the bar.
					progressBar_load.setProgress(newProgress);
				}
			};
			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(webChromeClient);

			WebSettings webSettings = webView.getSettings();
			// JavaScript is enabled for the page. LOAD_NO_CACHE makes every load bypass the cache
			// and go to the network.
			webSettings.setJavaScriptEnabled(true);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
		}else {
			Toast.makeText(this,getText(R.string.smart_chart_report_url_null),Toast.LENGTH_SHORT).show();
		}

	}
}
