/*
 * Gathers the requests of the customer list screen over three service interfaces. loadData and
 * loadTitleData take the same CustomerSearchInfo, convert it with the inherited
 * classConverterFactory and send it to CustomerListService and CustomerTitleService, returning the
 * customers and their counts. getCallInfo and getCustomerParams pass a JSONObject through
 * jsonConverterFactory to two different methods of CheckingCustomerService. Gson and Application
 * are held only until onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.CheckingCustomerService;
import com.ml.erp.di.module.api.service.CustomerTitleService;
import com.ml.erp.mvp.contract.CheckingCustomerContract;
import com.ml.erp.mvp.model.api.service.CustomerListService;
import com.ml.erp.mvp.model.bean.BoDaInfo;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.CustomerCount;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class CheckingCustomerModel extends BaseModel implements CheckingCustomerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckingCustomerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Uses classConverterFactory rather than jsonConverterFactory because the search criteria
     * arrive as a CustomerSearchInfo object, not a JSONObject.
     */
    @Override
    public Observable<Customers> loadData(CustomerSearchInfo info) {
        return mRepositoryManager.obtainRetrofitService(CustomerListService.class).loadData(classConverterFactory
                (info));    }

    @Override
    public Observable<CustomerCount> loadTitleData(CustomerSearchInfo info) {
        // The same CustomerSearchInfo type as in loadData goes to a separate service, so the count
        // query can be built from the same filters as the list.
        return mRepositoryManager.obtainRetrofitService(CustomerTitleService.class).loadData
                (classConverterFactory(info));
    }

    /**
     * Calls CheckingCustomerService's loadData method and yields BoDaInfo.
     */
    @Override
    public Observable<BoDaInfo> getCallInfo(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(CheckingCustomerService.class).loadData(jsonConverterFactory(jsonObject));
    }

    /**
     * Uses the same service as getCallInfo but its getCustomerParams method, which returns a
     * HouseTypeSearchValueList.
     */
    @Override
    public Observable<HouseTypeSearchValueList> getCustomerParams(JSONObject token) {
        return mRepositoryManager.obtainRetrofitService(CheckingCustomerService.class)
                .getCustomerParams(jsonConverterFactory(token));
    }
}
