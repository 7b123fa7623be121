// Stand-in for the Tencent IM SDK's TIMMessageStatus: a message's state (sending until sendMessage
// answers).
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted, HasRevoked
}
