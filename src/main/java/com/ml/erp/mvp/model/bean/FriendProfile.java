/*
 * Presents a company contact as a chat profile. The id, name, avatar URL and description (the post
 * name) are read from the wrapped ContactInfo on each call, so later changes to that contact show
 * through.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;

import com.ml.erp.R;

/**
 * 好友资料，取自公司通讯录中的联系人
 */
public class FriendProfile implements ProfileSummary {

    private ContactInfo contact;

    public FriendProfile(ContactInfo contact) {
        this.contact = contact;
    }

    @Override
    public String getIdentify() {
        return contact.getId();
    }

    @Override
    public String getName() {
        return contact.getName();
    }

    @Override
    public String getStaffName() {
        // The staff name and the visibility both come from the shared code in ProfileSummary$$CC.
        return ProfileSummary$$CC.getStaffName(this);
    }

    @Override
    public String getAvatarUrl() {
        return contact.getPhotourl();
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
        return contact.getPostName();
    }
}
