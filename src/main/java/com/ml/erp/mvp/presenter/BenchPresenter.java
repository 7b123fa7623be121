/*
 * Loads the two data blocks of the bench screen. loadData sends the saved user id and passes the
 * returned Bench to showContracts, while loadBanner fetches a Banner for showBanner. Both requests
 * run on an IO thread, deliver on the main thread and are bound to the view's lifecycle. Neither
 * request touches the loading indicator, so the two are independent and may be called in any
 * order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.Utils;
import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class BenchPresenter extends BasePresenter<BenchContract.Model, BenchContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter; the other four collaborators are kept until onDestroy
     * clears them.
     */
    @Inject
    public BenchPresenter(BenchContract.Model model, BenchContract.View rootView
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
     * The user id is read when the request body is built, not when the presenter is created, so a
     * value saved after injection is still used.
     */
    public void loadData() {
        mModel.loadData(packageLoadDataParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Bench>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Bench bench) {
                        mRootView.showContracts(bench);
                    }
                });
    }

    private JSONObject packageLoadDataParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Reads the "user_id" string through DataHelper with the context from Utils. If this
            // throws, the exception is printed and the body is sent without that key.
            jsonObject.put("user_id", DataHelper.getStringSF(Utils.getContext(), "user_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Takes no input from the caller; the request body comes entirely from packageParam.
     */
    public void loadBanner() {
        mModel.loadBanner(packageParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Banner>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Banner banner) {
                        mRootView.showBanner(banner);
                    }
                });
    }

    private JSONObject packageParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
