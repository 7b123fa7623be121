/*
 * Binds one conversation, chosen by type and peer id at construction, to a ChatView. start
 * registers with MessageEvent, loads the newest page and restores the draft; stop must follow to
 * unregister. A sent message is shown at once through MessageEvent, and a null notification
 * follows when the server confirms it. update filters these notifications down to this
 * conversation.
 */
package com.ml.erp.mvp.ui.presentation.presenter;

import android.text.TextUtils;

import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.ui.presentation.event.MessageEvent;
import com.ml.erp.mvp.ui.presentation.viewfeatures.ChatView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 聊天界面逻辑：one conversation's history, sending, draft, read mark and revoking, and the new
 * messages of that conversation while the screen is open
 */
public class ChatPresenter implements Observer {

    /**
     * The size of one page of history.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    private ChatView view;
    private TIMConversation conversation;
    /**
     * True while a history request is in flight; both callbacks reset it.
     */
    private boolean isGettingMessage = false;

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        // The conversation is fixed for the presenter's whole life, and every other method works
        // on it.
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * 加载页面逻辑: listens for new messages, loads the newest page and restores the draft.
     */
    public void start() {
        // Observable.addObserver skips an observer that is already present, so calling start twice
        // does not double the notifications.
        MessageEvent.getInstance().addObserver(this);
        getMessage(null);
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        if (conversationExt.hasDraft()) {
            view.showDraft(conversationExt.getDraft());
        }
    }

    /**
     * 中止页面逻辑
     */
    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
    }

    /**
     * 发送消息 in this conversation
     *
     * @param pushDesc the offline push text; empty leaves the message's push settings as they are
     * @param identify the conversation's peer, named in the push
     */
    public void sendMessage(TIMMessage message, String pushDesc, String identify, TIMConversationType type) {
        // In a group the push title is the group's name from GroupInfo; in a one-to-one chat it is
        // the sender's own name.
        sendMessage(message, pushDesc, identify, type == TIMConversationType.Group
                ? GroupInfo.getInstance().getGroupName(identify) : getSenderName());
    }

    /**
     * @param title the offline push title: the group's name, or the sender's in a one-to-one chat
     */
    public void sendMessage(final TIMMessage message, String pushDesc, String identify, String title) {
        if (!TextUtils.isEmpty(pushDesc)) {
            TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
            TIMMessageOfflinePushSettings.AndroidSettings androidSettings = new TIMMessageOfflinePushSettings.AndroidSettings();
            androidSettings.setTitle(title);
            settings.setAndroidSettings(androidSettings);
            boolean group = conversation.getType() == TIMConversationType.Group;
            // For example, in a group where the sender's name resolves to u1 and pushDesc is
            // hello, the push text is "u1:hello"; a one-to-one chat sends just "hello".
            settings.setDescr(group ? getSenderName() + ":" + pushDesc : pushDesc);
            // The receiver reopens the group, or a one-to-one chat with the sender.
            String receiver = group ? identify : TIMManager.getInstance().getLoginUser();
            // For example, group g1 gives the bytes of {"IMReceiver":"g1"}; in a one-to-one chat
            // the value is the sender's own login id.
            settings.setExt(("{\"IMReceiver\":\"" + receiver + "\"}").getBytes());
            message.setOfflinePushSettings(settings);
        }
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // The view receives the failed message itself, together with the service's error
                // code and text.
                view.onSendMessageFail(code, desc, message);
            }

            // A null notification means the state of already-shown messages changed, so observers
            // redraw instead of adding a message.
            @Override
            public void onSuccess(TIMMessage msg) {
                //发送成功，刷新状态
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
        //message对象为发送中的状态，先显示
        MessageEvent.getInstance().onNewMessage(message);
    }

    /**
     * 发送在线消息（正在输入），不保存
     */
    public void sendOnlineMessage(TIMMessage message) {
        // Both outcomes are ignored; the typing notice is neither stored nor reported.
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMMessage msg) {

            }
        });
    }

    /**
     * 撤回消息
     */
    public void revokeMessage(final TIMMessage message) {
        new TIMConversationExt(conversation).revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                view.showToast(desc);
            }

            @Override
            public void onSuccess() {
                // On success the view receives the revoked message's locator.
                view.showRevokeMessage(new TIMMessageExt(message).getMessageLocator());
            }
        });
    }

    /**
     * 获取一页历史消息
     *
     * @param message the oldest message shown, or null for the newest page
     */
    public void getMessage(TIMMessage message) {
        // A call made while a page is loading is dropped, not queued; for example, two quick pulls
        // for older history send only one request.
        if (isGettingMessage)
            return;
        isGettingMessage = true;
        // Asks for up to LAST_MESSAGE_NUM (20) messages. The list goes to showMessage as the
        // service returns it, and an error only clears the flag.
        new TIMConversationExt(conversation).getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                isGettingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                isGettingMessage = false;
                view.showMessage(messages);
            }
        });
    }

    /**
     * 保存草稿; null clears it
     */
    public void saveDraft(TIMMessage message) {
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        // A message with zero elements counts as no draft, so an empty message clears the saved
        // draft instead of storing an empty one.
        if (message == null || message.getElementCount() == 0) {
            conversationExt.setDraft(null);
            return;
        }
        List<TIMElem> elems = new ArrayList<>();
        // Copies the elements in order, so the draft restores the same content.
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        conversationExt.setDraft(new TIMMessageDraft(elems));
    }

    /**
     * 设置会话为已读
     */
    public void readMessages() {
        // Passes no message and no callback, so the result is not reported.
        new TIMConversationExt(conversation).setReadMessage(null, null);
    }

    /**
     * 获取最新群成员, answered to callBack
     */
    public void getGroupInfo(TIMValueCallBack<List<TIMGroupMemberInfo>> callBack, String identify) {
        // The group id goes straight to the service and the member list comes back through
        // callBack; this presenter keeps none of it.
        TIMGroupManagerExt.getInstance().getGroupMembers(identify, callBack);
    }

    /**
     * Shows each new message of this conversation, and redraws on a null one.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Notifications from any other Observable, or with any other payload type, are ignored.
        if (observable instanceof MessageEvent && (data == null || data instanceof TIMMessage)) {
            TIMMessage message = (TIMMessage) data;
            if (message == null) {
                view.showMessage((TIMMessage) null);
            } else if (message.getConversation() != null
                    && conversation.getPeer().equals(message.getConversation().getPeer())
                    && conversation.getType() == message.getConversation().getType()) {
                // Reached only when the message's conversation matches this one in both peer and
                // type, so a group and a one-to-one chat that share an id stay apart; a message
                // with no conversation is skipped.
                view.showMessage(message);
                // While the screen is open, each incoming message of this conversation is marked
                // read as soon as it is shown.
                readMessages();
            }
        }
    }

    /**
     * The signed-in user's name among the contacts, else the user's id.
     */
    private String getSenderName() {
        String identify = TIMManager.getInstance().getLoginUser();
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
        // Falls back to the raw login id when the contacts hold no profile for it.
        return profile != null ? profile.getName() : identify;
    }
}
