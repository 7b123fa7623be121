/*
 * Fetches KeyHouse data from the server for the special-project screen. loadData converts its
 * JSONObject with the inherited jsonConverterFactory and passes it to HouseProjectSpecialService,
 * obtained from the repository manager. It returns the Observable<KeyHouse> unsubscribed, leaving
 * threading to the caller.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseProjectSpecialService;
import com.ml.erp.mvp.contract.HouseProjectSpecialContract;
import com.ml.erp.mvp.model.bean.KeyHouse;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseProjectSpecialModel extends BaseModel implements HouseProjectSpecialContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseProjectSpecialModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass is destroyed first. Then the Gson and Application references are nulled
        // so nothing is retained after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<KeyHouse> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseProjectSpecialService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
