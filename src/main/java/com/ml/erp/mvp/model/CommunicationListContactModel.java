/*
 * Fetches contacts for the communication-list-contact screen. It sends a JSON request through a
 * Retrofit service taken from the shared repository manager and returns an Observable of Contacts.
 * The injected constructor stores the dependencies, loadData builds the request, and onDestroy
 * drops the held references. Nothing here subscribes to the Observable, so the caller chooses
 * threads and subscription.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.CommunicationListContactService;
import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CommunicationListContactModel extends BaseModel implements CommunicationListContactContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this through CommunicationListContactModel_Factory. BaseModel keeps the
     * repository manager and exposes it as mRepositoryManager.
     */
    @Inject
    public CommunicationListContactModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Call this after the last loadData. The parent teardown runs first, then the Gson and
     * Application references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks the repository manager for CommunicationListContactService on every call. It passes the
     * result of the inherited jsonConverterFactory(jsonObject) to the service.
     */
    @Override
    public Observable<Contacts> loadData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CommunicationListContactService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
