/*
 * Shows a RecyclerView list of training videos. Each row has a name label and an embedded WebView,
 * which loads a hosted player page for that video. The constructor copies the caller's list into
 * the adapter's own list. Binding builds the player URL from the bean's file URL, sets up the
 * row's WebView, loads the page and sets the name.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseDetail;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class CheckVideoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * This list is filled only in the constructor and is never changed afterwards, so getItemCount
     * stays fixed for the adapter's lifetime.
     */
    private List<HouseDetail.TrainingVideoBean> videoBeanList=new ArrayList<>();

    public CheckVideoAdapter(Context context, List<HouseDetail.TrainingVideoBean> list) {
        this.mContext=context;
        this.videoBeanList.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the RecyclerView's layout params are not
        // applied to the row root at inflation time.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_check_video,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseDetail.TrainingVideoBean videoBean = videoBeanList.get(position);
        // A bean with a null or empty file URL makes the bind do nothing: no page is loaded and no
        // name is set.
        if(!TextUtils.isEmpty(videoBean.getFileUrl())){
            // The file URL is appended as the vid query value without URL-encoding, so a value of
            // "abc123" ends the URL with "&vid=abc123".
            String fileUrl="http://videohost.example/mladmin/static/video/playVideo.html" +
                    "?fullScreen=true&vid="+videoBean.getFileUrl();
            ((MyViewHolder)holder).webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    //页面加载完成时调用
                }
                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                    //页面开始加载时调用
                }
            });
            WebSettings settings = ((MyViewHolder) holder).webView.getSettings();
            // Scripts, plugins, automatic window opening and file access are all switched on
            // before loadUrl, so they already apply to the page loaded below.
            settings.setPluginState(WebSettings.PluginState.ON);  //支持插件
            settings.setJavaScriptEnabled(true);       //支持js
            settings.setJavaScriptCanOpenWindowsAutomatically(true);  //自动打开窗口
            settings.setPluginsEnabled(true);
            settings.setUseWideViewPort(true);          //将图片调整到适合WebView的大小
            settings.setLoadWithOverviewMode(true);    //自适应屏幕
            settings.setDisplayZoomControls(false);    //是否展示缩放工具
            settings.setAllowFileAccess(true);             //允许访问文件
            // These two calls repeat the overview-mode and wide-viewport settings made above, with
            // the same values.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            ((MyViewHolder) holder).webView.loadUrl(fileUrl);
            ((MyViewHolder)holder).tvName.setText(videoBean.getFileName());
        }

    }

    @Override
    public int getItemCount() {
        return videoBeanList.size();
    }
/**
 * Holds the two child views, which are looked up once per inflated row, so that each bind reuses
 * them without calling findViewById again.
 */
private static class MyViewHolder extends RecyclerView.ViewHolder {
   private TextView tvName;
   private WebView webView;
    private MyViewHolder(View itemView) {
        super(itemView);

        webView=itemView.findViewById(R.id.video_wv);
        tvName=itemView.findViewById(R.id.video_name_tv);

    }
}
}
