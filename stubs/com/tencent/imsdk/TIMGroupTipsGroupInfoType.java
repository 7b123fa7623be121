// Stand-in for the Tencent IM SDK's TIMGroupTipsGroupInfoType: which group field a tips element
// says was changed.
package com.tencent.imsdk;

public enum TIMGroupTipsGroupInfoType {
    ModifyName,
    ModifyIntroduction
}
