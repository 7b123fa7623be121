// Stand-in for the Tencent IM SDK's TIMGroupMemberResult: the outcome of inviting or removing one
// member (here always done).
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;

    TIMGroupMemberResult(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
