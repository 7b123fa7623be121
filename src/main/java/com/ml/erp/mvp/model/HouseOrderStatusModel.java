/*
 * Provides the order-status screen's server calls across two services obtained from the repository
 * manager. HouseOrderStatusService loads orders and updates their status. OrderDetailsService
 * sends urges and fetches remind-task staff. Every method passes its JSONObject through the
 * inherited jsonConverterFactory and returns the service's Observable unsubscribed for the caller
 * to schedule. The method set and the routing are identical to HouseOrderSearchModel.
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
import com.ml.erp.mvp.contract.HouseOrderStatusContract;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseOrderStatusModel extends BaseModel implements HouseOrderStatusContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseOrderStatusModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first. After that the Gson and Application references are
        // set to null so the model retains neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HouseOrderInfo> loadData(JSONObject jsonObject) {
        // The only call here typed to a bean, HouseOrderInfo. The other three return BaseJson.
        return mRepositoryManager.obtainRetrofitService(HouseOrderStatusService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> loadUrgeData(JSONObject jsonObject) {
        // Sent to OrderDetailsService instead of the status service that loadData uses. The
        // service is obtained from the repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).loadUrgeData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> updateOrderStatus(JSONObject jsonObject) {
        // Uses HouseOrderStatusService, the same service as loadData, so loading and status
        // changes stay on one interface.
        return mRepositoryManager.obtainRetrofitService(HouseOrderStatusService.class).updateOrderStatus(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BaseJson> getRemindTaskStaff(JSONObject jsonObject) {
        // Shares OrderDetailsService with loadUrgeData and, like it, returns BaseJson.
        return mRepositoryManager.obtainRetrofitService(OrderDetailsService.class).getRemindTaskStaff(jsonConverterFactory(jsonObject));
    }
}
