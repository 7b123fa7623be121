// Stand-in for the Tencent IM SDK's TIMConversation: a conversation of the signed-in user, made or
// found by TIMManager.getConversation, keeping its messages in memory.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The messages, oldest first, as TIMConversationExt reads them. */
    public List<TIMMessage> getHistory() {
        return messages;
    }

    /** Stores msg here at once as this user's; onSuccess follows on the main thread. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        msg.store(this, TIMManager.getInstance().getLoginUser(), true);
        new Handler(Looper.getMainLooper()).post(() -> {
            msg.status = TIMMessageStatus.SendSucc;
            if (callBack != null) {
                callBack.onSuccess(msg);
            }
        });
    }

    /** An online message (a typing notice) is not kept; onSuccess follows on the main thread. */
    public void sendOnlineMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            msg.status = TIMMessageStatus.SendSucc;
            if (callBack != null) {
                callBack.onSuccess(msg);
            }
        });
    }
}
