/*
 * Saves a trip record either as a new trip or as a modification: loadData picks the TripAddService
 * call from the Constant.Entry value and converts the TripInfo with the inherited
 * classConverterFactory helper, returning an Observable of BasicJson.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.service.TripAddService;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TripAddModel extends BaseModel implements TripAddContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TripAddModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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


    @Override
    public Observable<BasicJson> loadData(TripInfo tripInfo,Constant.Entry entry) {
       // Comparison uses ==, so a null entry matches no branch and reaches the final else rather
       // than throwing.
       if(entry == Constant.Entry.TripAdd){
           return mRepositoryManager.obtainRetrofitService(TripAddService.class).loadData(classConverterFactory(tripInfo));
       }else if(entry == Constant.Entry.TripModify){
           // Example: entry TripModify sends the bean to modifyTrip; TripAdd, any other value or
           // null all go to loadData.
           return mRepositoryManager.obtainRetrofitService(TripAddService.class).modifyTrip(classConverterFactory(tripInfo));
       }else{
           return mRepositoryManager.obtainRetrofitService(TripAddService.class).loadData(classConverterFactory(tripInfo));
       }
    }
}
