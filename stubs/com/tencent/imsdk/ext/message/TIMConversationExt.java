// Stand-in for the Tencent IM SDK's TIMConversationExt: a conversation's history, unread count, read
// mark, draft and the revoking of one's own message. Read marks and drafts are kept in memory per
// conversation.
package com.tencent.imsdk.ext.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMConversationExt {
    /** How many of each conversation's messages, oldest first, have been read. */
    private static final Map<TIMConversation, Integer> readMarks = new HashMap<>();
    private static final Map<TIMConversation, TIMMessageDraft> drafts = new HashMap<>();

    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count messages, newest first, older than lastMsg (or from the newest when null). */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> history = conversation.getHistory();
        int from = lastMsg == null ? history.size() : history.indexOf(lastMsg);
        Handler main = new Handler(Looper.getMainLooper());
        if (from < 0) {
            main.post(() -> callBack.onError(404, "message not in this conversation"));
            return;
        }
        final List<TIMMessage> page = new ArrayList<>();
        for (int i = from - 1; i >= 0 && page.size() < count; i--) {
            page.add(history.get(i));
        }
        main.post(() -> callBack.onSuccess(page));
    }

    /** Other users' messages after the read mark. */
    public long getUnreadMessageNum() {
        List<TIMMessage> history = conversation.getHistory();
        Integer mark = readMarks.get(conversation);
        long unread = 0;
        for (TIMMessage message : history.subList(mark == null ? 0 : mark, history.size())) {
            if (!message.isSelf()) {
                unread++;
            }
        }
        return unread;
    }

    /** Marks the messages read up to msg, or all of them when msg is null. */
    public void setReadMessage(TIMMessage msg, final TIMCallBack callBack) {
        List<TIMMessage> history = conversation.getHistory();
        Integer mark = readMarks.get(conversation);
        int read = msg == null ? history.size() : history.indexOf(msg) + 1;
        readMarks.put(conversation, Math.max(read, mark == null ? 0 : mark));
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
        }
    }

    /** Marks the signed-in user's message revoked; another's message answers onError. */
    public void revokeMessage(final TIMMessage msg, final TIMCallBack callBack) {
        // No time limit is checked here, unlike the SDK, which refuses to revoke a message once
        // its revoke window has passed.
        Handler main = new Handler(Looper.getMainLooper());
        if (!msg.isSelf() || !conversation.getHistory().contains(msg)) {
            main.post(() -> callBack.onError(403, "only one's own sent message can be revoked"));
            return;
        }
        msg.setStatus(TIMMessageStatus.HasRevoked);
        main.post(callBack::onSuccess);
    }

    public boolean hasDraft() {
        return drafts.get(conversation) != null;
    }

    public TIMMessageDraft getDraft() {
        return drafts.get(conversation);
    }

    /** Keeps draft for this conversation; null clears it. */
    public void setDraft(TIMMessageDraft draft) {
        drafts.put(conversation, draft);
    }
}
