// Stand-in for Tencent X5's ValueCallback: receives a value from the X5 stand-ins (QbSdk).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
