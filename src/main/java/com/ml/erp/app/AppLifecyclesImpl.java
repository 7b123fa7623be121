package com.ml.erp.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * 会在 {@link com.jess.arms.base.BaseApplication} 的生命周期对应的方法中执行对应的逻辑
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // Returning early keeps the separate heap-analysis process from running app setup that
        // belongs only in the main process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Stores a disabled watcher under the class name, so code that looks up the watcher finds
        // no leak tracking rather than a missing entry.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(RefWatcher.class.getName(), RefWatcher.DISABLED);

        //AppManager 的消息在此不做处理
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            // An empty switch means every message sent to the app manager is taken and ignored.
            switch (message.what) {
            }
        });


    }


    @Override
    public void onTerminate(Application application) {

    }
}
