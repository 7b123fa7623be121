// Stand-in for the Tencent IM SDK's TIMGroupManager: leaving a group, which TIMGroupManagerExt
// keeps in memory with the other groups.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMGroupManagerExt.getInstance().quitGroup(groupId, callBack);
    }
}
