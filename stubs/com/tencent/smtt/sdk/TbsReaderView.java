// Stand-in for Tencent X5's TbsReaderView, its in-app office file renderer, which does not exist
// without X5: an empty view whose preOpen answers false, so callers fall back to
// QbSdk.openFileReader.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String fileExt, boolean download) {
        // This always answers false here; in X5 it tells whether the reader can open files with
        // that extension.
        return false;
    }

    public void openFile(Bundle params) {
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object arg1, Object arg2);
    }
}
