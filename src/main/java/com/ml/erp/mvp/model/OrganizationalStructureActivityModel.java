/*
 * Activity-scoped model that fetches three kinds of data through one Retrofit service: a generic
 * BasicJson result, the organizational structure, and province and city data. Each method converts
 * its JSONObject argument with the inherited jsonConverterFactory helper. It returns the service's
 * Observable unchanged, leaving subscription, threading and error handling to the caller.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;
import com.ml.erp.mvp.model.api.service.OrganizationalStructureActivityService;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrganizationalStructure;
import com.ml.erp.mvp.model.entity.ProvinceAndCity;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrganizationalStructureActivityModel extends BaseModel implements OrganizationalStructureActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationalStructureActivityModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base teardown, then sets the Gson and Application references to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrganizationalStructureActivityService.class).loadData(jsonConverterFactory(m));
    }

    /**
     * Returns a typed OrganizationalStructure stream rather than BasicJson. The request argument
     * is built the same way as in loadData.
     */
    @Override
    public Observable<OrganizationalStructure> loadOrganizationalStructure(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrganizationalStructureActivityService.class).loadOrganizationalStructure(jsonConverterFactory(m));
    }

    /**
     * The province and city lookup uses the same service and the same conversion. Only the service
     * method and the result type, ProvinceAndCity, differ from the calls above.
     */
    @Override
    public Observable<ProvinceAndCity> loadProvinceAndCity(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(OrganizationalStructureActivityService.class).loadProvinceAndCity(jsonConverterFactory(m));
    }

}
