/*
 * Presents a group's detail info as a chat profile: the id, name, face URL, introduction and owner
 * are read from the wrapped TIMGroupDetailInfo on each call. The receive option is not part of
 * that detail, so it is fetched live from TIMGroupManagerExt by group id. The staff name and
 * visibility come from ProfileSummary$$CC.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;

import com.ml.erp.R;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

/**
 * 群资料
 */
public class GroupProfile implements ProfileSummary {

    private TIMGroupDetailInfo profile;

    public GroupProfile(TIMGroupDetailInfo profile) {
        this.profile = profile;
    }

    @Override
    public String getIdentify() {
        return profile.getGroupId();
    }

    @Override
    public String getName() {
        return profile.getGroupName();
    }

    @Override
    public String getStaffName() {
        return ProfileSummary$$CC.getStaffName(this);
    }

    @Override
    public String getAvatarUrl() {
        return profile.getFaceUrl();
    }

    @Override
    public int getAvatarRes() {
        // Every group gets the same group icon resource, unlike the per-group face URL.
        return R.mipmap.ic_group_icon;
    }

    @Override
    public void onClick(Context context) {

    }

    @Override
    public int isVisible() {
        return ProfileSummary$$CC.isVisible(this);
    }

    /**
     * The group's introduction, which a renamed group shows in place of its name.
     */
    @Override
    public String getDescription() {
        return profile.getGroupIntroduction();
    }

    /**
     * 本人在群里的消息接收选项
     */
    public TIMGroupReceiveMessageOpt getNotifyType() {
        // Queried on each call, so a changed option shows up without building a new profile.
        return TIMGroupManagerExt.getInstance().getReceiveMessageOpt(profile.getGroupId());
    }

    public String getOwner() {
        return profile.getGroupOwner();
    }
}
