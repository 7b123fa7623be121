// Stand-in for the Tencent IM SDK's TIMManager: the one in-process chat service for the signed-in
// user. It keeps the conversations by (type, peer) and tells the registered message listeners of
// what receive() puts in, which stands for the messages other users send.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Here the login always succeeds and onError is never called, unlike the SDK, which can report
     * a failed login through onError.
     */
    public void login(String identifier, final TIMCallBack callBack) {
        loginUser = identifier;
        new Handler(Looper.getMainLooper()).post(callBack::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Every conversation made so far, for TIMManagerExt. */
    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /**
     * The stand-in's own call: message, sent by sender, arrives in this user's conversation
     * (type, peer), and the message listeners hear of it on the main thread.
     */
    public void receive(TIMConversationType type, String peer, String sender, final TIMMessage message) {
        message.status = TIMMessageStatus.SendSucc;
        message.store(getConversation(type, peer), sender, sender == null ? loginUser == null : sender.equals(loginUser));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TIMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessages(Collections.singletonList(message));
            }
        });
    }
}
