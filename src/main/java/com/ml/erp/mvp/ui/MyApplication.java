/*
 * Provides the process-wide application object. It gives MVPArms its configuration module, and it
 * tracks every live activity through lifecycle callbacks. The static sApp is set in onCreate, so
 * getApp and getContext return null before then. mActivities grows and shrinks with each
 * activity's create and destroy events, which is what getTopActivity, getmActivityCount and
 * finishAllActivity read. mData is a shared list that callers change directly.
 */
package com.ml.erp.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.ConfigModule;
import com.ml.erp.app.GlobalConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: MVPArms builds the AppComponent from {@link GlobalConfiguration}. It also keeps
 * the live activities (top one, count, finish all), the customer search history and whether the
 * contact list still has to be loaded from the server.
 */
public class MyApplication extends BaseApplication {
    /**
     * The single instance, set in onCreate and never cleared.
     */
    private static MyApplication sApp;

    /** True until the contact list has been loaded once and cached. */
    public boolean firstLoadContact = true;
    /**
     * Returned as is by getData, so callers add to and remove from this very list.
     */
    private final List<String> mData = new ArrayList<>();
    /**
     * Kept in creation order, so the last element is the newest live activity.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static MyApplication getApp() {
        return sApp;
    }

    /**
     * Returns the same object as getApp, typed as a Context.
     */
    public static Context getContext() {
        return sApp;
    }

    @Override
    protected ConfigModule getConfigModule() {
        return new GlobalConfiguration();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so that getApp and getContext already work while the base
        // class initializes.
        sApp = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Appended at the end, which keeps the creation order that getTopActivity relies
                // on.
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes by identity when the activity is destroyed, so the activity is no longer
                // held after its onDestroy.
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The customer search history, newest last. */
    public List<String> getData() {
        return mData;
    }

    /** The activity created last among those still alive, or null. */
    public Activity getTopActivity() {
        // Example: A is created, then B, so B is on top. When B is destroyed the result is A, and
        // with none alive it is null.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /** How many activities are alive. */
    public int getmActivityCount() {
        return mActivities.size();
    }

    public void finishAllActivity() {
        // Iterates over a copy so that removals from mActivities cannot disturb the loop. finish
        // does not destroy at once, so the count drops only as each onActivityDestroyed arrives.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
