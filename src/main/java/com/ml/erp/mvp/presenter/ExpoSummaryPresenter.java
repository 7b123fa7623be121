/*
 * Drives an exhibition summary screen through three requests: query a summary, submit a summary,
 * and approve one. Each public method packs its arguments into a JSONObject through a private
 * helper and passes it to the matching model call. The call runs on an IO thread while loading
 * shows on the main thread, and the outcome arrives on the main thread through a HandleSubscriber
 * sharing the injected error handler. A successful query goes to showExpoSummaryInfo. Submit and
 * approve pass the server message to showMessageAndFinish, and submit also posts a tagged EventBus
 * event first.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ExpoSummaryContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ExpoSummaryPresenter extends BasePresenter<ExpoSummaryContract.Model, ExpoSummaryContract.View> {
    /**
     * Shared by the subscribers of all three requests; null once onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpoSummaryPresenter(ExpoSummaryContract.Model model, ExpoSummaryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown before clearing the injected references, so any request started
     * afterwards hands a null error handler to its subscriber.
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
     * The inner subscribeOn picks the IO thread for the request; the outer one runs doOnSubscribe,
     * and so showLoading, on the main thread.
     */
    public void queryExpoSummary(String activityId,String csrid){
        mModel.queryExpoSummary(packageQueryExpoSummary(activityId,csrid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<ExpoSummary>(mErrorHandler){
                    @Override
                    public void success(@NonNull ExpoSummary summary) {
                        mRootView.showExpoSummaryInfo(summary);
                    }
                } );
    }
    /**
     * Produces {"csrid":..., "activityId":...}; a null argument leaves its key out, and a
     * JSONException is only printed, so the request still goes out with whatever was added.
     */
    private JSONObject packageQueryExpoSummary(String activityId,String csrid){
        JSONObject object = new JSONObject();
        try {
            object.put("csrid",csrid);
            object.put("activityId",activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void exhibitionSummary(String activityId,String csrid,String brief,String procInstId,String isattend){
        mModel.exhibitionSummary(packageExhibitionSummary(activityId,csrid,brief,procInstId,isattend))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BasicJson json) {
                        // Posts the string "0" with the tag "closeExpoDetail" on the default
                        // EventBus before the message is shown. Subscribers to that tag are
                        // therefore notified while this view has not yet finished.
                        EventBus.getDefault().post("0","closeExpoDetail");
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                } );
    }
    /**
     * Four keys are always written, though a null value drops its key. procInstId is added only
     * when TextUtils.isEmpty is false, that is when it is neither null nor zero-length. For
     * example, procInstId null gives just csrid, brief, activityId and isattend, while "p1" adds
     * "procInstId":"p1".
     */
    private JSONObject packageExhibitionSummary(String activityId,String csrid,String brief,String procInstId,String isattend){
        JSONObject object = new JSONObject();
        try {
            object.put("csrid",csrid);
            object.put("brief",brief);
            object.put("activityId",activityId);
            object.put("isattend",isattend);
            if(!TextUtils.isEmpty(procInstId)){
                object.put("procInstId",procInstId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Sends an approval decision. Unlike exhibitionSummary, no event is posted; success only
     * passes the server message to showMessageAndFinish.
     */
    public void approveExpoSummary(String bizKey,String activityId,String procInstId,String approveStatus,String comments){
        mModel.approveExpoSummary(packageApproveExpoSummary(bizKey,activityId,procInstId,approveStatus,comments))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BasicJson json) {
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                } );
    }
    /**
     * All five arguments are written unconditionally, procInstId included, unlike the submit body
     * where it is optional. The values go out as given, with approveStatus and comments unchecked.
     */
    private  JSONObject packageApproveExpoSummary(String bizKey,String activityId,String procInstId,String approveStatus,String comments){
        JSONObject object = new JSONObject();
        try {
            object.put("bizKey",bizKey);
            object.put("activityId",activityId);
            object.put("procInstId",procInstId);
            object.put("approveStatus",approveStatus);
            object.put("comments",comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
