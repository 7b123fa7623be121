/*
 * Backs the add-trip screen. loadData sends the given trip info and entry to the model and shows a
 * loading indicator while the request runs. It passes the server's BasicJson reply to the view's
 * submitTripHandler. The request runs on an I/O thread, while every view call happens on the main
 * thread, and the stream is bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.TripInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TripAddPresenter extends BasePresenter<TripAddContract.Model, TripAddContract.View> {

    /**
     * Injected collaborators. All four are set to null in onDestroy, so loadData must not be
     * called after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TripAddPresenter(TripAddContract.Model model, TripAddContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Lets the base class release its own resources first, then drops the references this
     * presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * The first subscribeOn keeps the model's work on an I/O thread. The later subscribeOn(main
     * thread) makes doOnSubscribe, and so showLoading, run on the main thread, and observeOn
     * delivers the reply there too. throttleFirst passes an emission and then drops any further
     * emissions from this same stream for two seconds. doOnTerminate hides the indicator after
     * either completion or an error.
     */
    public void loadData(TripInfo tripInfo, Constant.Entry entry) {
        mModel.loadData(tripInfo, entry).subscribeOn(Schedulers.io())
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只取第一次发射
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示圆提示框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    // Only the success path is overridden here. The subscriber is built with
                    // mErrorHandler for everything else.
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        mRootView.submitTripHandler(basicJson);
                    }
                });
    }

}
