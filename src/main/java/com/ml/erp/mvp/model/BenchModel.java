/*
 * Provides the bench screen's network calls. loadData and loadBanner both obtain BenchService from
 * the repository manager, pass the JSONObject through the inherited jsonConverterFactory and
 * return the resulting Observable to the caller. The injected Gson and Application are only held
 * in fields here and are dropped in onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BenchService;
import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class BenchModel extends BaseModel implements BenchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BenchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs before the fields are cleared, so the model stops referencing
        // the Application once the screen is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Bench> loadData(JSONObject type) {
        return mRepositoryManager.obtainRetrofitService(BenchService.class)
                .loadData(jsonConverterFactory(type));
    }

    @Override
    public Observable<Banner> loadBanner(JSONObject type) {
        return mRepositoryManager.obtainRetrofitService(BenchService.class)
                .loadBanner(jsonConverterFactory(type));
    }
}
