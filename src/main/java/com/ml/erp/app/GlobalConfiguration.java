package com.ml.erp.app;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.ml.erp.BuildConfig;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * App 的全局配置信息在此配置: the server's base URL, Gson and the handler of request errors, and the
 * {@link AppLifecyclesImpl} that runs in the application's lifecycle.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(BuildConfig.APP_DOMAIN)
                .gson(new Gson())
                // A request that fails before the server answers shows one message; the server's
                // own failures are shown by HandleSubscriber.
                .rxErrorHandler(new RxErrorHandler(context, (ctx, t) ->
                        ToastUtils.ShowToast(ctx, ctx.getString(R.string.network_error))));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
