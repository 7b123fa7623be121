/*
 * Posts a JSONObject to ApproveReceptionJourneyService's approveReceptionJourney and returns the
 * resulting BasicJson Observable. The body comes from the inherited jsonConverterFactory, and the
 * Retrofit service comes from the inherited repository manager. Gson and Application are kept from
 * injection and nulled in onDestroy after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ApproveReceptionJourneyService;
import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ApproveReceptionJourneyModel extends BaseModel implements ApproveReceptionJourneyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApproveReceptionJourneyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BasicJson> approveReceptionJourney(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(ApproveReceptionJourneyService.class)
                .approveReceptionJourney(jsonConverterFactory(object));
    }
}
