// Stand-in for the Tencent IM SDK's TIMMessageLocator: names one message (by its unique id), as a
// revoke notice does.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    final long uniqueId;

    TIMMessageLocator(long uniqueId) {
        this.uniqueId = uniqueId;
    }
}
