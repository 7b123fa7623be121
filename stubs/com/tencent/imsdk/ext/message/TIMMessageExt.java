// Stand-in for the Tencent IM SDK's TIMMessageExt: names a message by a locator, tells whether a
// message is the one a locator names, and removes a message (it stays in the history, marked
// deleted).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

public class TIMMessageExt {
    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    public TIMMessageLocator getMessageLocator() {
        return new TIMMessageLocator(message.getMsgUniqueId());
    }

    public boolean remove() {
        message.setStatus(TIMMessageStatus.HasDeleted);
        // This always answers true here, whether or not the message was already deleted.
        return true;
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && locator.uniqueId == message.getMsgUniqueId();
    }
}
