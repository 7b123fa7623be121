/*
 * Loads region data for customer search. loadRegion turns the caller's JSONObject into a request
 * through the inherited jsonConverterFactory helper, sends it through CustomerSearchService
 * obtained from the repository manager, and returns the Observable of Region unchanged. onDestroy
 * runs the base cleanup and then nulls the Gson and Application fields.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CustomerSearchContract;
import com.ml.erp.mvp.model.api.service.CustomerSearchService;
import com.ml.erp.mvp.model.entity.Region;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CustomerSearchModel extends BaseModel implements CustomerSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * This is the only request the model offers; it emits a Region rather than a generic
     * BasicJson.
     */
    @Override
    public Observable<Region> loadRegion(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerSearchService.class).loadRegion(jsonConverterFactory(jsonObject));
    }
}
