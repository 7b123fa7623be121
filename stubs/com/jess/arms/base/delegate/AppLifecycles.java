// Stand-in for MVPArms' AppLifecycles: hooks the app's configuration adds to BaseApplication's lifecycle.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
