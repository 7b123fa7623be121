/*
 * Represents a chat file message, either wrapping a received TIMMessage or building one from a
 * local path. Display, summary and save all read the first element of that message as a
 * TIMFileElem, and the cast throws if it is anything else. A summary from getRevokeSummary takes
 * precedence over the plain file label.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件消息
 */
public class FileMessage extends Message {

    public FileMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * The file name is the last segment of the path, so "/sdcard/docs/a.pdf" gives "a.pdf".
     */
    public FileMessage(String filePath) {
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(filePath);
        elem.setFileName(new File(filePath).getName());
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Clearing first drops views left in a reused holder by an earlier message; when
        // checkRevoke returns true, the method ends before the file line is added.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setText("[文件] " + ((TIMFileElem) message.getElement(0)).getFileName());
        getBubbleView(viewHolder).addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : "[文件]";
    }

    /**
     * Copies the file into the public downloads folder under its name.
     */
    @Override
    public void save() {
        TIMFileElem elem = (TIMFileElem) message.getElement(0);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // getName keeps only the last segment of the stored file name, so the copy lands directly
        // in the downloads folder; an existing file with that name is overwritten.
        try (InputStream in = new FileInputStream(elem.getPath());
             OutputStream out = new FileOutputStream(new File(dir, new File(elem.getFileName()).getName()))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Failures are only printed, so callers get no signal and a partly written file may
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public void frward(Context context) {

    }
}
