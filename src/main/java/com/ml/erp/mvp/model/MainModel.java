/*
 * Home-screen data source. loadParam goes through MainService, while loadData and loadBanner go
 * through BenchService. Each method converts its JSONObject with jsonConverterFactory and returns
 * that service's Observable without subscribing. The Gson and Application references live from
 * injection until onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BenchService;
import com.ml.erp.mvp.contract.MainContract;
import com.ml.erp.mvp.model.api.service.MainService;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;
import com.ml.erp.mvp.model.entity.Param;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Both are assigned in the constructor and set to null by onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs before the fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Param> loadParam(JSONObject likes) {
        // This is the only method here that uses MainService. The response is typed as Param.
        return mRepositoryManager.obtainRetrofitService(MainService.class).loadParam(jsonConverterFactory(likes));
    }

    @Override
    public Observable<Bench> loadData(JSONObject likes) {
        // Uses BenchService, not MainService. The response is typed as Bench.
        return mRepositoryManager.obtainRetrofitService(BenchService.class).loadData(jsonConverterFactory(likes));
    }

    @Override
    public Observable<Banner> loadBanner(JSONObject likes) {
        // Uses the same BenchService as loadData, but a different call whose response is typed as
        // Banner.
        return mRepositoryManager.obtainRetrofitService(BenchService.class).loadBanner(jsonConverterFactory(likes));
    }
}
