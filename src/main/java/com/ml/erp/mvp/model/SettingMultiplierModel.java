/*
 * Wraps two endpoints of the SettingMultiplierService Retrofit interface: loadData reads the
 * current setting and setData submits a new one. Both replies are parsed as BasicJson. Each call
 * converts its JSONObject with the inherited jsonConverterFactory and looks the service up through
 * the superclass's repository manager. Gson and Application are held from injection and cleared in
 * onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.model.api.service.SettingMultiplierService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SettingMultiplierModel extends BaseModel implements SettingMultiplierContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingMultiplierModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the superclass tears down, the two injected references are nulled so they are not
        // kept alive through this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // Reads the setting; the service is fetched on each call, and the request runs only when
        // the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SettingMultiplierService.class).loadData(jsonConverterFactory(jsonObject));

    }

    @Override
    public Observable<BasicJson> setData(JSONObject jsonObject) {
        // Same lookup and conversion as loadData, sent to the setData endpoint; the caller must
        // subscribe for the update to be sent.
        return mRepositoryManager.obtainRetrofitService(SettingMultiplierService.class).setData(jsonConverterFactory(jsonObject));

    }
}
