// Stand-in for the fork's DownloadListener: DownloadUtils' callbacks, on the main thread.
package com.jess.arms.service.downloader;

public interface DownloadListener {
    void onStartDownload();

    void onProgressUpdate(int progress);

    void onFailDownload(String error);

    void onFinishDownload();
}
