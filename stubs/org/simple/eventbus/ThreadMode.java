// Stand-in for AndroidEventBus's ThreadMode: where a @Subscriber method is called.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
