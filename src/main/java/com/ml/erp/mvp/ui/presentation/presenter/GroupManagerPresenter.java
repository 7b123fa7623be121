/*
 * Creates groups and adds or removes members by passing the arguments unchanged to the IM SDK's
 * group manager singleton. Nothing is kept between calls. Each method returns at once, and the
 * result arrives through the callback: the new group's id, or one result per member.
 */
package com.ml.erp.mvp.ui.presentation.presenter;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.List;

/**
 * 群管理逻辑
 */
public class GroupManagerPresenter {

    /**
     * 创建群
     *
     * @param type     群类型，如 "Private"
     * @param members  群成员的 id
     * @param callBack answers the new group's id
     */
    public static void createGroup(String name, String type, List<String> members, TIMValueCallBack<String> callBack) {
        TIMGroupManagerExt.getInstance().createGroup(name, type, members, callBack);
    }

    /**
     * 邀请入群
     */
    public static void inviteGroup(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        TIMGroupManagerExt.getInstance().inviteGroupMember(groupId, members, callBack);
    }

    /**
     * 删除群成员
     */
    public static void deleteGroupMember(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        TIMGroupManagerExt.getInstance().deleteGroupMember(groupId, members, callBack);
    }
}
