/*
 * Drives a tour summary screen with two server calls. loadListInfo sends an activity id and csrid
 * to the model and hands the TourSummary reply to the view. submitSummary sends the same two ids
 * plus the summary text and, on success, passes the server's message to showMessageAndFinish. Both
 * run the model request on an IO thread, deliver on the main thread and are bound to the view's
 * lifecycle; only the submit call shows the loading indicator. onDestroy drops the injected
 * helpers after the base cleanup.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.TourSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class TourSummaryPresenter extends BasePresenter<TourSummaryContract.Model, TourSummaryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TourSummaryPresenter(TourSummaryContract.Model model, TourSummaryContract.View rootView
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

    /**
     * No loading indicator here; the result goes straight to showHistoryListInfo.
     */
    public void loadListInfo(String activityId, String csrid) {
        mModel.loadListInfo(packageListInfo(activityId, csrid))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<TourSummary>(mErrorHandler) {
                    @Override
                    public void success(@NonNull TourSummary checkInHistoryListInfoJson) {
                        mRootView.showHistoryListInfo(checkInHistoryListInfoJson);
                    }
                });
    }

    /**
     * For example, ("7", "c1") gives {"activityId":"7","csrid":"c1"}. A JSONException is printed,
     * and the object is returned anyway.
     */
    private JSONObject packageListInfo(String activityId, String csrid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("csrid", csrid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * showLoading runs as the request is subscribed, on the main thread because of the second
     * subscribeOn. hideLoading sits in doOnTerminate, which fires on completion or error but not
     * on disposal.
     */
    public void submitSummary(String activityId, String csrid, String summary) {
        mModel.submitSummary(packageSubmitSummaryParam(activityId, csrid, summary))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        // Only the message text of the reply reaches the view; the rest of the
                        // BasicJson is not read here.
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                });
    }

    /**
     * recpTime is always sent with a fixed value alongside the ids and summary. The other three
     * keys take the caller's strings, and a null one drops its key.
     */
    private JSONObject packageSubmitSummaryParam(String activityId, String csrid, String summary) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("csrid", csrid);
            jsonObject.put("recpTime", "");
            jsonObject.put("summary", summary);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
