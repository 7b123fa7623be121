/*
 * Serves the house-manager screen with three server calls, all routed through HouseManagerService:
 * house details, agent agreement data, and a join-group request. Every method takes the same path.
 * Its JSONObject passes through the inherited jsonConverterFactory, the service is obtained from
 * the repository manager, and the service's Observable is returned as-is for the caller to
 * subscribe to.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseManagerService;
import com.ml.erp.mvp.contract.HouseManagerContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.bean.HouseDetails;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseManagerModel extends BaseModel implements HouseManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseManagerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed first. Then the injected Gson and Application references are
        // nulled, so nothing is held after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HouseDetails> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseManagerService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<AgentAgreement> loadAgreementData(JSONObject jsonObject) {
        // Returns AgentAgreement, the same type HouseAgentModel's loadAgreementData yields, but it
        // is fetched through HouseManagerService.
        return mRepositoryManager.obtainRetrofitService(HouseManagerService.class).loadAgreementData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> loadJoinGroup(JSONObject jsonObject) {
        // Unlike the two loaders above, the result type is BaseJson rather than a bean class.
        return mRepositoryManager.obtainRetrofitService(HouseManagerService.class).loadJoinGroup(jsonConverterFactory(jsonObject));
    }
}
