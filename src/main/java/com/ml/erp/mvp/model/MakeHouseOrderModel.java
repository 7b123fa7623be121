/*
 * Order-entry data source for house projects. All six calls go through MakeHouseOrderService,
 * taken from the injected repository manager at the moment of each call. Each call wraps its
 * JSONObject with jsonConverterFactory and returns the service's Observable without subscribing.
 * The Gson and Application references are held until onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.MakeHouseOrderService;
import com.ml.erp.mvp.contract.MakeHouseOrderContract;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.bean.ProjectOrderAgainBeanResult;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderResultInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MakeHouseOrderModel extends BaseModel implements MakeHouseOrderContract.Model {
    /**
     * Assigned by the injected constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MakeHouseOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Tears down the base class before dropping both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderKeyValueInfo> loadData(JSONObject jsonObject) {
        // Loads order data. The response is typed as OrderKeyValueInfo.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> saveCustomerAndFamily(JSONObject jsonObject) {
        // Sends customer and family data, and gets back a generic BasicJson reply.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .saveCustomerAndFamily(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> saveOrderMode(JSONObject jsonObject) {
        // Sends the order-mode data, also with a BasicJson reply.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .saveOrderMode(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> saveOrder(JSONObject jsonObject) {
        // Sends the order itself. The reply is BasicJson, like the two calls above.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .saveOrder(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<SubmitProjectOrderResultInfo> getUncompletedOrder(JSONObject jsonObject) {
        // Asks for an uncompleted order. The result is typed as SubmitProjectOrderResultInfo,
        // unlike the save calls.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .getUncompletedOrder(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<ProjectOrderAgainBeanResult> getOrder(JSONObject jsonObject) {
        // Fetches an existing order. The result is typed as ProjectOrderAgainBeanResult.
        return mRepositoryManager.obtainRetrofitService(MakeHouseOrderService.class)
                .getOrder(jsonConverterFactory(jsonObject));
    }
}
