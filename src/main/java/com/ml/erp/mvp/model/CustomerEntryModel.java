/*
 * Handles a customer entry form and preloads customer data. customerEntry sends a Customer object,
 * converted with the inherited classConverterFactory, to one of four CustomerEntryService
 * endpoints chosen by an int entry type. loadData fetches CustomerDetail through
 * CustomerInfoService from a JSONObject. Both return Observables for the caller to subscribe to.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.service.CustomerEntryService;
import com.ml.erp.mvp.model.api.service.CustomerInfoService;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped. It uses two service interfaces from the same repository manager.
 */
@ActivityScope
public class CustomerEntryModel extends BaseModel implements CustomerEntryContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Injected by Dagger. The repository manager goes to BaseModel for the requests below.
     */
    @Inject
    public CustomerEntryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the local references after the parent teardown; mGson and mApplication are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * entryType is compared with ordinals of Constant.Entry, so it must come from that same enum;
     * reordering the enum changes which int selects each endpoint. For example, passing
     * Constant.Entry.CustomerReport.ordinal() fails the first two checks and calls customerReport.
     */
    @Override
    public Observable<BasicJson> customerEntry(Customer customer, int entryType) {
        if (entryType == Constant.Entry.CustomerService.ordinal()) {
            return mRepositoryManager
                    .obtainRetrofitService(CustomerEntryService.class)
                    .customerEntry(classConverterFactory(customer));
        } else if (entryType == Constant.Entry.CustomerReportModify.ordinal()) {
            return mRepositoryManager
                    .obtainRetrofitService(CustomerEntryService.class)
                    .customerReportModify(classConverterFactory(customer));
        } else if (entryType == Constant.Entry.CustomerReport.ordinal()) {
            return mRepositoryManager
                    .obtainRetrofitService(CustomerEntryService.class)
                    .customerReport(classConverterFactory(customer));
        } else {
            // Fallback: any value that matches none of the three ordinals, including out-of-range
            // or negative ones, is sent to customerInfoModify.
            return mRepositoryManager.obtainRetrofitService(CustomerEntryService.class)
                    .customerInfoModify(classConverterFactory(customer));
        }
    }

    /**
     * Reads an existing CustomerDetail through CustomerInfoService using the JSON conversion, not
     * the class conversion used above.
     */
    @Override
    public Observable<CustomerDetail> loadData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerInfoService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
