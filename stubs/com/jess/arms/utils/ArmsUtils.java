// Stand-in for MVPArms' ArmsUtils: the AppComponent of the application a context belongs to.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A context whose application is not App fails here with a ClassCastException; MVPArms
        // first checks the type with Preconditions.checkState.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
