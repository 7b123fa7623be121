// Stand-in for MVPArms' GlobalConfigModule: the options the app's ConfigModule sets (base URL, Gson, RxErrorHandler).
package com.jess.arms.di.module;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GlobalConfigModule {
    private final String mBaseUrl;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mGson = builder.gson != null ? builder.gson : new Gson();
        this.mRxErrorHandler = builder.rxErrorHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public Gson gson() {
        return mGson;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public static final class Builder {
        private String baseUrl;
        private Gson gson;
        private RxErrorHandler rxErrorHandler;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder rxErrorHandler(RxErrorHandler rxErrorHandler) {
            this.rxErrorHandler = rxErrorHandler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
