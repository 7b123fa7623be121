/*
 * Activity-scoped model with two TripService requests: one loads trips and one cancels a free
 * trip. Both convert the caller's JSONObject with the inherited jsonConverterFactory helper and
 * return the Retrofit Observable without subscribing to it. The caller controls threading and
 * error handling.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.api.service.TripService;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SearchTripModel extends BaseModel implements SearchTripContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchTripModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * The base class teardown runs first. The Gson and Application fields are then set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Trip> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(TripService.class).loadData(jsonConverterFactory(m));
    }

    /**
     * This returns BasicJson, while loadData returns the Trip type, so the caller reads the
     * cancellation result through a different class.
     */
    @Override
    public Observable<BasicJson> cancelFreeTrip(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(TripService.class).cancelFreeTrip(jsonConverterFactory(m));
    }
}
