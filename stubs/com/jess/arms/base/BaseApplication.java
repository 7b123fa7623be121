// Stand-in for MVPArms' BaseApplication: applies the app's ConfigModule, builds the AppComponent in onCreate and
// runs the AppLifecycles the configuration added.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application implements App {
    private final List<AppLifecycles> mLifecycles = new ArrayList<>();
    private GlobalConfigModule mGlobalConfigModule;
    private AppComponent mAppComponent;

    /** The app's configuration; a subclass returns its own. None gives the defaults and no lifecycles. */
    protected ConfigModule getConfigModule() {
        // MVPArms finds its ConfigModules through meta-data in the manifest; this stub takes at
        // most one, and only from this override.
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Utils.init(this);
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        ConfigModule configModule = getConfigModule();
        if (configModule != null) {
            configModule.applyOptions(base, builder);
            configModule.injectAppLifecycle(base, mLifecycles);
        }
        mGlobalConfigModule = builder.build();
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new Component(this, mGlobalConfigModule);
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final GlobalConfigModule config;
        private final IRepositoryManager repositoryManager;
        private final ImageLoader imageLoader = new ImageLoader();
        private final AppManager appManager = new AppManager();
        private final Map<String, Object> extras = new HashMap<>();

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.config = config;
            this.repositoryManager = new RepositoryManager(config.baseUrl(), config.gson(), config.globalHttpHandler());
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public Gson gson() {
            return config.gson();
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return config.rxErrorHandler();
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public Map<String, Object> extras() {
            return extras;
        }
    }
}
