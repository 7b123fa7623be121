/*
 * Fetches customer lists over Retrofit. loadData obtains CustomerListService from the inherited
 * repository manager and passes it the CustomerSearchInfo after the inherited
 * classConverterFactory helper has converted it. The service's Observable is returned unchanged.
 * The model is activity-scoped, and onDestroy drops its Gson and Application references after the
 * base cleanup has run.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CustomerListContract;
import com.ml.erp.mvp.model.api.service.CustomerListService;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomerListModel extends BaseModel implements CustomerListContract.Model {
    /**
     * The injected Gson and Application are held until onDestroy sets them to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<Customers> loadData(CustomerSearchInfo customerSearchInfo) {
        return mRepositoryManager.obtainRetrofitService(CustomerListService.class).loadData(classConverterFactory(customerSearchInfo));
    }
}
