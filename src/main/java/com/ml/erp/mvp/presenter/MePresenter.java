/*
 * Handles the login request for the Me screen. login() packs the username and password into a JSON
 * object and passes it to the injected model. The request is subscribed on an IO thread, while the
 * loading indicator and the Login result are handled on the main thread. The stream is bound to
 * the view's lifecycle. onDestroy runs the base teardown and then clears the injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.MeContract;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {

    /**
     * These are set once by the injecting constructor and nulled in onDestroy. mErrorHandler is
     * the one handed to the login subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView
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

    /**
     * The first subscribeOn, nearest the source, puts the model call on an IO thread. The second
     * subscribeOn only decides where doOnSubscribe runs, so showLoading happens on the main
     * thread. doOnTerminate hides the indicator when the stream completes or errors.
     */
    public void login(String username, String password) {
        mModel.login(packageLoginParam(username, password))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<Login>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Login login) {
                        // If login.getCode() equals the subscriber's success code, login.getData()
                        // is pushed into the view. Any other code, including null, only hides the
                        // loading view.
                        if (getSuccessCode().equals(login.getCode())) {
                            mRootView.hideLoading();
                            mRootView.upDateView(login.getData());
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Yields {"userName": username, "password": password}. With org.json a null value leaves that
     * key out instead of failing, and a JSONException is only printed, so the caller always gets
     * an object back.
     */
    private JSONObject packageLoginParam(String username, String password) {
        JSONObject param = new JSONObject();
        try {
            param.put("userName", username);
            param.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
