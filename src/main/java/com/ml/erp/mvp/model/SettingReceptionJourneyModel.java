/*
 * Loads data from the SettingReceptionJourneyService Retrofit interface. A JSONObject is converted
 * into the request argument by the inherited jsonConverterFactory, and the reply is emitted as
 * BasicJson. The service comes from the superclass's repository manager. Gson and Application are
 * held from injection until onDestroy nulls them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.api.service.SettingReceptionJourneyService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SettingReceptionJourneyModel extends BaseModel implements SettingReceptionJourneyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingReceptionJourneyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs before the injected references are cleared, so the model keeps
        // neither object reachable after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // The service is looked up on each call. The request is made only when a subscriber
        // attaches to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(SettingReceptionJourneyService.class).loadData(jsonConverterFactory(jsonObject));

    }
}
