/*
 * Loads order data for the house-order screen. loadData converts its JSONObject with the inherited
 * jsonConverterFactory, sends it to HouseOrderService obtained from the repository manager, and
 * returns the Observable<BasicJson> unsubscribed. The caller therefore controls threading and when
 * the request runs.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseOrderService;
import com.ml.erp.mvp.contract.HouseOrderContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseOrderModel extends BaseModel implements HouseOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed before the Gson and Application references are cleared.
        // After that the model holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseOrderService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
