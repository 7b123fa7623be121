// Stand-in for the Tencent IM SDK's TIMGroupDetailInfo: a group as TIMGroupManagerExt keeps it in
// memory: its id, name, type, owner, introduction, members and their receive options.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TIMGroupDetailInfo {
    private final String groupId;
    String groupName;
    private final String groupType;
    private final String groupOwner;
    String groupIntroduction;
    final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
    final Map<String, TIMGroupReceiveMessageOpt> receiveOpts = new HashMap<>();

    TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    /** Groups carry no picture here. */
    public String getFaceUrl() {
        return "";
    }
}
