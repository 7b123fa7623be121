/*
 * Fetches one page of a list and feeds its items and the hasNextPage flag to the view. loadData
 * sends the page number as currentPage and runs the request on io. Two flags let one method serve
 * several cases: showLoading decides whether the indicator appears, and isClearData picks which of
 * two view methods receives the page.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.BuildingDeveloperContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 *核发列表
 * ================================================
 */
@ActivityScope
public class BuildingDeveloperPresenter  extends BasePresenter<BuildingDeveloperContract.Model, BuildingDeveloperContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuildingDeveloperPresenter(BuildingDeveloperContract.Model model, BuildingDeveloperContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the four injected references are set to null.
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
     * showLoading only gates the call to showLoading; hideLoading is still called on every
     * termination whatever the flag was. The threading follows the usual pattern: the first
     * subscribeOn puts the request on io, the second puts doOnSubscribe on the main thread.
     */
    public void loadData(int Page, boolean showLoading, boolean isClearData){
        mModel.loadData(packageLoadDataParam(Page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if(showLoading){
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .subscribe(new HandleSubscriber<BuildingDeveloperResult>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BuildingDeveloperResult rawData) {
                        if(isClearData){
                            mRootView.refreshBuildingDeveloperList(rawData.getData(),rawData.isHasNextPage());
                        }else{
                            mRootView.getBuildingDeveloperList(rawData.getData(),rawData.isHasNextPage());
                        }

                    }
                });
    }
    /**
     * Page 2 gives {"currentPage":2}; putting an int under a literal non-null key does not throw,
     * so the catch is not reached in practice.
     */
    private JSONObject packageLoadDataParam(int Page){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("currentPage", Page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
