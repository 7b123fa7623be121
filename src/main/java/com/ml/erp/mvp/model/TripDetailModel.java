/*
 * Loads trip details and cancels trips: loadData returns a TripDetail, and cancelRecpTrip and
 * cancelFreeTrip return BasicJson; all three convert their JSONObject with the inherited
 * jsonConverterFactory helper and call the matching method of TripDetailService obtained from the
 * repository manager.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.TripDetailContract;
import com.ml.erp.mvp.model.api.service.TripDetailService;
import com.ml.erp.mvp.model.bean.TripDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class TripDetailModel extends BaseModel implements TripDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TripDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown first; mGson and mApplication are null from then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TripDetail> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(TripDetailService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> cancelRecpTrip(JSONObject jsonObject) {
        // The two cancel methods differ only in which service method they call; the JSONObject
        // goes through the same conversion in both.
        return mRepositoryManager.obtainRetrofitService(TripDetailService.class).cancelRecpTrip(jsonConverterFactory(jsonObject));
    }
    
    @Override
    public Observable<BasicJson> cancelFreeTrip(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(TripDetailService.class).cancelFreeTrip(jsonConverterFactory(jsonObject));
    }


}
