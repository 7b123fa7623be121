/*
 * Provides the order-search screen's server calls, split between two services obtained from the
 * repository manager. HouseOrderStatusService handles loading orders and updating order status.
 * OrderDetailsService handles urging and fetching remind-task staff. Each method converts its
 * JSONObject with the inherited jsonConverterFactory before the call and returns the service's
 * Observable unsubscribed. The method set and the routing match HouseOrderStatusModel line for
 * line.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseOrderStatusService;
import com.ml.erp.di.module.api.service.OrderDetailsService;
import com.ml.erp.mvp.contract.HouseOrderSearchContract;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseOrderSearchModel extends BaseModel implements HouseOrderSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseOrderSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first. Then the injected Gson and Application references
        // are dropped so the destroyed model keeps neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HouseOrderInfo> loadData(JSONObject jsonObject) {
        // Orders come back as HouseOrderInfo, while the three calls below return BaseJson.
        return mRepositoryManager.obtainRetrofitService(HouseOrderStatusService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> loadUrgeData(JSONObject jsonObject) {
        // Routed to OrderDetailsService, not the status service used by loadData. Each method
        // obtains its own service from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadUrgeData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> updateOrderStatus(JSONObject jsonObject) {
        // Back on HouseOrderStatusService: loading and status updates share this service, while
        // urge and staff lookups do not.
        return mRepositoryManager.obtainRetrofitService(HouseOrderStatusService.class).updateOrderStatus(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> getRemindTaskStaff(JSONObject jsonObject) {
        // Like loadUrgeData, this goes through OrderDetailsService and yields a BaseJson rather
        // than a bean.
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).getRemindTaskStaff(jsonConverterFactory(jsonObject));
    }
}
