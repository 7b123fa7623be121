/*
 * Loads the communication list as an Observable of Contacts. It turns a JSONObject into a call on
 * CommunicationListService, obtained from the repository manager. Dagger injects the dependencies.
 * The caller must subscribe, and should call onDestroy once the screen is finished with the model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.CommunicationListService;
import com.ml.erp.mvp.contract.CommunicationListContract;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped. It returns the same Contacts type as the contact variant but talks to a
 * different service interface.
 */
@ActivityScope
public class CommunicationListModel extends BaseModel implements CommunicationListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is stored by BaseModel. Gson and Application are only kept in the
     * fields below.
     */
    @Inject
    public CommunicationListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs, mGson and mApplication are null, so no later code in this class may rely on
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up CommunicationListService on each call and forwards the converted JSON body. Its
     * Observable is returned as is.
     */
    @Override
    public Observable<Contacts> loadData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CommunicationListService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
