/*
 * Activity-scoped model with one request. loadData converts a JSONObject through the inherited
 * jsonConverterFactory helper and sends it via SearchChannelService. It returns an Observable of
 * ChannelList that the caller subscribes to.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.di.module.api.service.SearchChannelService;
import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SearchChannelModel extends BaseModel implements SearchChannelContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchChannelModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Releases the injected Gson and Application references after the base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No filtering or paging is added here. Whatever fields the JSONObject carries are exactly
     * what the service receives.
     */
    @Override
    public Observable<ChannelList> loadData(JSONObject m) {
        return mRepositoryManager.obtainRetrofitService(SearchChannelService.class).loadData(jsonConverterFactory(m));
    }

}
