// Stand-in for the Tencent IM SDK's TIMMessage: a message, its elements in order, its ids, time (in
// seconds), sender and state. A new message is the signed-in user's own until
// TIMManager.receive puts it in as another user's.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong ids = new AtomicLong();

    private final List<TIMElem> elems = new ArrayList<>();
    private final long uniqueId = ids.incrementAndGet();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private String sender = TIMManager.getInstance().getLoginUser();
    private boolean self = true;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    /** Puts this message in its conversation as sent by sender (once, however often it is sent). */
    void store(TIMConversation conversation, String sender, boolean self) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = self;
        if (!conversation.getHistory().contains(this)) {
            conversation.getHistory().add(this);
        }
    }

    /** Returns 0 once the element is added, 1 for no element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    /** Copies the content (elements and offline push settings); the copy keeps its own ids. */
    public boolean copyFrom(TIMMessage other) {
        elems.clear();
        elems.addAll(other.elems);
        offlinePushSettings = other.offlinePushSettings;
        return true;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getMsgId() {
        return String.valueOf(uniqueId);
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public boolean isSelf() {
        return self;
    }

    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** The stand-in's own call: the ext classes mark a message revoked or removed. */
    public void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    /** The signed-in user's option in the message's group; other messages notify. */
    public TIMGroupReceiveMessageOpt getRecvFlag() {
        if (conversation != null && conversation.getType() == TIMConversationType.Group) {
            return TIMGroupManagerExt.getInstance().getReceiveMessageOpt(conversation.getPeer());
        }
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    public TIMUserProfile getSenderProfile() {
        return new TIMUserProfile(sender);
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings offlinePushSettings) {
        this.offlinePushSettings = offlinePushSettings;
    }
}
