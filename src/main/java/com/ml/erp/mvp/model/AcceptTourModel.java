/*
 * Sends a JSON request to one of two receive-task calls on AcceptTourService and picks the call
 * from a Constant.Entry value. The constructor keeps the injected Gson and Application, and
 * onDestroy drops both after the base cleanup. Each request gets the Retrofit service through the
 * inherited repository manager and converts the JSONObject with the inherited
 * jsonConverterFactory. It then returns the service's Observable without subscribing to it.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.AcceptTourService;
import com.ml.erp.mvp.contract.AcceptTourContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class AcceptTourModel extends BaseModel implements AcceptTourContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AcceptTourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BasicJson> advReceiveTask(JSONObject object, Constant.Entry entry) {

        // Both trip entries go to afterSaleAdvReceiveTask, while AdvReceiveTask and any other
        // non-null entry reach advReceiveTask; a null entry throws NullPointerException here.
        switch (entry){
            case AfterSaleAdvReceiveTrip:
                return mRepositoryManager.obtainRetrofitService(AcceptTourService.class).afterSaleAdvReceiveTask(jsonConverterFactory(object));

            case CardAdvReceiveTrip:
                return mRepositoryManager.obtainRetrofitService(AcceptTourService.class).afterSaleAdvReceiveTask(jsonConverterFactory(object));

            case AdvReceiveTask:
            default:
                return mRepositoryManager.obtainRetrofitService(AcceptTourService.class).advReceiveTask(jsonConverterFactory(object));
        }
    }
}
