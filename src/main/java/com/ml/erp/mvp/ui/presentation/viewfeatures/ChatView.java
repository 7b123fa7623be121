/*
 * Contract between the chat screen and its helpers. The presenter pushes messages, revocations,
 * drafts and send results in through the show and onSend methods. ChatInput calls the send, voice
 * and selectPerson methods as the user acts.
 */
package com.ml.erp.mvp.ui.presentation.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 聊天界面的接口：ChatPresenter 显示消息，ChatInput 发出用户的操作
 */
public interface ChatView {

    /**
     * 显示消息; null only redraws the list
     */
    void showMessage(TIMMessage message);

    /**
     * 显示一页历史消息，最新的在前
     */
    void showMessage(List<TIMMessage> messages);

    /**
     * 显示撤回的消息
     */
    void showRevokeMessage(TIMMessageLocator locator);

    /**
     * 清除所有消息
     */
    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendText();

    /**
     * 选择@的群成员
     */
    void selectPerson();

    void sendFile();

    void startSendVoice();

    void endSendVoice();

    /**
     * ChatInput passes true when the finger slides above the hold-to-talk button and false when it
     * slides back, so a recording can be cancelled and resumed before endSendVoice.
     */
    void cancelSendVoice(boolean isCancel);

    void sendVideo(String path);

    /**
     * 正在输入
     */
    void sending();

    void showDraft(TIMMessageDraft draft);

    void videoAction();

    void showToast(String text);

    void scrollMessageList();

    void setBackgroundAlpha(float alpha);
}
