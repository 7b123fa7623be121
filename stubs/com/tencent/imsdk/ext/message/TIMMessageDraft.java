// Stand-in for the Tencent IM SDK's TIMMessageDraft: the elements of an unsent message and when it
// was saved (in seconds).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMElem;

import java.util.ArrayList;
import java.util.List;

public class TIMMessageDraft {
    private final List<TIMElem> elems;
    private final long timestamp = System.currentTimeMillis() / 1000;

    public TIMMessageDraft(List<TIMElem> elems) {
        this.elems = new ArrayList<>(elems);
    }

    public List<TIMElem> getElems() {
        return elems;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
