/*
 * Loads a ChannelList by passing a converted JSONObject to the SelectionChannelService Retrofit
 * interface, which it obtains from the superclass's repository manager. Gson and Application
 * references are held from injection until onDestroy clears them after the superclass teardown.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SelectionChannelService;
import com.ml.erp.mvp.contract.SelectionChannelContract;
import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SelectionChannelModel extends BaseModel implements SelectionChannelContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectionChannelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Order matters only in that the superclass is torn down before the local references are
        // released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ChannelList> loadData(JSONObject jsonObject) {
        // The JSONObject is turned into the service's request argument by the inherited
        // jsonConverterFactory. The network call starts on subscription to the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(SelectionChannelService.class).loadData(jsonConverterFactory(jsonObject));

    }
}
