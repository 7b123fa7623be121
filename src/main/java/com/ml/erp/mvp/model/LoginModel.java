/*
 * Login data source. Each method gets LoginService from the injected repository manager, wraps its
 * JSONObject argument with jsonConverterFactory, and returns the service's Observable as it is.
 * Subscription and threading are left to the caller. The Gson and Application references are held
 * from injection until onDestroy clears them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ml.erp.mvp.contract.LoginContract;
import com.ml.erp.mvp.model.api.service.LoginService;
import com.ml.erp.mvp.model.bean.Menu;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 登陆
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Filled by the injected constructor and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    //登陆
    @Override
    public Observable<Login> login(JSONObject jsonObject) {
        // Sends the login request. The stream is typed to emit a Login entity.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(jsonConverterFactory(jsonObject));
    }

    //获取权限
    @Override
    public Observable<Menu> queryPermission(JSONObject jsonObject) {
        // Uses the same service as login, with a separate call whose result is typed as a Menu
        // bean.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .queryPermission(jsonConverterFactory(jsonObject));
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Then both references are dropped so the model stops
        // holding the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
