/*
 * Sends a JSONObject-derived request to the SelectSecondHomeOrderService Retrofit interface and
 * exposes the parsed BasicJson reply as an Observable. The interface is obtained through the
 * repository manager held by the superclass. Gson and Application are kept from injection and
 * released in onDestroy after the superclass finishes its own teardown.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SelectSecondHomeOrderService;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SelectSecondHomeOrderModel extends BaseModel implements SelectSecondHomeOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectSecondHomeOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the superclass teardown before clearing this model's own two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // The inherited jsonConverterFactory turns the JSONObject into the argument the service
        // method takes. The HTTP call itself waits until the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SelectSecondHomeOrderService.class).loadData(jsonConverterFactory(jsonObject));

    }
}
