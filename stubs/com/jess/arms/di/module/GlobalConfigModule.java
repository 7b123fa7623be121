// Stand-in for MVPArms' GlobalConfigModule: the options the app's ConfigModule sets (base URL, Gson, RxErrorHandler,
// GlobalHttpHandler).
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GlobalConfigModule {
    private final String mBaseUrl;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    private final GlobalHttpHandler mHandler;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        // Takes a ready Gson, unlike MVPArms' builder, which takes a GsonConfiguration applied to
        // a GsonBuilder.
        this.mGson = builder.gson != null ? builder.gson : new Gson();
        // Null unless set, whereas MVPArms builds the RxErrorHandler itself from a
        // ResponseErrorListener option.
        this.mRxErrorHandler = builder.rxErrorHandler;
        this.mHandler = builder.handler;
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

    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    public static final class Builder {
        private String baseUrl;
        private Gson gson;
        private RxErrorHandler rxErrorHandler;
        private GlobalHttpHandler handler;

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

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
