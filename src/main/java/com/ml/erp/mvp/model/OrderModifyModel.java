/*
 * Activity-scoped model with a single request. loadData converts the caller's JSONObject with the
 * inherited jsonConverterFactory helper and sends it through OrderModifyService. It returns the
 * resulting Observable of BasicJson for the presenter to subscribe to.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.OrderModifyService;
import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrderModifyModel extends BaseModel implements OrderModifyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderModifyModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Clears the injected Gson and Application fields after the base class has run its own
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrderModifyService.class).loadData(jsonConverterFactory(m));
    }
}
