/*
 * Sends a TIMMessage on the conversation named by type and identify, first attaching offline push
 * settings when pushDesc is not empty. MessageEvent observers are told twice: with the outgoing
 * message right after the send starts, and with null once the SDK reports success. The Android
 * title set here is what PushUtil reads as the notification title on the receiving side.
 */
package com.ml.erp.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.ui.presentation.event.MessageEvent;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * Describe:信息发送工具
 */

public class SendMessageUtil {
    /**
     * The sender's name and id are read from shared preferences under "user_name" and "user_id";
     * callback may be null.
     */
    public static void sendMessage(Context context,TIMMessage message, String pushDesc, final String identify, TIMConversationType type, final SendMessageCallback callback) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(type, identify);//获取会话
        final String sender = DataHelper.getStringSF(context, "user_name"); //发送者姓名
        final String senderId = DataHelper.getStringSF(context, "user_id"); //发送者Id
        if (!TextUtils.isEmpty(pushDesc)) {
            TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
            TIMMessageOfflinePushSettings.AndroidSettings Androidsettings = new TIMMessageOfflinePushSettings.AndroidSettings();
            // For a group, the title is the group name, the extra payload names the group and the
            // text gets a "sender:" prefix. For a one-to-one chat, the title is the sender's name,
            // the payload names the sender and the text is pushDesc alone. For example, pushDesc
            // "hi" from user "li" in a group gives "li:hi".
            if (type == TIMConversationType.Group) {  //当前界面是群消息或者单聊
                Androidsettings.setTitle(GroupInfo.getInstance().getGroupName(identify));
                byte[] ext = ("{\"IMReceiver\":\"" + identify + "\"}").getBytes();
                settings.setExt(ext);
                String desc = sender + ":" + pushDesc;
                settings.setDescr(desc);
            } else {
                Androidsettings.setTitle(sender);
                byte[] ext = ("{\"IMReceiver\":\"" + senderId + "\"}").getBytes();
                settings.setExt(ext);
                settings.setDescr(pushDesc);// 设置离线消息推送文本
            }
            settings.setAndroidSettings(Androidsettings);
            message.setOfflinePushSettings(settings);
        }//发送消息
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                // Success notifies observers with null, not the sent message, before the caller's
                // callback runs.
                MessageEvent.getInstance().onNewMessage(null);
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            }
        });
        // Runs without waiting for the send result, so observers see the outgoing message at once.
        MessageEvent.getInstance().onNewMessage(message);
    }


    public interface SendMessageCallback {
        void onError(int code, String error);

        void onSuccess(TIMMessage message);
    }
}
