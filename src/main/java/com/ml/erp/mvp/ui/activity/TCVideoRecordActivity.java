/*
 * initData starts the camera app for one video. onActivityResult copies the returned content into
 * the cache directory, reads its duration and a frame through MediaMetadataRetriever, writes that
 * frame as the cover and returns both paths. The activity finishes once the camera answers, or at
 * once when no camera app exists.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a short video through the device's camera app (at most 10 s) and answers RESULT_OK with
 * "videoPath", "coverPath" (its first frame as JPEG) and "duration" in seconds, which the chat
 * sends as a short-video message. Without a camera app, or when recording is cancelled, it answers
 * RESULT_CANCELED.
 */
public class TCVideoRecordActivity extends BaseActivity {
    private static final int RECORD = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A recreated activity has already launched the camera; starting it again would open a
        // second recording.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is given in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        if (intent.resolveActivity(getPackageManager()) == null) {
            showInfo("没有可用的相机");
            finish();
        } else {
            startActivityForResult(intent, RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a failed capture or a result with no content URI skips saving; finish then
        // returns without setResult, so the caller gets RESULT_CANCELED.
        if (requestCode == RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            long time = System.currentTimeMillis();
            // Both files share one millisecond timestamp, so a recording's video and cover names
            // match.
            File video = new File(getCacheDir(), "video_" + time + ".mp4");
            File cover = new File(getCacheDir(), "cover_" + time + ".jpg");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(video)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Metadata is read from the local copy, which is also the file handed back.
                retriever.setDataSource(video.getPath());
                String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame == null) {
                    // When no frame decodes, an empty 1×1 bitmap is compressed instead, so the
                    // cover file always exists.
                    frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
                try (OutputStream coverOut = new FileOutputStream(cover)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, coverOut);
                }
                Intent result = new Intent();
                result.putExtra("videoPath", video.getPath());
                result.putExtra("coverPath", cover.getPath());
                // Milliseconds are truncated to whole seconds, e.g. "9870" gives 9; a missing
                // duration gives 0.
                result.putExtra("duration", millis == null ? 0 : (int) (Long.parseLong(millis) / 1000));
                setResult(RESULT_OK, result);
            } catch (Exception e) {
                showInfo("视频保存失败");
                setResult(RESULT_CANCELED);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // release declares IOException on newer platforms; nothing is left to free.
                }
            }
        }
        // Runs for every request code and result, so the activity never stays on screen.
        finish();
    }
}
