/*
 * Shows one voucher attachment. Images load into an ImageView and open in a full-screen photo
 * pager when tapped. Any other file is mapped to a local path on external storage; if that file
 * exists it is opened at once, otherwise it is downloaded first while a progress bar shows. A
 * downloaded or existing file opens in the embedded TBS reader view, or through QbSdk's file
 * reader when the reader cannot pre-open its extension. initData sets voucherContent and filePath,
 * and the download listener and isImage read them later.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.service.downloader.DownloadListener;
import com.jess.arms.service.downloader.DownloadUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.VoucherBean;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PreviewDocumentActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    private Context mContext;
    QMUITopBar mQmuiTopBar;
    TbsReaderView mReaderView;
    RelativeLayout mLayoutContainer;
    ProgressBar mProgressBar;
    ImageView mImageView;
    ImageView tvPreviewError;
    RelativeLayout rlPhotoShow;

    private VoucherBean.DataBean.VoucherContent voucherContent;
    /**
     * Scratch directory handed to the TBS reader as its tempPath; openFile creates it when it is
     * missing.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TbsReaderTemp";
    private String pathDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String filePath;
    /**
     * Holds only the voucher URL, as the single-entry list the photo pager needs.
     */
    private ArrayList<String> urlList = new ArrayList<String>(1);
    private DownloadUtils downloadUtils;
    /**
     * Resumes the preview once the download ends: on failure it shows the error image, and on
     * success it opens filePath.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStartDownload() {
            Log.d("SUN", "onStartDownload");
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressUpdate(int progress) {
            Log.d("SUN", "progress=" + progress);
            mProgressBar.setProgress(progress);
        }

        @Override
        public void onFailDownload(String error) {
            Log.d("SUN", "onFailDownload" + error);
            mProgressBar.setVisibility(View.GONE);
            tvPreviewError.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinishDownload() {
            Log.d("SUN", "finish");
            mProgressBar.setVisibility(View.GONE);
            // Image vouchers return from initData before any download starts, so this branch only
            // runs for documents.
            if (!isImage()) {
                openFile(filePath);
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_preview_document;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        mLayoutContainer = findViewById(R.id.frame_container);
        mProgressBar = findViewById(R.id.progress_bar);
        mQmuiTopBar = findViewById(R.id.topbar);
        mImageView = findViewById(R.id.photo_show);
        tvPreviewError = findViewById(R.id.preview_error);
        rlPhotoShow = findViewById(R.id.photo_show_rl);
        mQmuiTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The reader view is created before the voucher is read, so onDestroy can stop it even
        // when initData returns early.
        initReaderView();

        // The caller must put a serializable VoucherContent under the key "voucher".
        voucherContent = (VoucherBean.DataBean.VoucherContent) getIntent().getSerializableExtra("voucher");
        mQmuiTopBar.setTitle(getFormatFileName(getFileName(voucherContent.getFileName())));
        // With no URL there is nothing to load, so only the error image shows.
        if (TextUtils.isEmpty(voucherContent.getFileUrl())) {
            tvPreviewError.setVisibility(View.VISIBLE);
            return;
        }
        //拼接path
        filePath = pathDir + File.separator + getString(R.string.app_storage) +
                File.separator + getFileName(voucherContent.getFileName()) +
                "." + getFileType(voucherContent.getFileUrl());

        // The local target is storage root/app_storage/base name.extension, built from the name
        // and the URL's extension, e.g. "report.pdf" plus ".../f.pdf" gives ".../report.pdf".
        urlList.add(voucherContent.getFileUrl());
        if (isImage()) {
            loadImage(mContext, voucherContent.getFileUrl(), mImageView, R.mipmap.default_photo_show);
            rlPhotoShow.setVisibility(View.VISIBLE);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PhotoPagerConfig.Builder(PreviewDocumentActivity.this)
                            .setBigImageUrls(urlList)
                            .setSavaImage(true)
                            .setPosition(0)
                            .setSaveImageLocalPath(pathDir + File.separator + getString(R.string.app_storage) + File.separator)
                            .build();
                }
            });
            return;
        }
        File file = new File(filePath);
        // An existing local copy is reused, so each document is downloaded only once.
        if (file.exists()) {
            if (!isImage()) {
                openFile(file.getPath());
            }
        } else {
            downloadUtils = new DownloadUtils(downloadListener);
            downloadUtils.download(voucherContent.getFileUrl(), pathDir, getFileName(voucherContent.getFileName()), getFileType(voucherContent.getFileUrl()));
        }
    }

    private void initReaderView() {
        mReaderView = new TbsReaderView(this, this);
        mLayoutContainer.addView(mReaderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Strips any directory part and the last extension, e.g. "docs/report.v2.pdf" gives
     * "report.v2". A null or empty name becomes a fixed placeholder.
     */
    private String getFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName))
            fileName = getLastPathSegment(fileName);
        if (TextUtils.isEmpty(fileName))
            return "unknown file name";
        int dotIndex = fileName.lastIndexOf(".");
        // names without an extension are used as they are
        if (dotIndex < 0)
            return fileName;
        return fileName.substring(0, dotIndex);
    }

    private String getFileType(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl))
            return "unknown file type";
        return getLastPathSegment(fileUrl.substring(fileUrl.lastIndexOf(".") + 1));
    }

    private String getLastPathSegment(String name) {
        // Treats both '/' and '\\' as separators. With neither present the index is -1, so the
        // whole string is returned.
        int separatorIndex = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(separatorIndex + 1);
    }

    private void openFile(String savePath) {
        String tempPath = tbsReaderTemp;
        File fileDir = new File(tempPath);
        // Failure to create the temp directory is only logged, and opening still goes ahead.
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            Log.d("SUN", "创建 TbsReaderTemp 失败");
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", savePath);
        bundle.putString("tempPath", tempPath);
        // preOpen checks whether the embedded reader supports this extension. If not, the file
        // goes to QbSdk's separate file reader.
        boolean b = mReaderView.preOpen(getFilesType(savePath), false);
        if (b) {
            mReaderView.openFile(bundle);
        } else {
            openOtherFile(savePath);
        }
    }

    /**
     * Returns the text after the last dot of the saved path, e.g. "/sdcard/x/report.pdf" gives
     * "pdf", or "" when there is no dot or no path.
     */
    private String getFilesType(String savePath) {
        if (TextUtils.isEmpty(savePath))
            return "";
        int i = savePath.lastIndexOf('.');
        if (i > -1) {
            return savePath.substring(i + 1);
        }
        return "";

    }

    private void openOtherFile(String savePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("style", "1");//打开文件的样式
        params.put("local", "true");//是否显示本地的打开方式
        params.put("topBarBgColor", "#ff8b3d");//阅读器 topbar 的背景色
        // The callback only logs the result value, so a failure to open is not shown to the user.
        QbSdk.openFileReader(mContext, savePath, params, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.debugInfo("onReceiveValue=" + value);
            }
        });
    }

    private void loadImage(Context context, String fileId, ImageView imageView, int error) {

        // Loads through the app's image loader with rounded corners and shows the given
        // placeholder if the load fails.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, ImageConfigImpl
                        .builder()
                        .url(fileId)
                        .imageView(imageView)
                        .transformation(new GlideRoundTransform(context))
                        .errorPic(error)
                        .build());

    }

    @Override
    public void onCallBackAction(Integer actionType, Object args1, Object args2) {
    }

    private boolean isImage() {
        // Only the exact mime type "image" counts as an image, and the check is case-sensitive.
        return "image".equals(voucherContent.getMimeType());
    }

    /**
     * Keeps titles short in the top bar: names over 10 characters are cut to 10 plus "...", e.g.
     * "quarterlyreport" becomes "quarterlyr...". An empty name uses the generic preview title.
     */
    private String getFormatFileName(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return getString(R.string.document_preview);
        if (fileName.length() <= 10)
            return fileName;
        return fileName.substring(0, 10) + "...";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the TBS reader view so it releases the file it has open.
        mReaderView.onStop();
    }


}
