/*
 * Loads department data for the contact list. loadData converts a JSONObject with the inherited
 * jsonConverterFactory and passes it to ContactListService from the repository manager, returning
 * an Observable of DepartmentData. Dagger supplies the dependencies, and onDestroy releases the
 * local references.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.ContactListService;
import com.ml.erp.mvp.contract.ContactListContract;
import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped. Unlike the communication models, it emits DepartmentData rather than Contacts.
 */
@ActivityScope
public class ContactListModel extends BaseModel implements ContactListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Created through ContactListModel_Factory. BaseModel keeps the repository manager used in
     * loadData.
     */
    @Inject
    public ContactListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears mGson and mApplication after the parent's teardown, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Obtains ContactListService per call and returns its Observable without adding operators.
     */
    @Override
    public Observable<DepartmentData> loadData(JSONObject jsonObject) {
        return mRepositoryManager.
                obtainRetrofitService(ContactListService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
