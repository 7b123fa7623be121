/*
 * Model for the expo summary message contract, backed by ExpoSummaryMessageService. loadData
 * fetches an ExpoSummaryMessage and submitSummary sends a summary. Each converts the caller's
 * JSONObject with the inherited jsonConverterFactory and returns the service's Observable
 * unchanged. The service is looked up through the repository manager on every call rather than
 * stored in a field. Gson and the Application are released in onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ExpoSummaryMessageService;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummaryMessage;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ExpoSummaryMessageModel extends BaseModel implements ExpoSummaryMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpoSummaryMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ExpoSummaryMessage> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoSummaryMessageService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> submitSummary(JSONObject jsonObject) {
        // The contract name submitSummary maps to the service method submitExpoSummary.
        return mRepositoryManager.obtainRetrofitService(ExpoSummaryMessageService.class).submitExpoSummary(jsonConverterFactory(jsonObject));
    }
}
