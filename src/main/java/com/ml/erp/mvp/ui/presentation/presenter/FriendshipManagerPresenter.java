/*
 * Answers friend requests by handing the requester's id and the caller's callback straight to the
 * IM SDK's friendship manager singleton. Both methods are static, keep no state and return at
 * once, and the outcome arrives later through the callback.
 */
package com.ml.erp.mvp.ui.presentation.presenter;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

/**
 * 好友关系链管理逻辑
 */
public class FriendshipManagerPresenter {

    /**
     * 同意好友请求
     */
    public static void acceptFriendRequest(String identify, TIMValueCallBack<TIMFriendResult> callBack) {
        TIMFriendshipManagerExt.getInstance().acceptFriendRequest(identify, callBack);
    }

    /**
     * 拒绝好友请求
     */
    public static void refuseFriendRequest(String identify, TIMValueCallBack<TIMFriendResult> callBack) {
        TIMFriendshipManagerExt.getInstance().refuseFriendRequest(identify, callBack);
    }
}
