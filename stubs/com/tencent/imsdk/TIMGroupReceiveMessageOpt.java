// Stand-in for the Tencent IM SDK's TIMGroupReceiveMessageOpt: whether a member is notified of
// group messages.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, ReceiveNotNotify
}
