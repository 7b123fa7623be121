/*
 * Loads and approves customers. loadData returns CustomerDetail and approveCustomer returns
 * BasicJson. Both convert a JSONObject with the inherited jsonConverterFactory and call
 * CustomerInfoService obtained from the repository manager, so the caller subscribes to each
 * returned Observable.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CustomerInfoContract;
import com.ml.erp.mvp.model.api.service.CustomerInfoService;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped model sharing CustomerInfoService with CustomerEntryModel's loadData.
 */
@ActivityScope
public class CustomerInfoModel extends BaseModel implements CustomerInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is passed to BaseModel; Gson and Application stay in local fields.
     */
    @Inject
    public CustomerInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After the parent teardown, both references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Same request as CustomerEntryModel.loadData: the JSON body goes to CustomerInfoService and a
     * CustomerDetail is emitted.
     */
    @Override
    public Observable<CustomerDetail> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerInfoService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }

    /**
     * Sends the approval request and emits a BasicJson result wrapper instead of customer data.
     */
    @Override
    public Observable<BasicJson> approveCustomer(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerInfoService.class)
                .approveCustomer(jsonConverterFactory(jsonObject));
    }
}
