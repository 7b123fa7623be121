/*
 * Picks the Message subclass for a TIMMessage from the type of its first element alone; later
 * elements never affect the choice. The class cannot be instantiated, so it is used only through
 * the static getMessage.
 */
package com.ml.erp.mvp.model.bean;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 消息工厂
 */
public class MessageFactory {

    private MessageFactory() {

    }

    /**
     * 将TIMMessage转换为Message对象，按第一个元素的类型
     *
     * <p>A custom element that carries its display text in ext is an @mention, which TextMessage
     * writes; other custom elements are the app's own messages.
     *
     * @return null for a message with no element or of a kind the chat does not show
     */
    public static Message getMessage(TIMMessage message) {
        // This check keeps getElement(0) from running on an empty message.
        if (message.getElementCount() == 0)
            return null;
        TIMElem elem = message.getElement(0);
        switch (elem.getType()) {
            // Text and face elements both render through TextMessage.
            case Text:
            case Face:
                return new TextMessage(message);
            case Custom:
                // The cast is valid because this is the Custom case. Any non-null ext sends the
                // message to TextMessage, and a null ext sends it to CustomMessage.
                return ((TIMCustomElem) elem).getExt() != null ? new TextMessage(message) : new CustomMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case File:
                return new FileMessage(message);
            case Video:
                return new VideoMessage(message);
            case GroupTips:
                return new GroupTipMessage(message);
            default:
                return null;
        }
    }
}
