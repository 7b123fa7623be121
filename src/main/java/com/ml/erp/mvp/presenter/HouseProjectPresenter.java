/*
 * Drives a house-project screen by fetching three things: a paged project list filtered by a
 * SelectHouseInfo, a district list, and a set of search values. Each result or failure goes back
 * to the view. Every request follows one path: a private helper builds a JSONObject body, the
 * model turns it into an observable, the request runs on the io scheduler, results arrive on the
 * main thread, and the stream is tied to the view's lifecycle. Each load has its own show...Info
 * and show...InfoError pair on the view, and only loadProjectData drives the loading indicator.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseProjectContract;
import com.ml.erp.mvp.model.bean.District;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;
import com.ml.erp.mvp.model.bean.SelectHouseInfo;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class HouseProjectPresenter extends BasePresenter<HouseProjectContract.Model, HouseProjectContract.View> {
    /**
     * Passed to every HandleSubscriber built here; onDestroy nulls it, so a load started after
     * that hands the subscriber a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseProjectPresenter(HouseProjectContract.Model model, HouseProjectContract.View rootView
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
        // The injected references are cleared only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(SelectHouseInfo info, int currentPage) {
        // The filter and page are serialized into a new body on every call; nothing is cached, so
        // asking for the same page again issues a fresh request.
        mModel.loadData(packageLoadData(info, currentPage))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<HouseProjectInfo>(mErrorHandler) {
                    @Override
                    public void success(@NonNull HouseProjectInfo houseProjectInfo) {
                        mRootView.showHouseInfo(houseProjectInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the base handler still deals with the error
                        // before the view switches to its error state; failed below follows the
                        // same order.
                        super.onError(t);
                        mRootView.showHouseInfoError();
                    }

                    @Override
                    protected void failed(String messageInfo) {
                        super.failed(messageInfo);
                        mRootView.showHouseInfoError();
                    }
                });
    }

    private JSONObject packageLoadData(SelectHouseInfo info, int currentPage) {
        // Each filter value is copied under a fixed key, with currentPage added last and passed
        // through unchanged, so the page numbering is whatever the caller uses.
        JSONObject object = new JSONObject();
        try {
            object.put("name", "");
            object.put("countryTkey", info.getCountryTkey());
            object.put("cityTkey", info.getCityTkey());
            object.put("qualification", info.getQualification());
            object.put("buildingTypeTkey", info.getBuildingTypeTkey());
            object.put("shortcut", info.getShortcut());
            object.put("multiplier", info.getMultiplier());
            object.put("orderBy", info.getOrderBy());
            object.put("buildingRightsYears", info.getBuildingRightsYears());
            object.put("projectType", info.getProjectType());
            object.put("approveMultiplier", info.getApproveMultiplier());
            object.put("enableStatus", info.getEnableStatus());
            object.put("cooperation", info.getCooperation());
            object.put("currentPage", currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public void loadAdressData() {
        // Same path as loadData but with no filter or page and no loading indicator; both failed
        // and onError end in showAdressInfoError.
        mModel.loadAdressData(packageLoadAdressData())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<District>(mErrorHandler) {
                    @Override
                    public void success(@NonNull District district) {
                        mRootView.showAdressInfo(district);
                    }

                    @Override
                    protected void failed(String messageInfo) {
                        super.failed(messageInfo);
                        mRootView.showAdressInfoError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showAdressInfoError();
                    }
                });
    }

    private JSONObject packageLoadAdressData() {
        JSONObject object = new JSONObject();
        try {
            // The constant string "1" is the only field, identical on every address request.
            object.put("distinguish", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public void loadProjectData() {
        // The mainThread subscribeOn placed after doOnSubscribe makes showLoading run on the main
        // thread at subscribe time, while the earlier io subscribeOn still moves the request
        // itself off it; doOnTerminate hides the indicator when the stream completes or errors.
        mModel.loadProjectData(packageLoadProjectData())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<HouseTypeSearchValueList>(mErrorHandler) {
                    @Override
                    public void success(@NonNull HouseTypeSearchValueList houseTypeSearchValueList) {
                        mRootView.showProjectInfo(houseTypeSearchValueList);
                    }

                    @Override
                    protected void failed(String messageInfo) {
                        super.failed(messageInfo);
                        mRootView.showProjectInfoError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showProjectInfoError();
                    }
                });
    }

    private JSONObject packageLoadProjectData() {
        // The body is the same fixed object on every call and takes no input.
        JSONObject object = new JSONObject();
        try {
            object.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
