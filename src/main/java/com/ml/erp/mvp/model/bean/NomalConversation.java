package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.text.TextUtils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.activity.ChatActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/**
 * 通用会话界面，需要根据自己的需求重写
 */
public class NomalConversation extends Conversation {

    /**
     * Stays null when built with the id-and-type constructor. getUnreadNum and readAllMessage
     * check for that case.
     */
    private TIMConversation conversation;
    private Message lastMessage;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        this.type = conversation.getType();
        this.identify = conversation.getPeer();
    }

    /**
     * Builds a conversation with no SDK conversation attached. The unread count is then 0 and
     * readAllMessage does nothing.
     */
    public NomalConversation(String id, TIMConversationType type){
        this.type = type;
        identify = id;
    }

    @Override
    public String getName() {
        // A group name comes back empty when unknown, so the group id is shown instead. For C2C
        // the id is shown when there is no friend profile.
        if (type == TIMConversationType.Group) {
            name = GroupInfo.getInstance().getGroupName(identify);
            if (name.equals(""))
                name = identify;
        }else{
            //获取好友信息
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
            //获取当前好友显示 如果昵称有限显示昵称 其次显示好友id
            name =  (null == profile) ? identify : profile.getName();
        }
        return name;
    }

    /**
     * 设置名称
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setLastMessage(Message message){
        lastMessage = message;
    }

    public Message getLastMessage(){
        return lastMessage;
    }


    @Override
    public int getAvatar() {
        // System and any other type return 0, meaning there is no local icon.
        switch (type){
            case C2C:
                return R.mipmap.user;
            case Group:
                return R.mipmap.ic_group_icon;
            case System:
                break;
        }
        return 0;
    }

    @Override
    public String getAvatarUrl() {
        // Returns either a real URL or a resource name ("user", "ic_group_icon") that matches the
        // mipmaps in getAvatar. System and other types return an empty string.
        switch (type){
            case C2C:
                FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
                if (profile != null) {
                    if (TextUtils.isEmpty(profile.getAvatarUrl())) {
                        return "user";
                    } else {
                        return profile.getAvatarUrl();
                    }
                }
                return "user";
            case Group:
                // The group is looked up as a "Private" group, so groups not found that way get
                // the default icon.
                GroupProfile groupProfile = GroupInfo.getInstance().getGroupProfile("Private", identify);
                if (groupProfile != null) {
                    if (TextUtils.isEmpty(groupProfile.getAvatarUrl())) {
                        return "ic_group_icon";
                    }else {
                        return groupProfile.getAvatarUrl();
                    }
                }
                return "ic_group_icon";
            case System:
                return "";
            default:
                return "";
        }
    }

    /**
     * 打开会话聊天界面
     * @param context
     */
    @Override
    public void navToDetail(Context context) {
        // The unread count is narrowed to int for the chat screen.
        ChatActivity.navToChat(context, identify, type,(int)getUnreadNum(),getIsNotNotify());//跳转到聊天的页面
    }

    /**
     * 打开会话聊天界面
     * @param context
     */
    public void navToGroupDetail(Context context) {
        ChatActivity.navToChat(context, identify,name,type,(int)getUnreadNum());//跳转到聊天的页面
    }

    public void navToGroupDetail(Context context,boolean isNotfiy) {
        ChatActivity.navToChat(context, identify,name,type,(int)getUnreadNum(),isNotfiy);
    }
    public void navToGroupDetail(Context context,String projectName,String secondHouseName) {
        ChatActivity.navToChat(context, identify,name,type,projectName,secondHouseName);
    }
    @Override
    public String getLastMessageSummary() {
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);
        String message = "";

        // A draft wins when it is newer than the last message or when there is no last message. It
        // is shown with the draft prefix. Otherwise the last message is shown, with the sender
        // prefix in groups.
        if (conversationExt.hasDraft()){
            TextMessage draft = new TextMessage(conversationExt.getDraft());
            if (lastMessage == null || lastMessage.getMessage().timestamp() < conversationExt.getDraft().getTimestamp()){
                return MyApplication.getContext().getString(R.string.conversation_draft) + draft.getSummary();
            }
            if (conversation.getType() == TIMConversationType.Group) {
                message = lastMessage.getSender() + ": ";
            }
            return message + lastMessage.getSummary();
        }

        // Group tips (judged by the first element only) and revoked messages are shown without the
        // sender prefix.
        if (lastMessage != null && conversation != null) {
            if (conversation.getType() == TIMConversationType.Group
                    && lastMessage.getMessage().getElement(0).getType() != TIMElemType.GroupTips
                    && lastMessage.getMessage().status() != TIMMessageStatus.HasRevoked) {
                message = lastMessage.getSender() + ": ";
            }
            message = message + lastMessage.getSummary();
        }

        return message;
    }

    @Override
    public boolean getIsNotNotify() {
        // true means not notified. Any group option other than ReceiveAndNotify counts as muted.
        // C2C conversations and groups with no profile return false.
        boolean isNotify = false;

        if(type == TIMConversationType.Group){
            GroupProfile groupProfile = GroupInfo.getInstance().getGroupProfile("Private", identify);
            if(groupProfile!=null){
                isNotify = groupProfile.getNotifyType() != TIMGroupReceiveMessageOpt.ReceiveAndNotify;
            }else{
                isNotify = false;
            }
        }
        return isNotify;
    }


    @Override
    public String getConversationType() {
        return lastMessage.getMessageType();
    }

    @Override
    public long getUnreadNum() {
        if (conversation == null){
            return 0;
        }else{
            TIMConversationExt extConver = new TIMConversationExt(conversation);
            return extConver.getUnreadMessageNum();
        }
    }

    public TIMConversation getConversation(){
        return conversation;
    }

    /**
     * 设置所有消息为已读
     */
    @Override
    public void readAllMessage() {
        if (conversation != null){
            TIMConversationExt ext = new TIMConversationExt(conversation);
            ext.setReadMessage(null, null);
        }
    }

    /**
     * 获取最后消息显示时间
     * @return
     */
    @Override
    public long getLastMessageTime() {
        // Uses the same draft-versus-last-message rule as getLastMessageSummary, so the time and
        // the summary describe the same item. Returns 0 when there is neither a draft nor a
        // message.
        TIMConversationExt conversationExt = new TIMConversationExt(conversation);

        if (conversationExt.hasDraft()){
            if (lastMessage == null || lastMessage.getMessage().timestamp() < conversationExt.getDraft().getTimestamp()){
                return conversationExt.getDraft().getTimestamp();
            }else{
                return lastMessage.getMessage().timestamp();
            }

        }else{
            if(lastMessage != null){
                return lastMessage.getMessage().timestamp();
            }else{
                return 0;
            }
        }
    }
    public TIMConversationType getType(){
        // Reads the type from the SDK conversation, not from the type field.
        return conversation.getType();
    }
}
