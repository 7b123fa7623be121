// Stand-in for the Tencent IM SDK's TIMGroupTipsElem: the element of a group tips message, which
// the group calls of TIMGroupManagerExt add to the group's conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final List<TIMGroupTipsElemGroupInfo> groupInfoList = new ArrayList<>();

    public TIMGroupTipsElem(TIMGroupTipsType tipsType) {
        super(TIMElemType.GroupTips);
        this.tipsType = tipsType;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public List<TIMGroupTipsElemGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }
}
