/*
 * A single Observable, created when the class loads, registers itself with TIMManager as a message
 * listener. It passes each incoming message to its observers with one notifyObservers call per
 * message. Senders call onNewMessage directly for their own messages.
 */
package com.ml.erp.mvp.ui.presentation.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * 消息通知事件，上层界面可以订阅此事件
 *
 * <p>Observers get each new message as the argument: the messages that reach the user through the
 * chat service, one's own as it is sent, and null when only the state of sent messages changed.
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static MessageEvent instance = new MessageEvent();

    private MessageEvent() {
        //注册消息监听器
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            onNewMessage(item);
        }
        return false;
    }

    /**
     * 主动通知新消息
     */
    public void onNewMessage(TIMMessage message) {
        // java.util.Observable notifies only after setChanged, so without this call observers
        // would receive nothing.
        setChanged();
        notifyObservers(message);
    }
}
