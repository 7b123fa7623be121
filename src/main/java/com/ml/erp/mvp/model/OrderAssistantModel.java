/*
 * Order-assistant data source. loadData gets OrderAssistantService from the repository manager,
 * wraps its JSONObject with jsonConverterFactory, and returns the service's Observable of
 * BasicJson, so subscription and threading stay with the caller.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.OrderAssistantService;
import com.ml.erp.mvp.contract.OrderAssistantContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class OrderAssistantModel extends BaseModel implements OrderAssistantContract.Model {
    /**
     * Set by the injected constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderAssistantModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls super first, then clears both fields so the model no longer keeps the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BasicJson> loadData(JSONObject jsonObject) {
        // The service is obtained on every call, and the JSONObject is passed to
        // jsonConverterFactory as received.
        return mRepositoryManager.obtainRetrofitService(OrderAssistantService.class)
                .loadData(jsonConverterFactory(jsonObject));
    }
}
