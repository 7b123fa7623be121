/*
 * Talks to the SettingLookHouseRecptionAdvService Retrofit interface through the repository
 * manager held by the superclass. One call submits a setting and yields a BasicJson reply; the
 * other loads a StaffRecpList. Both take a JSONObject that the inherited jsonConverterFactory
 * turns into the request argument. Gson and Application are held from injection and dropped in
 * onDestroy once the superclass has torn down.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SettingLookHouseRecptionAdvService;
import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.StaffRecpList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SettingLookHouseRecptionAdvModel extends BaseModel implements SettingLookHouseRecptionAdvContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingLookHouseRecptionAdvModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown comes first; then both injected references are cleared so the
        // destroyed model no longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> setLookHouseAdv(JSONObject jsonObject) {
        // Sends the converted JSONObject to the setLookHouseAdv endpoint. The reply is parsed as
        // BasicJson once the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SettingLookHouseRecptionAdvService.class).setLookHouseAdv(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<StaffRecpList> loadData(JSONObject jsonObject) {
        // Uses the same service lookup and conversion, but targets loadData and emits a
        // StaffRecpList.
        return mRepositoryManager.obtainRetrofitService(SettingLookHouseRecptionAdvService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
