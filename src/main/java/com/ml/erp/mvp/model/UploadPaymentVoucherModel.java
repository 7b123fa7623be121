/*
 * Holds the repository manager (through BaseModel), Gson and Application for one activity scope
 * and releases them in onDestroy. It defines no data calls of its own.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;

import javax.inject.Inject;

@ActivityScope
public class UploadPaymentVoucherModel extends BaseModel implements UploadPaymentVoucherContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UploadPaymentVoucherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The references are nulled after the base teardown so the model no longer keeps the
        // Application and Gson reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
