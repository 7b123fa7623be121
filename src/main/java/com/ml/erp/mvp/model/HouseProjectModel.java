/*
 * Loads data for the house-project screen through HouseProjectService: HouseProjectInfo, District
 * address data, and HouseTypeSearchValueList project search values. All three methods share one
 * path. The JSONObject argument goes through the inherited jsonConverterFactory, the service is
 * obtained from the repository manager, and the resulting Observable is returned unsubscribed so
 * the caller sets threading and timing.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.HouseProjectService;
import com.ml.erp.mvp.contract.HouseProjectContract;
import com.ml.erp.mvp.model.bean.District;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HouseProjectModel extends BaseModel implements HouseProjectContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HouseProjectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the Gson and Application references are cleared. Afterwards
        // the model keeps neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HouseProjectInfo> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(HouseProjectService.class).loadData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<District> loadAdressData(JSONObject jsonObject) {
        // Same conversion and service as loadData. Only the service method and the result type,
        // District, differ.
        return mRepositoryManager.obtainRetrofitService(HouseProjectService.class).loadAdressData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<HouseTypeSearchValueList> loadProjectData(JSONObject jsonObject) {
        // Returns HouseTypeSearchValueList from the entity package, unlike the two bean-typed
        // loaders above.
        return mRepositoryManager.obtainRetrofitService(HouseProjectService.class).loadProjectData(jsonConverterFactory(jsonObject));
    }
}
