// Stand-in for the fork's BitmapUtils: a resource as an ImageView's bitmap, the newest photo in the media store,
// and the storage directory pictures are saved under.
package com.jess.arms.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.widget.ImageView;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static void setBitmapDrawable(ImageView imageView, int resId) {
        imageView.setImageBitmap(BitmapFactory.decodeResource(imageView.getResources(), resId));
    }

    /** The newest image: when it was added (seconds) and its file path; null when there is none. */
    public static Pair<Long, String> getLatestPhoto(Context context) {
        String[] columns = {MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Pair<>(cursor.getLong(0), cursor.getString(1));
            }
        }
        return null;
    }

    public static String getCacheDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
