/*
 * Data source for the look-more screen. loadData gets LookMoreService from the repository manager,
 * converts the JSONObject with jsonConverterFactory, and returns the resulting Observable of
 * BasicJson. The stream is not subscribed here.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.LookMoreService;
import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class LookMoreModel extends BaseModel implements LookMoreContract.Model {
    /**
     * Set by the injected constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LookMoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls super first, then drops the references so this model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // A new service lookup on every call. The caller builds the JSONObject, which is passed
        // straight to jsonConverterFactory.
        return mRepositoryManager.obtainRetrofitService(LookMoreService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
