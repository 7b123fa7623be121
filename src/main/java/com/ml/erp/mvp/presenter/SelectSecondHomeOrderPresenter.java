/*
 * Presenter for a second-home order selection screen. It sends one request through the model's
 * loadData and tracks it with the view's loading indicator. The body is built without caller
 * input, and the request runs on the io scheduler with retries and lifecycle binding. Results
 * arrive on the main thread in a HandleSubscriber that shares the injected error handler.
 * onDestroy clears the injected references after the base teardown.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SelectSecondHomeOrderPresenter extends BasePresenter<SelectSecondHomeOrderContract.Model, SelectSecondHomeOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectSecondHomeOrderPresenter(SelectSecondHomeOrderContract.Model model, SelectSecondHomeOrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Once these fields are null, loadData must not run again, since its subscriber is built from
     * mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doOnSubscribe is placed below the io subscribeOn and above the main-thread one, so
     * showLoading runs on the main thread before the request moves to io.
     */
    public void loadData() {
        // Retries up to three times with a delay of two units, showing loading once and hiding
        // it on completion or error.
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson contacts) {

                    }
                });
    }

    /**
     * Takes no input. A failure while filling the object is only logged, and the object is still
     * returned.
     */
    private JSONObject packageLoadDataParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
