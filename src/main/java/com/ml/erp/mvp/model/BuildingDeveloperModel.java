/*
 * Loads the building developer list. loadData obtains BuildingDeveloperService from the repository
 * manager, converts the JSONObject with the inherited jsonConverterFactory and returns an
 * Observable of BuildingDeveloperResult. The injected Gson and Application are stored in fields
 * and released in onDestroy after the parent's cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BuildingDeveloperService;
import com.ml.erp.mvp.contract.BuildingDeveloperContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class BuildingDeveloperModel extends BaseModel implements BuildingDeveloperContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuildingDeveloperModel(IRepositoryManager repositoryManager, Gson gson,
                                  Application application) {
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
        // The JSONObject is converted on every call. No state of this model besides the repository
        // manager is read here.
        return mRepositoryManager.obtainRetrofitService(BuildingDeveloperService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
