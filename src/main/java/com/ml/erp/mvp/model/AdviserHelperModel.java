/*
 * Fetches adviser-helper data by posting a JSONObject through AdviserHelperService. The request is
 * converted with the inherited jsonConverterFactory, and the Retrofit service comes from the
 * inherited repository manager. Gson and Application are kept from injection and nulled in
 * onDestroy after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.model.api.service.AdviserHelperService;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class AdviserHelperModel extends BaseModel implements AdviserHelperContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AdviserHelperModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject object) {
        return mRepositoryManager.obtainRetrofitService(AdviserHelperService.class).
                loadData(jsonConverterFactory(object));
    }
}
