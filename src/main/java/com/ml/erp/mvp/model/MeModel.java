/*
 * Data source for the "me" screen. login gets LoginService from the repository manager, wraps the
 * JSONObject with jsonConverterFactory, and returns the service's Observable of Login for the
 * caller to subscribe to.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.MeContract;
import com.ml.erp.mvp.model.api.service.LoginService;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class MeModel extends BaseModel implements MeContract.Model {
    /**
     * Filled in the constructor and set to null when the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls super first, then clears both fields so the model stops referencing the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Login> login(JSONObject jsonObject) {
        // Makes the same LoginService login call as LoginModel.login.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(jsonConverterFactory(jsonObject));
    }
}
