/*
 * Fetches DepartmentData by turning a JSONObject into a request with an inherited helper and
 * passing it to the SelectExpoService Retrofit interface. The model obtains that interface from
 * the repository manager given to the superclass. It holds Gson and Application references from
 * injection until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SelectExpoContract;
import com.ml.erp.mvp.model.api.service.SelectExpoService;
import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SelectExpoModel extends BaseModel implements SelectExpoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectExpoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first, then both references taken at construction are dropped
        // so a destroyed model keeps neither reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DepartmentData> loadData(JSONObject jsonObject) {
        // The service is looked up on every call instead of being cached in a field. With
        // Retrofit's RxJava adapter the request only runs once the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(SelectExpoService.class).loadData(jsonConverterFactory(jsonObject));

    }
}
