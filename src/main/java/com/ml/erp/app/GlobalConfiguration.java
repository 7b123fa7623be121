/*
 * Sets up the app's network layer and lifecycle hook for the framework that loads ConfigModule
 * classes. applyOptions fills the GlobalConfigModule builder once: the base URL from BuildConfig,
 * a plain Gson, an error handler that only shows a toast, and a request handler that rewrites JSON
 * bodies before they are sent. injectAppLifecycle adds the app's own lifecycle callbacks to the
 * framework's list.
 */
package com.ml.erp.app;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.BuildConfig;
import com.ml.erp.R;
import com.ml.erp.app.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * App 的全局配置信息在此配置: the server's base URL, Gson, the handler of request errors, the request
 * envelope that names the signed-in user, and the {@link AppLifecyclesImpl} that runs in the application's lifecycle.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(BuildConfig.APP_DOMAIN)
                .gson(new Gson())
                // A request that fails before the server answers shows one message; the server's
                // own failures are shown by HandleSubscriber.
                .rxErrorHandler(new RxErrorHandler(context, (ctx, t) ->
                        ToastUtils.ShowToast(ctx, ctx.getString(R.string.network_error))))
                // Each JSON body goes out as {"header":{"user_id":…},"data":<body>}, as the multipart
                // forms send header[user_id] beside data[…].
                .globalHttpHandler((chain, request) -> {
                    // A request passes through unchanged when it has no body, when its body has no
                    // content type, or when the subtype is anything but json, as with form and
                    // multipart requests.
                    MediaType type = request.body() == null ? null : request.body().contentType();
                    if (type == null || !"json".equals(type.subtype())) {
                        return request;
                    }
                    Buffer body = new Buffer();
                    try {
                        // Copies the body into memory so it can be parsed; if the copy fails, the
                        // request is sent unwrapped rather than dropped.
                        request.body().writeTo(body);
                    } catch (IOException e) {
                        return request;
                    }
                    JsonObject header = new JsonObject();
                    // The user id is read from shared preferences on every request, so a new
                    // sign-in takes effect without rebuilding the client.
                    header.addProperty("user_id", DataHelper.getStringSF(context, "user_id"));
                    JsonObject envelope = new JsonObject();
                    envelope.add("header", header);
                    envelope.add("data", new JsonParser().parse(body.readUtf8()));
                    // The method and content type stay the same and only the body is replaced,
                    // e.g. {"a":1} becomes {"header":{"user_id":"7"},"data":{"a":1}}.
                    return request.newBuilder().method(request.method(), RequestBody.create(type, envelope.toString())).build();
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
