// Stand-in for the fork's UploadUtils: a multipart/form-data POST of the text fields and the files to a URL;
// the listener hears the start, then the reply body or the failure, on the main thread.
package com.jess.arms.service.uploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private UploadUtils() {
    }

    public static void upLoadServer(Context context, String url, Map<String, String> params,
                                    Map<String, File> files, UploadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStartUpload);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
                body.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file.getValue()));
            }
        }
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailUpload(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> listener.onFinishUpload(text));
                } else {
                    main.post(() -> listener.onFailUpload("HTTP " + response.code()));
                }
            }
        });
    }
}
