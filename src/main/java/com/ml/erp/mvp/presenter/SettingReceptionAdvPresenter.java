/*
 * Drives the screen that submits an activity's reception settings. loadData packs the ids into a
 * JSONObject through packageSettingReceptionAdvParam and passes it to the model's loadData. The
 * request runs on an IO thread and the callbacks run on the main thread. The stream is bound to
 * the view's lifecycle. On success, an EventBus message tagged closeTripDetail is posted, and then
 * the view shows the server message and finishes.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SettingReceptionAdvContract;
import com.ml.erp.mvp.model.api.Constant;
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
public class SettingReceptionAdvPresenter extends BasePresenter<SettingReceptionAdvContract.Model, SettingReceptionAdvContract.View> {
    /**
     * Passed to every HandleSubscriber this presenter creates; like the other three injected
     * references, it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingReceptionAdvPresenter(SettingReceptionAdvContract.Model model, SettingReceptionAdvContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // keeps none of them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Shows loading on subscribe and hides it when the request ends; on success the view is
     * expected to finish.
     */
    public void loadData(String activityId, String procInstId, String staffId, Constant.Entry entry) {
        // The first subscribeOn (io) decides where the model's request runs; the later subscribeOn
        // (main thread) only affects doOnSubscribe above it, so showLoading is called on the UI
        // thread.
        mModel.loadData(packageSettingReceptionAdvParam(activityId, procInstId, staffId, entry)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();//显示进度条

        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson response) {
                        // Posts the string "0" under the tag closeTripDetail so any subscriber
                        // registered for that tag reacts before this screen finishes.
                        EventBus.getDefault().post("0", "closeTripDetail");
                        mRootView.showMessageAndFinish(response.getMessage());
                    }
                });
    }

    /**
     * activityId and staffId are always set, and entry picks the key for procInstId: SetCardAdv
     * with procInstId "p" gives {activityId, staffId, fetchcardProcinstId:"p"}, SetAfterSale puts
     * "p" under aftersaleProcinstId, and any other entry leaves procInstId out. entry must be
     * non-null, because a switch on a null enum throws NullPointerException, which the catch below
     * does not handle.
     */
    private JSONObject packageSettingReceptionAdvParam(String activityId, String procInstId, String staffId, Constant.Entry entry) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", activityId);
            param.put("staffId", staffId);
            switch (entry) {
                case SetCardAdv:
                    param.put("fetchcardProcinstId", procInstId);
                    break;
                case SetAfterSale:
                    param.put("aftersaleProcinstId", procInstId);
                    break;
                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
