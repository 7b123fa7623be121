// Stand-in for the Tencent IM SDK's TIMFriendResult: the outcome of answering a friend request for
// one user (here always done).
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {
    private final String identifier;

    TIMFriendResult(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
