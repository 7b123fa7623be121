/*
 * Activity-scoped model that turns order-detail requests from the presenter into Retrofit calls.
 * Every method passes its JSONObject of request fields through the inherited jsonConverterFactory
 * helper and hands the result to one service method. It returns that method's Observable
 * unchanged, so the caller chooses the threads, subscribes and handles errors. Most calls go to
 * OrderDetailsService, but getKeyValue goes to MakeHouseOrderService.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.MakeHouseOrderService;
import com.ml.erp.di.module.api.service.OrderDetailsService;
import com.ml.erp.mvp.contract.OrderDetailsContract;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base teardown runs first. The Gson and Application references are then set to null, so
     * the destroyed model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderDetails> loadData(JSONObject mObject) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadData(jsonConverterFactory(mObject));
    }

    @Override
    public Observable<BaseJson> loadCancleData(JSONObject mObject) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadCancleData(jsonConverterFactory(mObject));
    }

    @Override
    public Observable<BaseJson> loadUrgeData(JSONObject mObject) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadUrgeData(jsonConverterFactory(mObject));
    }

    @Override
    public Observable<BaseJson> getRemindTaskStaff(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).getRemindTaskStaff(jsonConverterFactory(m));
    }


    @Override
    public Observable<BaseJson> confirmOrder(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).confirmOrder(jsonConverterFactory(m));
    }

    /**
     * Key-value lookups are served by MakeHouseOrderService's loadData. A change to that service's
     * request or response format therefore affects this model as well.
     */
    @Override
    public Observable<OrderKeyValueInfo> getKeyValue(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class).loadData(jsonConverterFactory(m));
    }

    @Override
    public Observable<BaseJson> financeConfirm(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).financeConfirm(jsonConverterFactory(m));
    }

    /**
     * Unlike the neighbouring calls, this response type is the project's BasicJson rather than
     * BaseJson, so callers must handle a different result class here.
     */
    @Override
    public Observable<BasicJson> applyChannel(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).applyChannel(jsonConverterFactory(m));
    }

    @Override
    public Observable<BaseJson> loadJoinGroup(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadJoinGroup(jsonConverterFactory(m));
    }


}
