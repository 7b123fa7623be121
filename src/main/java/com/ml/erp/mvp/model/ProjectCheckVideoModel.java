/*
 * Activity-scoped model with two ProjectCheckVideoService requests. loadData returns a
 * FallbackResult, and exiamVideoCommit returns a BasicJson. Both convert the caller's JSONObject
 * with the inherited jsonConverterFactory helper and return the Retrofit Observable without
 * subscribing to it.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ProjectCheckVideoService;
import com.ml.erp.mvp.contract.ProjectCheckVideoContract;
import com.ml.erp.mvp.model.bean.FallbackResult;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ProjectCheckVideoModel extends BaseModel implements ProjectCheckVideoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProjectCheckVideoModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base teardown runs first. The injected Gson and Application fields are then cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FallbackResult> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(ProjectCheckVideoService.class).loadData(jsonConverterFactory(m));
    }

    /**
     * This follows the same conversion path as loadData. Only the service method and the result
     * type differ, so both requests share one way of building their argument.
     */
    @Override
    public Observable<BasicJson> exiamVideoCommit(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(ProjectCheckVideoService.class).exiamVideoCommit(jsonConverterFactory(m));
    }

}
