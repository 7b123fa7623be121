/*
 * Submits exhibition data and fetches a default adviser through ExpoAddService. getDefaultAdviser
 * converts a JSONObject with the inherited jsonConverterFactory helper. loadData instead converts
 * the whole ExpoInfo object with classConverterFactory and picks the endpoint from the entry
 * argument. Both return the service Observable directly. onDestroy runs the base cleanup and then
 * nulls Gson and Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.ExpoAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.service.ExpoAddService;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoAdviser;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ExpoAddModel extends BaseModel implements ExpoAddContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpoAddModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ExpoAdviser> getDefaultAdviser(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(ExpoAddService.class).getDefaultAdviser(jsonConverterFactory(jsonObject));
    }

    @Override
    public Observable<BasicJson> loadData(ExpoInfo expoInfo, Constant.Entry entry) {
        // The entry is compared by reference to Constant.Entry.ExpoModify, which routes the call
        // to the ExpoModify endpoint. For example, passing ExpoModify sends the ExpoInfo to
        // ExpoModify, while any other entry, including null, falls through to ExpoAdd.
        if (entry == Constant.Entry.ExpoModify)
            return mRepositoryManager.obtainRetrofitService(ExpoAddService.class).ExpoModify(classConverterFactory(expoInfo));
        // Reached for every entry other than ExpoModify, so a null entry calls ExpoAdd rather than
        // throwing.
        return mRepositoryManager.obtainRetrofitService(ExpoAddService.class).ExpoAdd(classConverterFactory(expoInfo));
    }
}
