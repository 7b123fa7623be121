/*
 * Gathers the remote calls of a customer-detail screen. Fourteen request methods go through
 * CustomerDetailService, and getRemindTaskStaff goes through OrderDetailsService. Every request
 * method converts its JSONObject with the inherited jsonConverterFactory and returns the service's
 * Observable untouched. Most calls emit typed results such as Consultant, FollowUp, Adviser, Expo,
 * Trip, CustomerDetail or CustomerOrder. Six return the app's BasicJson, while loadUrgeData and
 * getRemindTaskStaff return the framework's BaseJson, so callers must handle the two wrapper types
 * differently.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.OrderDetailsService;
import com.ml.erp.mvp.contract.CustomerDetailContract;
import com.ml.erp.mvp.model.api.service.CustomerDetailService;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.CustomerOrder;
import com.ml.erp.mvp.model.entity.Adviser;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Consultant;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Activity-scoped. One instance serves all requests made from the activity it belongs to.
 */
@ActivityScope
public class CustomerDetailModel extends BaseModel implements CustomerDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger injects this through CustomerDetailModel_Factory. mRepositoryManager from BaseModel
     * is used by every request method.
     */
    @Inject
    public CustomerDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Call once no further requests will be made. mGson and mApplication become null after the
     * parent teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The default load emits a Consultant; it is the entry request of this model.
     */
    @Override
    public Observable<Consultant> loadData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }

    /**
     * Follow-up records come back as a FollowUp through the same service and conversion path.
     */
    @Override
    public Observable<FollowUp> loadFollowUpData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadFollowUpData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<Adviser> loadAdviserData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadAdviserData(jsonConverterFactory(jsonObject));
    }

    /**
     * The exhibition request emits Expo. The type name differs from the method name, so check the
     * entity when mapping fields.
     */
    @Override
    public Observable<Expo> loadExhibitionData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadExhibitionData(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<Trip> loadTripData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadTripData(jsonConverterFactory(jsonObject));
    }

    /**
     * Returns the full CustomerDetail for the customer identified in the JSON request.
     */
    @Override
    public Observable<CustomerDetail> loadCustomerData(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .loadCustomerData(jsonConverterFactory(jsonObject));
    }

    /**
     * This and the next five methods return BasicJson rather than a typed entity. Callers read
     * success from that wrapper.
     */
    @Override
    public Observable<BasicJson> addCsrReg(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .addCsrReg(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> cancelCsrReg(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .cancelCsrReg(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> exhibitionSummary(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .exhibitionSummary(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> setDialed(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .setDialed(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> screenShot(JSONObject jsonObject) {
        return mRepositoryManager
                .obtainRetrofitService(CustomerDetailService.class)
                .screenShot(jsonConverterFactory(jsonObject));
    }

    /**
     * The service is fetched inline here, but the behaviour matches the other methods.
     */
    @Override
    public Observable<BasicJson> moveCustomer(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerDetailService.class)
                .moveCustomer(jsonConverterFactory(jsonObject));
    }

    /**
     * Emits CustomerOrder, which is imported from the bean package rather than entity.
     */
    @Override
    public Observable<CustomerOrder> loadOrderInfo(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerDetailService.class)
                .loadOrderInfo(jsonConverterFactory(jsonObject));
    }

    /**
     * Returns the framework BaseJson type, not the app's BasicJson.
     */
    @Override
    public Observable<BaseJson> loadUrgeData(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CustomerDetailService.class)
                .loadUrgeData(jsonConverterFactory(jsonObject));
    }

    /**
     * The only method that uses OrderDetailsService. Moving it to CustomerDetailService would
     * change which endpoint interface it calls.
     */
    @Override
    public Observable<BaseJson> getRemindTaskStaff(JSONObject jsonObject) {
        return mRepositoryManager.
                obtainRetrofitService(OrderDetailsService.class)
                .getRemindTaskStaff(jsonConverterFactory(jsonObject));
    }
}
