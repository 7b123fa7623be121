/*
 * Gives access to two calls on the SelectTripService Retrofit interface, both taking a JSONObject
 * that an inherited helper converts into the request body argument. The two calls share one
 * service lookup path through the superclass's repository manager and differ only in endpoint and
 * reply type: Trip or TripContacts. Gson and Application are retained from injection and nulled in
 * onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SelectTripService;
import com.ml.erp.mvp.contract.SelectTripContract;
import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SelectTripModel extends BaseModel implements SelectTripContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectTripModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleans up first; afterwards the Gson and Application fields are nulled so
        // this model stops referencing them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Trip> loadData(JSONObject jsonObject) {
        // Requests trip data; each call fetches the service from the repository manager anew and
        // returns a cold Observable of Trip.
        return mRepositoryManager.obtainRetrofitService(SelectTripService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<TripContacts> loadContactsData(JSONObject jsonObject) {
        // Same conversion and lookup as loadData, but hits the contacts endpoint and emits
        // TripContacts.
        return mRepositoryManager.obtainRetrofitService(SelectTripService.class).loadContactsData(jsonConverterFactory(jsonObject));
    }
}
