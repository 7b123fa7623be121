/*
 * Requests house audit data from the server. loadAuditData converts its JSONObject with the
 * inherited jsonConverterFactory and forwards the result to HouseAuditService, obtained from the
 * repository manager. It returns the service's Observable<BasicJson> unsubscribed, leaving
 * threading to the caller.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseAuditService;
import com.ml.erp.mvp.contract.HouseAuditContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseAuditModel extends BaseModel implements HouseAuditContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseAuditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. Then the Gson and Application references are cleared so the
        // destroyed model keeps neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadAuditData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseAuditService.class).loadAuditData(jsonConverterFactory(jsonObject));
    }
}
