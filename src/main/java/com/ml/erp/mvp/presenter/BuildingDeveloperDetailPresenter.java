/*
 * Loads the detail record for a single id and hands it to the view. loadData wraps the id in a
 * JSON body and asks the model for an observable. The request runs on the io scheduler and the
 * result is delivered on the main thread, with a loading indicator shown on subscribe and hidden
 * on termination.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * 核发基本信息
 * ================================================
 */
@ActivityScope
public class BuildingDeveloperDetailPresenter extends BasePresenter<BuildingDeveloperDetailContract.Model, BuildingDeveloperDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuildingDeveloperDetailPresenter(BuildingDeveloperDetailContract.Model model, BuildingDeveloperDetailContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs first, then the four injected references are set to null so the
     * presenter keeps none of them after destruction.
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
     * The request runs on Schedulers.io because the first subscribeOn, nearest the source, decides
     * its thread; the second subscribeOn(mainThread) only decides where doOnSubscribe runs, so
     * showLoading touches the view on the main thread. bindToLifecycle disposes the stream when
     * the view's lifecycle ends.
     */
    public void loadData(String id){
        mModel.loadData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .subscribe(new HandleSubscriber<BuildingDeveloperDetailInfo>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BuildingDeveloperDetailInfo rawData) {
                        mRootView.showDeveloperDetail(rawData);
                    }
                });
    }
    /**
     * For id "42" this produces {"id":"42"}; with Android's org.json a null id removes the key,
     * giving {}. The catch only logs, so an object is returned in every case.
     */
    private JSONObject packageLoadDataParam(String id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
