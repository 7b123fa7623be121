/*
 * Base of all chat message kinds: it holds the wrapped TIMMessage and the drawing steps that
 * subclasses call from showMessage. A row is drawn by clearView, which through getBubbleView also
 * sets the side and the time. Then checkRevoke may replace the whole row with a notice, and after
 * that come the subclass content and showStatus. setHasTime and setDesc must be called before
 * drawing, because getBubbleView reads hasTime and desc.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.ml.erp.app.utils.TimeUtil;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;

/**
 * 消息数据基类
 *
 * <p>Each kind wraps one TIMMessage and draws itself into a row of ChatAdapter.
 */
public abstract class Message {

    /**
     * Set by every subclass constructor; all methods here read it without a null check.
     */
    protected TIMMessage message;

    /**
     * Whether the time shows above the message: the first of a list, or more than five minutes
     * after the message before it.
     */
    private boolean hasTime;

    /**
     * A note shown under one's own message, for example why it was refused.
     */
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * 在聊天界面显示消息
     */
    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /**
     * 消息摘要，会话列表中显示
     */
    public abstract String getSummary();

    /**
     * 保存消息内容（文件）
     */
    public abstract void save();

    public abstract void frward(Context context);

    /**
     * The text of the offline push; the summary unless a kind says otherwise.
     */
    public String getPushSummary() {
        return getSummary();
    }

    /**
     * @param before the message shown just before this one, or null when there is none
     */
    public void setHasTime(TIMMessage before) {
        // Timestamps are in seconds, since getBubbleView multiplies by 1000. With the previous
        // message at 1000, a message at 1301 shows the time (301 > 300), but one at 1300 does not.
        hasTime = before == null || message.timestamp() - before.timestamp() > 300;
    }

    /**
     * Shows the panel of the side the message belongs to, with the time, the sender's name (in
     * groups) and the note, and returns its empty bubble.
     */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        // The text is set even when hidden, so a recycled view never keeps another message's time.
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        viewHolder.systemMessage.setText(TimeUtil.getChattingTime(message.timestamp() * 1000L, 0));
        // Only one's own messages show desc; an empty or null desc hides that line.
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.rightDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            viewHolder.rightDesc.setText(desc);
            return viewHolder.rightMessage;
        }
        viewHolder.leftPanel.setVisibility(View.VISIBLE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        // A null conversation counts as not a group, which hides the sender name.
        boolean group = message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group;
        viewHolder.sender.setVisibility(group ? View.VISIBLE : View.GONE);
        viewHolder.sender.setText(getSender());
        return viewHolder.leftMessage;
    }

    /**
     * Empties the bubble of a recycled row.
     */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        // Going through getBubbleView empties only this message's side; the other side's bubble
        // keeps its old views, but that side is hidden.
        RelativeLayout bubble = getBubbleView(viewHolder);
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
    }

    /**
     * A revoked message shows only the revoke notice in place of the row; returns true then.
     */
    public boolean checkRevoke(ChatAdapter.ViewHolder viewHolder) {
        String revokeSummary = getRevokeSummary();
        if (revokeSummary == null)
            return false;
        // Hiding both panels leaves only the system line, and this overrides the time visibility
        // that clearView set.
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(revokeSummary);
        return true;
    }

    /**
     * The notice of a revoked message, or null when it is not revoked.
     */
    public String getRevokeSummary() {
        if (message.status() != TIMMessageStatus.HasRevoked)
            return null;
        // The sender is "你" for one's own message; otherwise getSender supplies the name.
        return (message.isSelf() ? "你" : getSender()) + "撤回了一条消息";
    }

    /**
     * Sending shows the progress, a failed send the error mark that resends.
     */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        // Both marks are recomputed on every draw, so a recycled row drops any stale progress or
        // error state.
        viewHolder.sending.setVisibility(message.status() == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(isSendFail() ? View.VISIBLE : View.GONE);
    }

    /**
     * The sender's name from the contacts, else the sender's id.
     */
    public String getSender() {
        String identify = message.getSenderProfile().getIdentifier();
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
        // Order of preference: the contact's name, then the raw id, then "" when the id is null.
        return profile != null ? profile.getName() : identify == null ? "" : identify;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /**
     * The kind of the first element ("Text", "Sound", "Custom" ...), as the conversation list tells
     * kinds apart.
     */
    public String getMessageType() {
        // For example, an image-first message gives "Image"; a message with no elements gives "".
        return message.getElementCount() == 0 ? "" : message.getElement(0).getType().name();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 删除消息
     */
    public void remove() {
        new TIMMessageExt(message).remove();
    }
}
