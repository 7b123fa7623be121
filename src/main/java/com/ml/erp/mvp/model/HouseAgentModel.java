/*
 * Fetches agent agreement data for the house-agent screen through HouseAgentService. Both calls
 * follow the same path. The JSONObject argument goes through the inherited jsonConverterFactory,
 * the service is obtained from the repository manager, and the service's
 * Observable<AgentAgreement> is returned unsubscribed, so the caller decides threading and when
 * the request runs.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseAgentService;
import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseAgentModel extends BaseModel implements HouseAgentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseAgentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. Then the injected Gson and Application references are
        // dropped, so the model holds neither after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AgentAgreement> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseAgentService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<AgentAgreement> loadAgreementData(JSONObject jsonObject) {
        // Same service and same argument conversion as loadData, but it calls the service's
        // loadAgreementData method. Both return AgentAgreement.
        return mRepositoryManager.obtainRetrofitService(HouseAgentService.class).loadAgreementData(jsonConverterFactory(jsonObject));
    }
}
