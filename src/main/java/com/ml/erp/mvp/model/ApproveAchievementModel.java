/*
 * Issues two requests through ApproveAchievementService, each taking a JSONObject converted by the
 * inherited jsonConverterFactory. loadAuditData returns the framework's BaseJson rather than this
 * app's BasicJson, and getSysDictionary returns AdviserType. Both obtain the Retrofit service from
 * the inherited repository manager on every call and return an unsubscribed Observable. Gson and
 * Application come from injection and are nulled in onDestroy after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ApproveAchievementService;
import com.ml.erp.mvp.contract.ApproveAchievementContract;
import com.ml.erp.mvp.model.bean.AdviserType;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ApproveAchievementModel extends BaseModel implements ApproveAchievementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApproveAchievementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> loadAuditData(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(ApproveAchievementService.class)
                .loadAuditData(jsonConverterFactory(object));
    }

    @Override
    public Observable<AdviserType> getSysDictionary(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(ApproveAchievementService.class)
                .getSysDictionary(jsonConverterFactory(object));
    }
}
