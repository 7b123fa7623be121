/*
 * Holds the fixed id, name and avatar URL of one group member, set once in the constructor and
 * exposed as a ProfileSummary; it is Serializable so it can be passed whole. The staff name and
 * visibility come from ProfileSummary$$CC, every member gets the same avatar resource, and
 * clicking does nothing.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;

import com.ml.erp.R;

import java.io.Serializable;

/**
 * 群成员资料
 */
public class GroupMemberProfile implements ProfileSummary, Serializable {

    private String identify;
    private String name;
    private String avatarUrl;

    public GroupMemberProfile(String identify, String name, String avatarUrl) {
        this.identify = identify;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getIdentify() {
        return identify;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getStaffName() {
        return ProfileSummary$$CC.getStaffName(this);
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int getAvatarRes() {
        return R.mipmap.user;
    }

    @Override
    public void onClick(Context context) {

    }

    @Override
    public int isVisible() {
        return ProfileSummary$$CC.isVisible(this);
    }

    @Override
    public String getDescription() {
        // Always null, so callers must handle a missing description.
        return null;
    }
}
