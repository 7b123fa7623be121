/*
 * OA screen data source. loadData gets OAService from the injected repository manager, converts
 * the JSONObject with jsonConverterFactory, and returns the resulting Observable of BasicJson
 * without subscribing. The Gson and Application references are kept until onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.model.api.service.OAService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OAModel extends BaseModel implements OAContract.Model {
    /**
     * Assigned in the constructor and set to null by onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OAModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Tears down the base class first, then drops both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // The service is looked up again on each call, not stored in a field.
        return mRepositoryManager.obtainRetrofitService(OAService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
