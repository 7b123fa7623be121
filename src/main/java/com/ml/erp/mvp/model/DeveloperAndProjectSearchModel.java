/*
 * Serves two searches from one activity-scoped model, using two different Retrofit services from
 * the repository manager. loadData sends the converted JSONObject to
 * DeveloperAndProjectSearchService and emits a BuildingDeveloperResult. loadProjectData sends it
 * to HouseProjectService and emits a HouseProjectInfo. Both convert the request with the inherited
 * jsonConverterFactory helper and return the service Observable untouched. onDestroy clears Gson
 * and Application after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.DeveloperAndProjectSearchService;
import com.ml.erp.di.module.api.service.HouseProjectService;
import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class DeveloperAndProjectSearchModel extends BaseModel implements DeveloperAndProjectSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DeveloperAndProjectSearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BuildingDeveloperResult> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(DeveloperAndProjectSearchService.class).loadData(jsonConverterFactory(jsonObject));
    }

    /**
     * Both services name their method loadData, so the interface type chosen here, not the method
     * name, decides which request is sent.
     */
    @Override
    public Observable<HouseProjectInfo> loadProjectData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseProjectService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
