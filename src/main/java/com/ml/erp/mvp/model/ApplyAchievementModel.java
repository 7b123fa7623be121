/*
 * Issues two requests through ApplyAchievementService, each taking a JSONObject converted by the
 * inherited jsonConverterFactory. loadData yields TripContacts and getSysDictionary yields
 * AdviserType, so each call has its own response type. Both obtain the Retrofit service from the
 * inherited repository manager on every call and return an unsubscribed Observable. Gson and
 * Application come from injection and are nulled in onDestroy after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ApplyAchievementService;
import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.TripContacts;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ApplyAchievementModel extends BaseModel implements ApplyAchievementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyAchievementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<TripContacts> loadData(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(ApplyAchievementService.class)
                .loadData(jsonConverterFactory(object));
    }

    @Override
    public Observable<AdviserType> getSysDictionary(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(ApplyAchievementService.class)
                .getSysDictionary(jsonConverterFactory(object));
    }
}
