/*
 * Model for the exhibition list contract. Both methods obtain ExpoService from the inherited
 * repository manager, convert the caller's JSONObject with jsonConverterFactory and return the
 * service's Observable as is, so everything the request needs must already be in that JSON.
 * loadData yields Expo entities and addAttendanceExpo a BasicJson reply. The injected Gson and
 * Application are held until onDestroy nulls them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.ExhibitionContract;
import com.ml.erp.mvp.model.api.service.ExpoService;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ExpoModel extends BaseModel implements ExhibitionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before this class clears its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Expo> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> addAttendanceExpo(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoService.class).addAttendanceExpo(jsonConverterFactory(jsonObject));
    }
}
