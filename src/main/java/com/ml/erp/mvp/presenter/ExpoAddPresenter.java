/*
 * Backs an expo entry form. getDefaultAdviser fetches an adviser and shows it, and loadData
 * submits the form's ExpoInfo together with a Constant.Entry value to the model. Both requests run
 * on an IO thread, show a loading indicator on subscribe, hide it in doFinally and are bound to
 * the view's lifecycle. A successful submit posts an event tagged closeExpoDetail on the shared
 * EventBus before the view is told to show the server message and finish.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ExpoAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.ExpoInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoAdviser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ExpoAddPresenter extends BasePresenter<ExpoAddContract.Model, ExpoAddContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpoAddPresenter(ExpoAddContract.Model model, ExpoAddContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * doFinally runs once after completion, error or disposal, so the indicator is hidden even if
     * the view's lifecycle ends the request.
     */
    public void getDefaultAdviser(){
        mModel.getDefaultAdviser(new JSONObject())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<ExpoAdviser>(mErrorHandler) {
                    @Override
                    public void success(@NonNull ExpoAdviser expoAdviser) {
                        mRootView.showDefaultAdviser(expoAdviser);
                    }
                });
    }

    public void loadData(ExpoInfo expoInfo, Constant.Entry entryParam){
        // throttleFirst passes the first response and drops any further item within 2000 ms of it.
        // For example, items at 0 ms and 1500 ms yield only the first, while one at 2500 ms would
        // pass again.
        mModel.loadData(expoInfo,entryParam)
                .subscribeOn(Schedulers.io())
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        // The event is posted before showMessageAndFinish, so subscribers tagged
                        // closeExpoDetail receive "0" before this screen finishes.
                        EventBus.getDefault().post("0","closeExpoDetail");
                        mRootView.showMessageAndFinish(basicJson.getMessage(),0,null);
                    }
                });
    }





}
