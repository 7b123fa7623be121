/*
 * Model for the follow-up history contract, combining two services. loadFollowUpData reads
 * FollowUp entities through CustomerDetailService, and loadData goes through
 * FollowUpHistoryService with a BasicJson reply. Both convert their JSONObject with the inherited
 * jsonConverterFactory and return the service Observable unchanged, looking the service up through
 * the repository manager on every call. Gson and the Application are released in onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.FollowUpHistoryService;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.api.service.CustomerDetailService;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUp;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FollowUpHistoryModel extends BaseModel implements FollowUpHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FollowUpHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<FollowUp> loadFollowUpData(JSONObject jsonObject) {
        // Uses CustomerDetailService, not FollowUpHistoryService, so a change to that interface's
        // loadFollowUpData also affects this model.
        return mRepositoryManager.obtainRetrofitService(CustomerDetailService.class).loadFollowUpData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(FollowUpHistoryService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
