/*
 * A single shared instance looks contacts up by id in the static map and wraps each match in a new
 * FriendProfile on every call.
 */
package com.ml.erp.mvp.model.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * 好友列表缓存
 *
 * <p>The chat's friends are the company contacts: whoever loads the contact list puts each one in
 * mContactMap under its id, and the profiles are read from there.
 */
public class FriendshipInfo extends Observable {

    private static FriendshipInfo instance = new FriendshipInfo();

    /**
     * Static and mutable: every caller shares this one map, and getProfile sees exactly what has
     * been put into it.
     */
    public static Map<String, ContactInfo> mContactMap = new HashMap<>();

    public static FriendshipInfo getInstance() {
        return instance;
    }

    /**
     * 获取好友资料
     *
     * @return null when the id is not among the contacts
     */
    public FriendProfile getProfile(String identify) {
        ContactInfo contact = mContactMap.get(identify);
        return contact == null ? null : new FriendProfile(contact);
    }
}
