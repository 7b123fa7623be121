/*
 * Serves a contact-info screen with two remote calls. loadData returns ContactDetail and
 * loadPartTimeDepartment returns Department. Both take a JSONObject, convert it with the inherited
 * jsonConverterFactory, and call ContactInfoService from the repository manager. Nothing is
 * subscribed here, and onDestroy clears the held Gson and Application references.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ContactInfoService;
import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.bean.Department;
import com.ml.erp.mvp.model.entity.ContactDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped model. Both request methods share the same service interface.
 */
@ActivityScope
public class ContactInfoModel extends BaseModel implements ContactInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Injected by Dagger via ContactInfoModel_Factory. The first argument goes to BaseModel.
     */
    @Inject
    public ContactInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Run when the screen is torn down. The parent cleanup comes first, then the local references
     * are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the contact detail. The service is obtained fresh from the repository manager on
     * each call.
     */
    @Override
    public Observable<ContactDetail> loadData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(ContactInfoService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }

    /**
     * Same conversion path as loadData, but it calls the service's loadPartTimeDepartment and
     * emits a Department.
     */
    @Override
    public Observable<Department> loadPartTimeDepartment(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(ContactInfoService.class)
                .loadPartTimeDepartment(jsonConverterFactory(jsonObject));
    }
}
