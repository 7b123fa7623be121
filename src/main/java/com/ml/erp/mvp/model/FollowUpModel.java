/*
 * Model for the follow-up contract with two request shapes. getFollowUpDetail sends a JSONObject
 * through jsonConverterFactory. loadData sends a FollowUpInfo bean through classConverterFactory
 * and chooses the FollowUpService method from the Constant.Entry value. Both look up
 * FollowUpService through the inherited repository manager and return its Observable unchanged.
 * Gson and the Application are kept until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.FollowUpContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.api.service.FollowUpService;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUpDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FollowUpModel extends BaseModel implements FollowUpContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FollowUpModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<FollowUpDetail> getFollowUpDetail(JSONObject jsonObject) {
        return mRepositoryManager.obtainRetrofitService(FollowUpService.class).getFollowUpDetail(jsonConverterFactory(jsonObject));
    }

    /**
     * The bean goes through classConverterFactory rather than jsonConverterFactory, so the caller
     * fills a FollowUpInfo instead of building a JSONObject.
     */
    @Override
    public Observable<BasicJson> loadData(FollowUpInfo followUpInfo, Constant.Entry entry) {
        // A planned follow-up is carried out; any other entry adds a new one.
        if (entry == Constant.Entry.FollowUpPlan)
            return mRepositoryManager.obtainRetrofitService(FollowUpService.class).loadData(classConverterFactory(followUpInfo));
        // Also reached when entry is null, because the identity check against FollowUpPlan then
        // fails.
        return mRepositoryManager.obtainRetrofitService(FollowUpService.class).addFollowUp(classConverterFactory(followUpInfo));
    }
}
