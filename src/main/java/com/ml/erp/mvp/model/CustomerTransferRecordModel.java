/*
 * Fetches customer transfer records. loadData converts the JSONObject with the inherited
 * jsonConverterFactory helper, obtains CustomerTransferRecordService from the repository manager,
 * and returns the service's Observable of Customers, so records arrive in the same Customers type
 * used by the customer list models. onDestroy clears Gson and Application after the base cleanup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CustomerTransferRecordContract;
import com.ml.erp.mvp.model.api.service.CustomerTransferRecordService;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CustomerTransferRecordModel extends BaseModel implements CustomerTransferRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomerTransferRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The JSONObject is not read here, only converted, so its fields must already match what the
     * service expects.
     */
    @Override
    public Observable<Customers> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerTransferRecordService.class).loadData(jsonConverterFactory(jsonObject));
    }
}
