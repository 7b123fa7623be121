/*
 * Activity-scoped model that issues two requests. Each request converts the caller's JSONObject
 * through the inherited jsonConverterFactory helper and returns the Retrofit Observable without
 * subscribing to it. The caller controls threading, subscription and error handling.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.OrderDetailsService;
import com.ml.erp.di.module.api.service.OrderLessDepositService;
import com.ml.erp.mvp.contract.OrderLessDepositContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrderLessDepositModel extends BaseModel implements OrderLessDepositContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderLessDepositModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The parent teardown runs first. The injected Gson and Application references are then
     * released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderLessDepositService.class).loadData(jsonConverterFactory(m));
    }

    /**
     * This uses OrderDetailsService.confirmOrder, the same service method that
     * OrderDetailsModel.confirmOrder calls, rather than OrderLessDepositService. A change to that
     * endpoint therefore affects both models.
     */
    @Override
    public Observable<BaseJson> confirmOrder(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).confirmOrder(jsonConverterFactory(m));
    }


}
