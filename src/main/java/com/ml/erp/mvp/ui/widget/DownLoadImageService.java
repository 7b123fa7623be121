/*
 * Fetches the image at url as a Bitmap through Glide, writes it into the device's picture gallery
 * through MediaStore, and reports the outcome once. Success needs both steps to work. Any
 * exception, including an interrupted wait, ends in onDownLoadFailed.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

/**
 * 下载图片并保存到相册. Run it on a background thread: it waits for the download, and the callback
 * is called on that thread.
 */
public class DownLoadImageService implements Runnable {

    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            // insertImage gives null when the picture could not be saved.
            if (MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null) != null) {
                callBack.onDownLoadSuccess(bitmap);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callBack.onDownLoadFailed();
    }
}
