/*
 * Each method asks TIMGroupManagerExt for the joined group on every call, so the results follow
 * what the manager returns, with no copy kept here.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

/**
 * 群数据，读自聊天服务缓存的本人所在的群
 */
public class GroupInfo {

    private static GroupInfo instance = new GroupInfo();

    public static GroupInfo getInstance() {
        return instance;
    }

    public boolean isInGroup(String identify) {
        return TIMGroupManagerExt.getInstance().getJoinedGroup(identify) != null;
    }

    /**
     * 获取群资料
     *
     * @param type 群类型，如 "Private"
     * @return null when the user is not in the group or the group is of another type
     */
    public GroupProfile getGroupProfile(String type, String identify) {
        TIMGroupDetailInfo group = TIMGroupManagerExt.getInstance().getJoinedGroup(identify);
        // type must not be null, since equals is called on it; with type "Private" and a group of
        // type "Public", the result is null.
        return group != null && type.equals(group.getGroupType()) ? new GroupProfile(group) : null;
    }

    /**
     * The group's introduction when it has one, else its name; "" for a group the user is not in.
     */
    public String getGroupName(String identify) {
        TIMGroupDetailInfo group = TIMGroupManagerExt.getInstance().getJoinedGroup(identify);
        if (group == null)
            return "";
        // For example, an empty introduction and the name "Sales" give "Sales", while the
        // introduction "Sales Team" gives "Sales Team"; a null introduction also falls back to the
        // name, since TextUtils.isEmpty treats null as empty.
        return TextUtils.isEmpty(group.getGroupIntroduction()) ? group.getGroupName() : group.getGroupIntroduction();
    }
}
