// Stand-in for the Tencent IM SDK's TIMFriendshipManagerExt: answering the signed-in user's friend
// requests. With no friendship service here, accepting or refusing is done at once and answered
// through the callback on the main thread.
package com.tencent.imsdk.ext.sns;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMValueCallBack;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt instance = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return instance;
    }

    public void acceptFriendRequest(String identifier, TIMValueCallBack<TIMFriendResult> callBack) {
        answer(identifier, callBack);
    }

    public void refuseFriendRequest(String identifier, TIMValueCallBack<TIMFriendResult> callBack) {
        answer(identifier, callBack);
    }

    private void answer(String identifier, final TIMValueCallBack<TIMFriendResult> callBack) {
        final TIMFriendResult result = new TIMFriendResult(identifier);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(result));
    }
}
