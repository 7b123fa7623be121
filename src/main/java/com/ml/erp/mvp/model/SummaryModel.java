/*
 * Sends two kinds of summary, trip and exhibition, to the server: each method converts its
 * JSONObject with the inherited jsonConverterFactory helper and calls the matching method of the
 * Retrofit SummaryService, returning an Observable of BasicJson.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SummaryContract;
import com.ml.erp.mvp.model.api.service.SummaryService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SummaryModel extends BaseModel implements SummaryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SummaryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are dropped; any later use of mGson or
        // mApplication would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> submitTripSummary(JSONObject jsonObject) {
        // The service is obtained from the repository manager on each call instead of being kept
        // in a field, and the Observable is returned unchanged.
        return mRepositoryManager.obtainRetrofitService(SummaryService.class).submitTripSummary( jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> submitExhibitionSummary(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(SummaryService.class).submitExhibitionSummary( jsonConverterFactory(jsonObject));
    }

}
