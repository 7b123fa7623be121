// Stand-in for the Tencent IM SDK's TIMElem: one element of a message; each kind is a subclass.
package com.tencent.imsdk;

public class TIMElem {
    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
