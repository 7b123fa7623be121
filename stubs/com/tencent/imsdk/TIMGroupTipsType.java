// Stand-in for the Tencent IM SDK's TIMGroupTipsType: what a group tips element reports.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Kick, Quit, ModifyGroupInfo
}
