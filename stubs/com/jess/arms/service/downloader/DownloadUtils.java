// Stand-in for the fork's DownloadUtils: downloads a URL on a background thread to
// <dirPath>/<the app's app_storage string>/<fileName>.<fileType>, reporting start, progress (percent), finish
// or failure on the main thread.
package com.jess.arms.service.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final DownloadListener mListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public DownloadUtils(DownloadListener listener) {
        this.mListener = listener;
    }

    public void download(String url, String dirPath, String fileName, String fileType) {
        Context context = Utils.getContext();
        String storage = context.getString(context.getResources().getIdentifier("app_storage", "string", context.getPackageName()));
        File file = new File(new File(dirPath, storage), fileName + "." + fileType);
        mMain.post(mListener::onStartDownload);
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int reported = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : -1;
                        if (progress > reported) {
                            reported = progress;
                            mMain.post(() -> mListener.onProgressUpdate(progress));
                        }
                    }
                }
                mMain.post(mListener::onFinishDownload);
            } catch (Exception e) {
                file.delete();
                mMain.post(() -> mListener.onFailDownload(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
