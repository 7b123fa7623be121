/*
 * Model for the trip contract with two calls on TripService. loadData yields Trip entities and
 * cancelFreeTrip a BasicJson reply. Each looks up the service through the inherited repository
 * manager, converts the JSONObject with jsonConverterFactory and returns the Observable unchanged,
 * so the caller's JSON fully decides which trip is loaded or cancelled. Gson and the Application
 * are kept until onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.TripContract;
import com.ml.erp.mvp.model.api.service.TripService;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TripModel extends BaseModel implements TripContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TripModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then this class drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Trip> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(TripService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> cancelFreeTrip(JSONObject jsonObject) {
        // Shares TripService with loadData, so both calls go through the same service interface.
        return mRepositoryManager.obtainRetrofitService(TripService.class).cancelFreeTrip(jsonConverterFactory(jsonObject));
    }
}
