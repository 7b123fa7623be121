// Stand-in for Awen Photo's PhotoPickConfig: its Builder's build() opens the picker over the calling
// Activity, a dialog that lists the images of the device's MediaStore (newest first) with check
// boxes, at most maxPickSize of them (one outside MODE_MULTIP_PICK); OK hands their file paths to the
// OnPhotoResultCallback in a PhotoResultBean. No camera entry is offered.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.MediaStore;

import com.awen.photo.photopick.bean.PhotoResultBean;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickConfig {
    public static final int MODE_MULTIP_PICK = 1;

    PhotoPickConfig() {
    }

    public static class Builder {
        private final Activity activity;
        private int pickMode;
        private int maxPickSize = 1;
        private boolean originalPicture;
        private OnPhotoResultCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        /**
         * The argument is dropped. In the real picker, showCamera(true) adds a take-a-photo entry
         * to the image grid.
         */
        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder setOriginalPicture(boolean originalPicture) {
            this.originalPicture = originalPicture;
            return this;
        }

        public Builder setOnPhotoResultCallback(OnPhotoResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public PhotoPickConfig build() {
            final ArrayList<String> paths = new ArrayList<>();
            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
                cursor.close();
            }
            String[] names = new String[paths.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = new File(paths.get(i)).getName();
            }
            final boolean[] checked = new boolean[names.length];
            final int max = pickMode == MODE_MULTIP_PICK ? maxPickSize : 1;
            new AlertDialog.Builder(activity)
                    .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            int count = 0;
                            for (boolean c : checked) {
                                if (c) count++;
                            }
                            if (count > max) {
                                checked[which] = false;
                                ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ArrayList<String> chosen = new ArrayList<>();
                            for (int i = 0; i < checked.length; i++) {
                                if (checked[i]) chosen.add(paths.get(i));
                            }
                            callback.onResult(new PhotoResultBean(chosen, originalPicture));
                        }
                    })
                    .show();
            return new PhotoPickConfig();
        }

        public interface OnPhotoResultCallback {
            void onResult(PhotoResultBean result);
        }
    }
}
