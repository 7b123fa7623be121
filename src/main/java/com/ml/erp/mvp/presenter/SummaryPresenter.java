/*
 * Submits written summaries for two kinds of activity. submitTripSummary sends activityId and
 * summary, and submitExhibitionSummary adds csrid; each uses its own model call and its own
 * private packer. Both requests run on an IO thread, are observed on the main thread and are bound
 * to the view's lifecycle. Neither method shows a loading indicator, and both success callbacks
 * are empty, so a successful submit triggers nothing on the view.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SummaryContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class SummaryPresenter extends BasePresenter<SummaryContract.Model, SummaryContract.View> {
    /**
     * Passed to the HandleSubscriber of both submit methods; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SummaryPresenter(SummaryContract.Model model, SummaryContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops the injected references so the presenter holds none
        // after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void submitTripSummary(String activityId, String summary) {
        // With no operator between the two subscribeOn calls, the first one (io) decides where the
        // request runs; the main-thread one has no callback to move.
        mModel.submitTripSummary(packageSummaryParam(activityId, summary)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson response) {

                    }
                });
    }

    /**
     * For example, ("a1", "Good trip") gives {activityId:"a1", summary:"Good trip"}. On a
     * JSONException the trace is printed and the partly built object is still returned.
     */
    private JSONObject packageSummaryParam(String activityId, String summary) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", activityId);
            param.put("summary", summary);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    public void submitExhibitionSummary(String activityId, String summary, String csrid) {
        // Same chain as submitTripSummary, but it goes through the model's submitExhibitionSummary
        // with a body that also carries csrid.
        mModel.submitExhibitionSummary(packagesubmitExhibitionSummaryParam(activityId, summary, csrid)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson response) {

                    }
                });
    }

    /**
     * Adds csrid beside activityId and summary; for example, ("a1", "ok", "c9") gives
     * {activityId:"a1", summary:"ok", csrid:"c9"}.
     */
    private JSONObject packagesubmitExhibitionSummaryParam(String activityId, String summary, String csrid) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", activityId);
            param.put("summary", summary);
            param.put("csrid", csrid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
