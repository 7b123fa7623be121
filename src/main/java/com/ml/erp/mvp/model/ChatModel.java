/*
 * Loads the contact list for chat. loadData obtains CommunicationListService from the repository
 * manager, converts its JSONObject with the inherited jsonConverterFactory and returns an
 * Observable of Contacts. The injected Gson and Application are stored and then released in
 * onDestroy.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.CommunicationListService;
import com.ml.erp.mvp.contract.ChatContract;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<Contacts> loadData(JSONObject companyId) {
        return mRepositoryManager.obtainRetrofitService(CommunicationListService.class)
                .loadData(jsonConverterFactory(companyId));
    }

}
