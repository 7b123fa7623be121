/*
 * Wraps an IM video message for the chat list. One constructor adopts a received TIMMessage, and
 * the other builds a new one holding a single TIMVideoElem for a local file. showMessage renders
 * the bubble from element 0, which both constructors assume is the video element, and wires a tap
 * to open VideoImUiActivity with the video path.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.activity.VideoImUiActivity;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMVideoElem;

/**
 * 小视频消息数据
 */
public class VideoMessage extends Message {

    public VideoMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param path 视频文件路径
     */
    public VideoMessage(String path) {
        // The new message holds only this element at index 0, which showMessage and UGCMessage
        // later cast to TIMVideoElem.
        message = new TIMMessage();
        TIMVideoElem elem = new TIMVideoElem();
        elem.setVideoPath(path);
        message.addElement(elem);
    }

    /**
     * Shows the cover picture, or the video mark when there is none; a tap plays the video in
     * VideoImUiActivity.
     */
    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        clearView(viewHolder);
        // If checkRevoke reports a revoked message, the method returns here, so no video content
        // or click handler is added.
        if (checkRevoke(viewHolder)) return;
        final TIMVideoElem elem = (TIMVideoElem) message.getElement(0);
        View view;
        // A null or empty snapshot path falls back to a text label instead of a cover image.
        if (TextUtils.isEmpty(elem.getSnapshotPath())) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setText("[小视频]");
            view = textView;
        } else {
            ImageView imageView = new ImageView(context);
            // Caps the preview at 120 dp converted to pixels: at density 2.0 that is 240 px per
            // side, and adjustViewBounds keeps the aspect ratio within that box.
            int maxSize = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(maxSize);
            imageView.setMaxHeight(maxSize);
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder()
                    .url("file://" + elem.getSnapshotPath())
                    .imageView(imageView)
                    .build());
            view = imageView;
        }
        RelativeLayout bubble = getBubbleView(viewHolder);
        bubble.addView(view);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elem is final so this listener can read the video path when the bubble is
                // tapped.
                Intent intent = new Intent(context, VideoImUiActivity.class);
                intent.putExtra(VideoImUiActivity.VIDEO_PATH, elem.getVideoPath());
                context.startActivity(intent);
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        // A revoke summary, when present, replaces the video label in the preview.
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : "[小视频]";
    }

    @Override
    public void save() {

    }

    @Override
    public void frward(Context context) {

    }
}
