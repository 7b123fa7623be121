// Stand-in for the fork's UploadListener: UploadUtils' callbacks, on the main thread.
package com.jess.arms.service.uploader;

public interface UploadListener {
    void onStartUpload();

    void onFinishUpload(String responseBody);

    void onFailUpload(String error);
}
