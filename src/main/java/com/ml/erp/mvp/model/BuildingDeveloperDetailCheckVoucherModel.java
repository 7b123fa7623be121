/*
 * Fetches voucher data for the building developer detail flow. loadData obtains
 * BuildingDeveloperDetailCheckVoucherService through the repository manager, converts the search
 * JSONObject with the inherited jsonConverterFactory and returns the service's Observable of
 * VoucherBean. The model keeps the injected Gson and Application only until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.BuildingDeveloperDetailCheckVoucherService;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.model.bean.VoucherBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * One instance is shared within an activity-scoped component.
 */
@ActivityScope
public class BuildingDeveloperDetailCheckVoucherModel extends BaseModel implements BuildingDeveloperDetailCheckVoucherContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuildingDeveloperDetailCheckVoucherModel(IRepositoryManager repositoryManager, Gson gson,
                                                    Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the held Gson and Application references are
        // released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<VoucherBean> loadData(JSONObject searchInfo) {
        return mRepositoryManager.obtainRetrofitService(BuildingDeveloperDetailCheckVoucherService.class)
                .loadData(jsonConverterFactory(searchInfo));
    }
}
