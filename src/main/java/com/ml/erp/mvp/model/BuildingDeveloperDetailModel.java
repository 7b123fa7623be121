/*
 * Loads building developer detail data. loadData resolves BuildingDeveloperDetailService from the
 * repository manager, converts its JSONObject argument with the inherited jsonConverterFactory and
 * returns the Observable of BuildingDeveloperDetailInfo for the caller to subscribe to. Gson and
 * Application arrive by injection, are kept in fields and are cleared in onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BuildingDeveloperDetailService;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class BuildingDeveloperDetailModel extends BaseModel implements BuildingDeveloperDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuildingDeveloperDetailModel(IRepositoryManager repositoryManager, Gson gson,
                                        Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Clearing the fields after the parent's cleanup drops this model's references to the
        // Application and Gson once the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BuildingDeveloperDetailInfo> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(BuildingDeveloperDetailService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
