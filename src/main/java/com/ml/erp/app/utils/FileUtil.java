/*
 * Finds files for media capture and for picked content. getTempFile makes a new, uniquely named
 * file in the shared pictures folder, and getFilePath turns a file or content uri back into a
 * path. Both report failure as null rather than throwing.
 */
package com.ml.erp.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    public enum FileType {
        IMG, AUDIO, VIDEO, FILE
    }

    /**
     * A new empty file for a capture of the given kind in the public pictures folder, or null when
     * it cannot be made.
     */
    public static File getTempFile(FileType type) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs())
                return null;
            String suffix = type == FileType.IMG ? ".jpg" : type == FileType.AUDIO ? ".mp3" : type == FileType.VIDEO ? ".mp4" : "";
            // The prefix is the enum name, which has the three characters createTempFile needs at
            // minimum, and FILE gets no extension. The file already exists on disk once this
            // returns.
            return File.createTempFile(type.name(), suffix, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The file path of a picked file: the path of a file uri, or the data column of a content uri.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null)
            return null;
        try {
            // Only the first row's data column is read, and an empty result gives null. The
            // finally closes the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
