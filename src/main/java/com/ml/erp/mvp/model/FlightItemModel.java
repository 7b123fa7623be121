/*
 * Model for the flight item contract with a single call. loadData obtains FlightItemService from
 * the inherited repository manager, converts the JSONObject with jsonConverterFactory and returns
 * the service's Observable of BasicJson. Nothing is cached between calls, and the injected Gson
 * and Application are held until onDestroy releases them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.FlightItemContract;
import com.ml.erp.mvp.model.api.service.FlightItemService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FlightItemModel extends BaseModel implements FlightItemContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightItemModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(FlightItemService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
