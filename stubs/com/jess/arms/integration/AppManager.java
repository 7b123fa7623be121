// Stand-in for MVPArms' AppManager: the app sets a listener for the messages sent to it.
package com.jess.arms.integration;

import android.os.Message;

public class AppManager {
    private HandleListener mHandleListener;

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
