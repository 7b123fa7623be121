/*
 * Turns a group tips message into one system line: showMessage hides both chat panels and writes
 * the text of getSummary, which names the sender and then the action. Saving and forwarding do
 * nothing.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.view.View;

import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 群tips消息：成员加入、移出、退出和群资料修改
 */
public class GroupTipMessage extends Message {

    public GroupTipMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Shows the tip as a line of its own in the middle of the list.
     */
    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Both panels are hidden because the holder may have shown a normal message before.
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getSummary());
    }

    /**
     * What happened, after the member who did it.
     */
    @Override
    public String getSummary() {
        // Assumes the first element is a tips element, and the cast throws otherwise; with the
        // sender text "A" and the type Quit, the result is "A退出了群聊".
        switch (((TIMGroupTipsElem) message.getElement(0)).getTipsType()) {
            case Join:
                return getSender() + "邀请新成员加入了群聊";
            case Kick:
                return getSender() + "将成员移出了群聊";
            case Quit:
                return getSender() + "退出了群聊";
            case ModifyGroupInfo:
                return getSender() + "修改了群资料";
            // Any other tip type gives "", which leaves the system line blank.
            default:
                return "";
        }
    }

    @Override
    public void save() {

    }

    @Override
    public void frward(Context context) {

    }
}
