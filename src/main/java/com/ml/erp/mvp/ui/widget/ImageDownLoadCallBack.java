/*
 * Callback for an image download: success with a Bitmap or with a File, or failure.
 */
package com.ml.erp.mvp.ui.widget;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadSuccess(File file);

    /**
     * 图片下载失败的回调
     */
    void onDownLoadFailed();
}
