// Stand-in for MVPArms' RepositoryManager: one Retrofit (OkHttp, Gson converter, RxJava2 call adapter) on the
// configured base URL, built on first use, its client handing each request to the GlobalHttpHandler if one is set;
// each service interface is created once and cached.
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final String mBaseUrl;
    private final Gson mGson;
    private final GlobalHttpHandler mHandler;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(String baseUrl, Gson gson, GlobalHttpHandler handler) {
        this.mBaseUrl = baseUrl;
        this.mGson = gson;
        this.mHandler = handler;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (mRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (mHandler != null) {
                client.addInterceptor(chain -> chain.proceed(mHandler.onHttpRequestBefore(chain, chain.request())));
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
