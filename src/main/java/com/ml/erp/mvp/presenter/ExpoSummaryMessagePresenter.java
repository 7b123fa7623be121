/*
 * Drives a summary-message screen with two requests. loadData sends an activity id to the model
 * and gives the returned ExpoSummaryMessage to showSummary. submitSummary posts a brief and passes
 * the server's message to showMessageAndFinish. Both build a JSONObject request body in a private
 * helper and run the model call on an IO thread. Each shows loading on the main thread when it
 * subscribes and delivers the result back on the main thread. Every request's subscriber uses the
 * one injected error handler, and onDestroy clears it along with the other injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummaryMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class ExpoSummaryMessagePresenter extends BasePresenter<ExpoSummaryMessageContract.Model, ExpoSummaryMessageContract.View> {
    /**
     * Passed to each HandleSubscriber, so failures from both requests go through this one handler;
     * it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected; the model and view go to BasePresenter, which exposes them here as mModel and
     * mRootView.
     */
    @Inject
    public ExpoSummaryMessagePresenter(ExpoSummaryMessageContract.Model model, ExpoSummaryMessageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references; a request started after
     * this would give its subscriber a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(String activityId){
        // The first subscribeOn puts the model call on an IO thread. The second only moves the
        // doOnSubscribe above it to the main thread, so showLoading touches the view on the UI
        // thread. observeOn brings the result and the terminate callback back to the main thread,
        // and the lifecycle binding ties the stream to the view.
        mModel.loadData(packageLoadDataParam(activityId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<ExpoSummaryMessage>(mErrorHandler){
                    @Override
                    public void success(@NonNull ExpoSummaryMessage summaryMessage) {
                        mRootView.showSummary(summaryMessage);
                    }
                } );
    }

    /**
     * Builds {"activityId": activityId}; JSONObject.put drops a null value, so a null id sends an
     * object without the key, and an exception is only printed.
     */
    private JSONObject packageLoadDataParam(String activityId){
        JSONObject object = new JSONObject();
        try {
            object.put("activityId",activityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Follows the same threading and loading steps as loadData; on success the server's message
     * goes to showMessageAndFinish.
     */
    public void submitSummary(String brief,  Constant.Entry entrySource,String activityId){
        mModel.submitSummary(packageSubmitSummaryParam(brief,entrySource,activityId))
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
     * Only Constant.Entry.ExpoSummaryBrief stores the text under "brief"; any other entry, null
     * included, stores it under "preBrief". For example, ExpoSummaryBrief with brief "ok" and
     * activityId "12" gives {"brief":"ok","activityId":"12"}, while any other entry gives
     * {"preBrief":"ok","activityId":"12"}.
     */
    private JSONObject packageSubmitSummaryParam(String brief, Constant.Entry entrySource,String activityId){
        JSONObject object = new JSONObject();
        try {
            if(entrySource== Constant.Entry.ExpoSummaryBrief){
                object.put("brief",brief);
            }else {
                object.put("preBrief",brief);
            }
            object.put("activityId",activityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
