/*
 * Runs sign-in in two requests, each on the io scheduler with results on the main thread and tied
 * to the view's lifecycle. login posts the user name and password, and a reply carrying the
 * success code passes its data to the view's queryPermission. queryPermission here posts a
 * user_id, and its success moves the view on through directTo. Failure handling is left to
 * HandleSubscriber, apart from the non-success branch in login.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.LoginContract;
import com.ml.erp.mvp.model.bean.Menu;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * onDestroy nulls this handler, so either request started after destroy passes a null handler
     * to its subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryPermission(String user_id) {
        // No loading indicator is driven here; only a successful result reaches the view, as
        // directTo, and errors go to the base handler alone.
        mModel.queryPermission(packageQueryPermissionParam(user_id))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Menu>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Menu menu) {
                        mRootView.directTo();
                    }
                });
    }

    /**
     * user_id is sent exactly as received, with no empty or null check before the request.
     */
    private JSONObject packageQueryPermissionParam(String user_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void login(String userName, String password) {
        // showLoading runs on the main thread at subscribe time, and no doOnTerminate follows, so
        // this method hides the indicator only in the non-success branch below.
        mModel.login(packageLoginParam(userName, password))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Login login) {
                        // A matching code forwards login.getData() to the view and leaves the
                        // indicator showing; any other code hides it and passes the server's
                        // message to failed.
                        if (getSuccessCode().equals(login.getCode())) {
                            mRootView.queryPermission(login.getData());
                        } else {
                            mRootView.hideLoading();
                            failed(login.getMessage());
                        }
                    }
                });
    }

    /**
     * Both credentials go into the body as given, with no trimming or empty check.
     */
    private JSONObject packageLoginParam(String userName, String password) {
        JSONObject object = new JSONObject();
        try {
            object.put("userName", userName);
            object.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
