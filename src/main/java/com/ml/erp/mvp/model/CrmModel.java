/*
 * Fetches customers for the CRM screen. It converts a JSONObject through the inherited
 * jsonConverterFactory and sends it via CrmService, taken from the repository manager. The result
 * is an Observable of Customers. Dependencies come from Dagger, and onDestroy drops the Gson and
 * Application references.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CrmContract;
import com.ml.erp.mvp.model.api.service.CrmService;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped model whose single request goes through CrmService.
 */
@ActivityScope
public class CrmModel extends BaseModel implements CrmContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Built by CrmModel_Factory. The repository manager is handed to BaseModel.
     */
    @Inject
    public CrmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Parent cleanup first, then both local references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up CrmService each call and returns its Observable for the caller to subscribe to.
     */
    @Override
    public Observable<Customers> loadData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CrmService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
