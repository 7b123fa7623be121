/*
 * Loads a paged KeyHouse list for its view and sends only the page number. As with the other
 * presenters, the request runs on the io scheduler, results arrive on the main thread and the
 * stream is tied to the view's lifecycle. Two flags let the caller choose whether the loading
 * indicator appears and which of two list callbacks gets the data.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseProjectSpecialContract;
import com.ml.erp.mvp.model.bean.KeyHouse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class HouseProjectSpecialPresenter extends BasePresenter<HouseProjectSpecialContract.Model, HouseProjectSpecialContract.View> {
    /**
     * onDestroy nulls this handler, so a load started after that gives HandleSubscriber a null
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseProjectSpecialPresenter(HouseProjectSpecialContract.Model model, HouseProjectSpecialContract.View rootView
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

    public void loadData(int currentPage, boolean showLoading, boolean isClearData) {
        // showLoading runs only when the flag is true, but doOnTerminate calls hideLoading on
        // every completion or error, so hideLoading also arrives when no indicator was shown.
        mModel.loadData(packageLoadDataParam(currentPage))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<KeyHouse>(mErrorHandler) {
                    @Override
                    public void success(@NonNull KeyHouse keyHouse) {
                        // For example, loadData(1, true, true) shows the indicator and sends the
                        // result to refreshBuildingDeveloperList, while loadData(2, false, false)
                        // shows nothing and calls getBuildingDeveloperList.
                        if (isClearData) {
                            mRootView.refreshBuildingDeveloperList(keyHouse);
                        } else {
                            mRootView.getBuildingDeveloperList(keyHouse);
                        }
                    }
                });
    }

    private JSONObject packageLoadDataParam(int currentPage) {
        JSONObject object = new JSONObject();
        try {
            // The page number is the entire request body, passed through unchanged.
            object.put("currentPage", currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
