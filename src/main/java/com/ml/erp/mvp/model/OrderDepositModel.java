/*
 * Order-deposit data source. loadData gets OrderDepositService from the injected repository
 * manager, converts the JSONObject with jsonConverterFactory, and returns the service's Observable
 * of BasicJson without subscribing to it.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.OrderDepositService;
import com.ml.erp.mvp.contract.OrderDepositContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrderDepositModel extends BaseModel implements OrderDepositContract.Model {
    /**
     * Both are assigned in the constructor and set to null when onDestroy runs.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDepositModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class is torn down before the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // A new service lookup happens on each call. The response is the generic BasicJson
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(OrderDepositService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
