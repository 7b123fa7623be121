/*
 * Exposes one request on the SettingReceptionAdvService Retrofit interface. It converts the
 * caller's JSONObject with the inherited jsonConverterFactory and emits the BasicJson reply as an
 * Observable. Gson and Application are retained from injection and released in onDestroy after the
 * superclass teardown.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.SettingReceptionAdvContract;
import com.ml.erp.mvp.model.api.service.SettingReceptionAdvService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SettingReceptionAdvModel extends BaseModel implements SettingReceptionAdvContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingReceptionAdvModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass finishes its own cleanup before this model drops its two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // loadData is served by the service's setAfterSaleAdv method, so the request goes to that
        // endpoint. It is only sent once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SettingReceptionAdvService.class).setAfterSaleAdv(jsonConverterFactory(jsonObject));

    }
}
