/*
 * Requests a BasicJson result for its view using a fixed body that takes no input. The request
 * runs on the io scheduler and delivers on the main thread, bound to the view's lifecycle, with
 * the loading indicator around it.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class LookMorePresenter extends BasePresenter<LookMoreContract.Model, LookMoreContract.View> {

    /**
     * onDestroy nulls this handler, so a loadData call after destroy gives HandleSubscriber a null
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LookMorePresenter(LookMoreContract.Model model, LookMoreContract.View rootView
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
        // super.onDestroy runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * showLoading runs on subscribe and the loading indicator is hidden when the request ends; the
     * success callback is empty.
     */
    public void loadData() {
        // The mainThread subscribeOn placed after doOnSubscribe keeps showLoading on the main
        // thread, while the io subscribeOn before it still governs the request itself.
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {

                    }
                });
    }

    private JSONObject packageLoadDataParam() {
        // The body is the same fixed object on every call.
        JSONObject object = new JSONObject();
        try {
            object.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
