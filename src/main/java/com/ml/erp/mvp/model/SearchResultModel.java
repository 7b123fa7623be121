/*
 * Activity-scoped model that loads customers for a search. Its loadData takes a CustomerSearchInfo
 * bean rather than a JSONObject. It passes the bean through the inherited classConverterFactory
 * helper before calling SearchResultService.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SearchResultService;
import com.ml.erp.mvp.contract.SearchResultContract;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base teardown, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the Retrofit Observable of Customers unchanged. The caller subscribes to it and
     * handles any errors.
     */
    @Override
    public Observable<Customers> loadData(CustomerSearchInfo info) {
        return mRepositoryManager.obtainRetrofitService(SearchResultService.class).loadData(classConverterFactory(info));
    }
}
