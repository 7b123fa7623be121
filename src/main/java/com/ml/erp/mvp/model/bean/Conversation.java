/*
 * Abstract base for chat conversation list items: subclasses supply the summary, time, avatar,
 * name, unread count and navigation, while this class holds the shared identifier, name, chat type
 * and notice, top and do-not-disturb flags. Equality and hashing use only the identifier and the
 * TIMConversationType. Ordering puts pinned conversations first, then those with newer
 * last-message times.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;

/**
 * 会话
 *
 * <p>所有会话的基类，定义了公共展示界面
 */
public abstract class Conversation implements Comparable {
    /**
     * 上次消息展示
     *
     * @return
     */
    public abstract String getLastMessageSummary();


    /**
     * 上次消息时间
     *
     * @return
     */
    public abstract long getLastMessageTime();


    /**
     * 获取头像
     *
     * @return resource id
     */
    public abstract int getAvatar();

    /**
     * 获取头像URL
     *
     * @return
     */

    public String getAvatarUrl() {
        return "";
    }

    public abstract String getConversationType();

    /**
     * 如果是群聊，此处显示群聊名称。如果是单聊，此处显示对方昵称。如果群 or 昵称为空则显示对方id，显示从数据库或者tim缓存获得
     *
     * @return name
     */
    public abstract String getName();

    /**
     * 获取未读消息数
     *
     * @return unread count
     */
    public abstract long getUnreadNum();

    /**
     * 设置会话已读
     */
    public abstract void readAllMessage();

    /**
     * 跳转到会话详情
     *
     * @param context
     */
    public abstract void navToDetail(Context context);

    /**
     * 是否免打扰
     * @return
     */
    public abstract boolean getIsNotNotify();

    /**
     * 会话标识符
     */
    protected String identify;

    protected String name;
    private boolean isNotice;

    public boolean isNotice() {
        return isNotice;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public boolean isNoticeAll() {
        return noticeAll;
    }

    public void setNoticeAll(boolean noticeAll) {
        this.noticeAll = noticeAll;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    private boolean noticeAll;
    private boolean isTop;
    private boolean isNotNotify;

    public TIMConversationType type;

    /**
     * 获取会话标识符
     *
     * @return identifier
     */
    public String getIdentify() {
        return identify;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Conversation that = (Conversation) o;

        // Requires identify to be non-null, since equals is called on it; name and the flags do
        // not affect equality.
        return identify.equals(that.identify)
                && type == that.type;

    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal conversations hash equally; both
        // identify and type must be set.
        int result = identify.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public int compareTo(Object o) {
        if (!(o instanceof Conversation)) {
            throw new ClassCastException();
        }
        Conversation conversation = (Conversation) o;
        // Pinned state decides first: a pinned conversation sorts before an unpinned one whatever
        // their times.
        if (isTop() && !conversation.isTop()){
            return -1;
        }

        if (!isTop() && conversation.isTop()){
            return 1;
        }

        // Newer first: if this conversation's last message is at 100 and the other's at 200, gap
        // is 100, so this returns 1 and this sorts after the other.
        long gap = conversation.getLastMessageTime() - getLastMessageTime();
        if (gap > 0){
            return 1;
        }
        else if (gap < 0){
            return -1;
        }


        return 0;
    }
}
