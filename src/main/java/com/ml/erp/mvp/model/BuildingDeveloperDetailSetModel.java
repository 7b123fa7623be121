/*
 * Sends building developer detail settings. loadData resolves BuildingDeveloperDetailSetService,
 * converts the JSONObject with the inherited jsonConverterFactory and returns an Observable of
 * BasicJson. Gson and Application are held only until onDestroy nulls them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BuildingDeveloperDetailSetService;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class BuildingDeveloperDetailSetModel extends BaseModel implements BuildingDeveloperDetailSetContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuildingDeveloperDetailSetModel(IRepositoryManager repositoryManager, Gson gson,
                                           Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before this class releases its own two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // The service is looked up through the repository manager on each call rather than kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(BuildingDeveloperDetailSetService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
