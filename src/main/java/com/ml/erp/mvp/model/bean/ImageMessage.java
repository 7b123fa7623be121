/*
 * Chat message that holds one picture. It either wraps a received TIMMessage or builds an outgoing
 * one from a local path, and draws it as a bounded thumbnail in a ChatAdapter row. showMessage
 * relies on the Message base class to reset the row, swap in a notice when revoked, pick the
 * side's bubble and show the send status. getUrl chooses what the image loader fetches.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

import org.simple.eventbus.EventBus;

/**
 * 图片消息数据
 */
public class ImageMessage extends Message {

    /**
     * getUrl later casts element 0 to TIMImageElem, so this wrapper fits only messages whose first
     * element is an image.
     */
    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param path  图片路径
     * @param isOri 是否发送原图; the chat service here keeps every picture as it is
     */
    public ImageMessage(String path, boolean isOri) {
        // The new message holds exactly one image element, so getElement(0) in getUrl finds it.
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
    }

    /**
     * Shows the picture; a tap posts the message id to "direct_to_image_viewer", which opens the
     * chat's pictures full screen at this one.
     */
    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Must run first, because a recycled row can still hold another message's views and click
        // listener.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        ImageView imageView = new ImageView(context);
        // 120 dp in pixels bounds both sides, and adjustViewBounds keeps the ratio; at density 2.0
        // this gives 240 px.
        int maxSize = (int) (120 * context.getResources().getDisplayMetrics().density);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(maxSize);
        imageView.setMaxHeight(maxSize);
        // The url can be null for a received picture that has no Original entry.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder()
                .url(getUrl())
                .imageView(imageView)
                .build());
        RelativeLayout bubble = getBubbleView(viewHolder);
        bubble.addView(imageView);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(message.getMsgId(), "direct_to_image_viewer");
            }
        });
        // Runs after the bubble is filled, so the sending and error marks reflect this message and
        // not the recycled one.
        showStatus(viewHolder);
    }

    /**
     * One's own picture is read from its file, another's from its original.
     */
    private String getUrl() {
        // The cast throws if the first element is not an image.
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        if (message.isSelf())
            return "file://" + elem.getPath();
        for (TIMImage image : elem.getImageList()) {
            if (image.getType() == TIMImageType.Original)
                return image.getUrl();
        }
        // Null when none of the listed images has the Original type.
        return null;
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        // A revoke notice takes precedence over the picture placeholder.
        return revokeSummary != null ? revokeSummary : "[图片]";
    }

    @Override
    public void save() {

    }

    @Override
    public void frward(Context context) {

    }
}
