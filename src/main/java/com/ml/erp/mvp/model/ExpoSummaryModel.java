/*
 * Model for the expo summary contract, routing three calls to ExpoSummaryService. queryExpoSummary
 * yields an ExpoSummary entity, while exhibitionSummary and approveExpoSummary both answer with
 * BasicJson. Each method obtains the service from the inherited repository manager, converts the
 * JSONObject through jsonConverterFactory and returns the Observable for the presenter to
 * subscribe to. Gson and the Application are held until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ExpoSummaryService;
import com.ml.erp.mvp.contract.ExpoSummaryContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummary;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ExpoSummaryModel extends BaseModel implements ExpoSummaryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpoSummaryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ExpoSummary> queryExpoSummary(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoSummaryService.class).queryExpoSummary(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> exhibitionSummary(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoSummaryService.class).exhibitionSummary(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> approveExpoSummary(JSONObject jsonObject) {
        // The contract method approveExpoSummary calls approveExhibitionSummary on the service, so
        // searching by one name will not find the other.
        return mRepositoryManager.obtainRetrofitService(ExpoSummaryService.class).approveExhibitionSummary(jsonConverterFactory(jsonObject));
    }
}
