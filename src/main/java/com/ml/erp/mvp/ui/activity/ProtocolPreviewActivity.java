/*
 * Previews one agreement document that arrives as JSON in the "data" extra. initData sets up the
 * views and an embedded TbsReaderView and titles the page from the file name. It then takes one of
 * three paths: images load into an ImageView that opens a full-screen pager on tap; files already
 * at the local path open at once; other files are downloaded with a progress bar and opened in
 * onFinishDownload. openFile tries the embedded reader first and falls back to QbSdk's file reader
 * when preOpen declines the type. An empty file URL shows the error image and stops.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.service.downloader.DownloadListener;
import com.jess.arms.service.downloader.DownloadUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Agreement;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 协议预览页面
 */

public class ProtocolPreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    private RelativeLayout mLayoutContainer;
    private ProgressBar mProgressBar;
    private QMUITopBar mQmuiTopBar;
    private ImageView mImageView;
    private ImageView tvPreviewError;
    private RelativeLayout rlPhotoShow;
    private TbsReaderView mReaderView;
    private Agreement agreement;
    private DownloadUtils downloadUtils;
    /**
     * Scratch folder passed to the reader as tempPath. openFile creates it when absent.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TbsReaderTemp";
    private String pathDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Local target path, set in initData and read both by the existence check and by
     * onFinishDownload, so it must be set before a download starts.
     */
    private String filePath;
    /**
     * Holds only the single file URL, in the list form the photo pager needs.
     */
    private ArrayList<String> urlList = new ArrayList<>(1);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_document;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLayoutContainer = findViewById(R.id.frame_container);
        mProgressBar = findViewById(R.id.progress_bar);
        mQmuiTopBar = findViewById(R.id.topbar);
        mImageView = findViewById(R.id.photo_show);
        tvPreviewError = findViewById(R.id.preview_error);
        rlPhotoShow = findViewById(R.id.photo_show_rl);
        mQmuiTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The reader view is added before any path is chosen, so openFile can use mReaderView
        // whether the file was already present or has just been downloaded.
        initReaderView();
        String json = getIntent().getStringExtra("data");
        if (json != null) {
            agreement = new Gson().fromJson(json, Agreement.class);
        }
        //设置标题
        mQmuiTopBar.setTitle(getFormatFileName(getFileName(agreement.getFileName())));
        if (TextUtils.isEmpty(agreement.getFileUrl())) {
            tvPreviewError.setVisibility(View.VISIBLE);
            return;
        }
        // The name comes from the agreement's file name and the extension from the URL. Example:
        // file name "contract.doc" with a URL ending in "x.pdf" gives <storage
        // root>/<app_storage>/contract.pdf.
        filePath = pathDir + File.separator + getString(R.string.app_storage) + File.separator + getFileName(agreement.getFileName()) + "." + getFileType(agreement.getFileUrl());
        urlList.add(agreement.getFileUrl());
        // Images skip the local file entirely: they load straight from the URL with a rounded
        // transform, and load_image_fail is shown on error.
        if (isImage()) {
            loadImage(this, agreement.getFileUrl(), mImageView, R.mipmap.load_image_fail);
            rlPhotoShow.setVisibility(View.VISIBLE);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the full-screen pager at position 0, the only image, with saving
                    // into the app storage folder turned on.
                    new PhotoPagerConfig.Builder(ProtocolPreviewActivity.this)
                            .setBigImageUrls(urlList)
                            .setSavaImage(true)
                            .setPosition(0)
                            .setSaveImageLocalPath(pathDir + File.separator + getString(R.string.app_storage) + File.separator)
                            .build();
                }
            });
            return;
        }
        // A file at the computed path counts as already present and is opened without downloading.
        File file = new File(filePath);
        if (file.exists()) {
            if (!isImage()) {
                openFile(file.getPath());
            }
        } else {
            // The target is given as directory, name and extension separately. onFinishDownload
            // later opens filePath.
            downloadUtils = new DownloadUtils(downloadListener);
            downloadUtils.download(agreement.getFileUrl(), pathDir, getFileName(agreement.getFileName()), getFileType(agreement.getFileUrl()));
        }
    }



    /**
     * Drives the progress bar: shown on start, updated with each reported cursor value, and hidden
     * on failure (which also shows the error image) or on finish, where the file is handed to
     * openFile.
     */
    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onStartDownload() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressUpdate(int cursor) {
            mProgressBar.setProgress(cursor);
        }

        @Override
        public void onFailDownload(String errorMsg) {
            mProgressBar.setVisibility(View.GONE);
            tvPreviewError.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinishDownload() {
            mProgressBar.setVisibility(View.GONE);
            if (!isImage()) {
                openFile(filePath);
            }
        }
    };

    private void initReaderView() {
        mReaderView = new TbsReaderView(this, this);
        mLayoutContainer.addView(mReaderView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Strips only the last extension: "a.b.pdf" gives "a.b". A name without a dot comes back
     * unchanged, and a null or empty name yields a fixed placeholder.
     */
    private String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "unknown file name";
        }
        int idx = path.lastIndexOf(".");
        if (idx < 0) {
            return path;
        }
        return path.substring(0, idx);
    }

    /**
     * Returns the text after the last dot. For example, a URL ending in "x.docx" gives "docx",
     * which becomes both the local file's extension and the download's type.
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "unknown file type";
        }
        int idx = path.lastIndexOf(".");
        return path.substring(idx + 1);
    }

    /**
     * preOpen is asked with the path's extension. When it accepts, the embedded reader renders the
     * file using the temp folder; otherwise the path goes to QbSdk's separate reader.
     */
    private void openFile(String filePath) {
        File fileDir = new File(tbsReaderTemp);
        if (!fileDir.exists()) {
            boolean mkdir = fileDir.mkdirs();
            // A failed mkdirs is only logged, and opening continues.
            if (!mkdir) {
                Log.d("SUN", "创建 TbsReaderTemp 失败");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsReaderTemp);
        boolean result = mReaderView.preOpen(getFilesType(filePath), false);
        if (result) {
            mReaderView.openFile(bundle);
        } else {
            openOtherFile(filePath);
        }
    }

    /**
     * Unlike getFileType, this returns an empty string when the path is empty or has no dot. For
     * example, "/sdcard/doc" gives "".
     */
    private String getFilesType(String filePath) {
        String tempPath = "";
        if (TextUtils.isEmpty(filePath)) {
            return tempPath;
        }
        int idx = filePath.lastIndexOf('.');

        if (idx > -1) {
            tempPath = filePath.substring(idx + 1);
        }

        return tempPath;
    }

    /**
     * 第三方打开文件
     *
     * @param path 文件路径
     */
    private void openOtherFile(String path) {
        // Options for QbSdk.openFileReader. The colour value sets the top bar background, and the
        // other two keys are passed as given.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("style", "1");
        hashMap.put("local", "true");
        hashMap.put("topBarBgColor", "#ff8b3d");// 设置顶部bar区的背景颜色

        QbSdk.openFileReader(this, path, hashMap, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The reader's callback value is only logged.
                LogUtils.debugInfo("onReceiveValue=" + value);
            }
        });
    }

    /**
     * Nothing is injected here, and this activity uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The embedded reader is stopped after the base class's own teardown has run.
        mReaderView.onStop();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    private void loadImage(Context context, String url, ImageView imageView, int errorImage) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, ImageConfigImpl.
                        builder().url(url).
                        imageView(imageView).
                        transformation(new GlideRoundTransform(context)).
                        errorPic(errorImage).build());
    }

    /**
     * Only the exact mime type "image" counts as an image. A null or any other value is treated as
     * a document.
     */
    private boolean isImage() {
        return "image".equals(agreement.getMimeType());
    }

    /**
     * Titles longer than ten characters are cut to ten characters plus "...". An empty name falls
     * back to the document_preview string.
     */
    private String getFormatFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return getString(R.string.document_preview);
        }
        if (fileName.length() <= 10) {
            return fileName;
        }
        return fileName.substring(0, 10) + "...";
    }
}
