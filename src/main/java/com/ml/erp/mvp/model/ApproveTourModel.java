/*
 * Serves the tour approval screen's model. Each method looks up a Retrofit service from the
 * repository manager, converts the JSONObject argument with the inherited jsonConverterFactory and
 * returns the service's Observable unchanged. approveTrip and loadData go to two different service
 * interfaces. The injected Gson and Application are kept in fields until onDestroy releases them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ApproveTourService;
import com.ml.erp.di.module.api.service.SettingLookHouseRecptionAdvService;
import com.ml.erp.mvp.contract.ApproveTourContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.StaffRecpList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ApproveTourModel extends BaseModel implements ApproveTourContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApproveTourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. The fields are then nulled so the destroyed model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> approveTrip(JSONObject companyId) {
        return mRepositoryManager.obtainRetrofitService(ApproveTourService.class).approveTrip(jsonConverterFactory(companyId));
    }

    @Override
    public Observable<StaffRecpList> loadData(JSONObject companyId) {
        // This call reads from SettingLookHouseRecptionAdvService, not ApproveTourService.
        return mRepositoryManager.obtainRetrofitService(SettingLookHouseRecptionAdvService.class).loadData(jsonConverterFactory(companyId));
    }
}
