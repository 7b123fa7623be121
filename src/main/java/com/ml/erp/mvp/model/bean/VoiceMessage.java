/*
 * Wraps an IM voice message. One constructor adopts a received TIMMessage, and the other builds
 * one with a single TIMSoundElem from a local file and its duration. showMessage shows a label in
 * the bubble and the duration on the sender's side, and plays the file on tap; getSummary gives
 * the preview text.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.IOException;

/**
 * 语音消息数据
 */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param duration 时长，秒
     * @param filePath 语音文件路径
     */
    public VoiceMessage(long duration, String filePath) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    /**
     * Shows the voice mark with its length beside the bubble; a tap plays the recording.
     */
    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        // If checkRevoke reports a revoked message, the method returns here, so no duration, label
        // or playback handler is set up.
        if (checkRevoke(viewHolder)) return;
        final TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setText("[语音]");
        // The duration view is chosen by sender: own messages use the right-hand view and others
        // the left. A 5 second clip shows 5 followed by a double quote.
        TextView duration = message.isSelf() ? viewHolder.tv_right_duration : viewHolder.tv_left_duration;
        duration.setVisibility(View.VISIBLE);
        duration.setText(elem.getDuration() + "\"");
        RelativeLayout bubble = getBubbleView(viewHolder);
        bubble.addView(textView);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates its own MediaPlayer, and the completion listener releases it
                // once playback ends.
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(elem.getPath());
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    // prepare blocks until the file is ready, and only then does start begin
                    // playback.
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // An IOException while loading or preparing releases the player at once, so
                    // that tap plays nothing.
                    player.release();
                }
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : "[语音]";
    }

    @Override
    public void save() {

    }

    @Override
    public void frward(Context context) {

    }
}
