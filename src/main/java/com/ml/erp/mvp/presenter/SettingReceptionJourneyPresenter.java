/*
 * Drives the screen that saves a reception journey. loadData copies four strings into a JSONObject
 * and sends it through the model's loadData. The request runs on an IO thread, and results are
 * observed on the main thread. On success, it posts the closeTripDetail EventBus message and has
 * the view show the server message and finish.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingReceptionJourneyPresenter extends BasePresenter<SettingReceptionJourneyContract.Model, SettingReceptionJourneyContract.View> {
    /**
     * Handed to every HandleSubscriber created in loadData; cleared together with the other
     * injected references in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingReceptionJourneyPresenter(SettingReceptionJourneyContract.Model model, SettingReceptionJourneyContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown before clearing the injected fields, so nothing here outlives
        // the destroyed screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loading is shown on subscribe and hidden when the request ends; success finishes the view,
     * and errors go to the error handler.
     */
    public void loadData(String activityId, String procInstId, String recpTime, String plan) {
        // The io subscribeOn nearest the source wins for the request itself; the main-thread
        // subscribeOn only moves the doOnSubscribe callback, keeping showLoading on the UI thread.
        mModel.loadData(packageSettingReceptionJourneyParam(activityId, procInstId, recpTime, plan)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();//显示进度条

        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson response) {
                        // Posts the same "0"/closeTripDetail event as
                        // SettingReceptionAdvPresenter, so listeners on that tag react to either
                        // screen's save.
                        EventBus.getDefault().post("0", "closeTripDetail");
                        mRootView.showMessageAndFinish(response.getMessage());
                    }
                });
    }

    /**
     * Each argument is stored under its own name; for example, ("a1","p1","t1","x") gives
     * {activityId:"a1", procInstId:"p1", recpTime:"t1", plan:"x"}.
     */
    private JSONObject packageSettingReceptionJourneyParam(String activityId, String procInstId, String recpTime, String plan) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", activityId);
            param.put("procInstId", procInstId);
            param.put("recpTime", recpTime);
            param.put("plan", plan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
