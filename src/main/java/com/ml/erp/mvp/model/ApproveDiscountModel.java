/*
 * Sends three kinds of approval request, for discount, second home and channel, all through one
 * ApproveDiscountService. Each method converts its JSONObject with the inherited
 * jsonConverterFactory and fetches the service from the inherited repository manager. It then
 * returns that call's BasicJson Observable, unsubscribed. The three methods share no state and can
 * be called in any order. Gson and Application come from injection and are nulled in onDestroy
 * after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ApproveDiscountService;
import com.ml.erp.mvp.contract.ApproveDiscountContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ApproveDiscountModel extends BaseModel implements ApproveDiscountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApproveDiscountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BasicJson> approveDiscount(JSONObject object) {

        return mRepositoryManager.obtainRetrofitService(ApproveDiscountService.class)
                .approveDiscount(jsonConverterFactory(object));
    }

    @Override
    public Observable<BasicJson> approveSecondHome(JSONObject object) {

        return mRepositoryManager.obtainRetrofitService(ApproveDiscountService.class)
                .approveSecondHome(jsonConverterFactory(object));
    }

    @Override
    public Observable<BasicJson> approveChannel(JSONObject object) {

        return mRepositoryManager.obtainRetrofitService(ApproveDiscountService.class)
                .approveChannel(jsonConverterFactory(object));
    }
}
