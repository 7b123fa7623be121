// Stand-in for the Tencent IM SDK's TIMGroupMemberInfo: a group member and the member's name card
// (empty until one is set), as kept by TIMGroupManagerExt.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard = "";

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }
}
