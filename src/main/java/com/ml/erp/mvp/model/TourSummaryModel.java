/*
 * Handles tour summaries with two calls: submitSummary posts a summary and yields BasicJson, while
 * loadListInfo fetches a TourSummary; both convert their JSONObject with the inherited
 * jsonConverterFactory helper and go through TourSummaryService from the repository manager.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.TourSummaryService;
import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.TourSummary;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TourSummaryModel extends BaseModel implements TourSummaryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TourSummaryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, after which mGson and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> submitSummary(JSONObject jsonObject) {
        // Each call obtains the service again; the two methods share no state besides
        // mRepositoryManager, so they may be called in any order.
        return mRepositoryManager.obtainRetrofitService(TourSummaryService.class).submitSummary(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<TourSummary> loadListInfo(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(TourSummaryService.class).loadListInfo(jsonConverterFactory(jsonObject));
    }
}
