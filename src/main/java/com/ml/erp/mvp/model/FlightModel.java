/*
 * Model for the flight contract. loadData fetches FlightService through the inherited repository
 * manager, passes the caller's JSONObject through jsonConverterFactory and returns an Observable
 * of Flight. The request content is decided entirely by that JSONObject. The injected Gson and
 * Application are kept until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.api.service.FlightService;
import com.ml.erp.mvp.model.entity.Flight;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FlightModel extends BaseModel implements FlightContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FlightModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before this class drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Flight> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(FlightService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
