/*
 * Sends one approval decision for a reception journey to the model and reports the result to the
 * view. approveReceptionJourney packs five strings into a JSON body and runs the model call on an
 * IO thread while the view shows loading. On success it posts a "closeTripDetail" event, then has
 * the view show the server message and finish. onDestroy clears the injected helpers, so a request
 * should only be started while the presenter is still live.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;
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
public class ApproveReceptionJourneyPresenter extends BasePresenter<ApproveReceptionJourneyContract.Model, ApproveReceptionJourneyContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApproveReceptionJourneyPresenter(ApproveReceptionJourneyContract.Model model, ApproveReceptionJourneyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From this point mErrorHandler is null, so approveReceptionJourney must not run after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void approveReceptionJourney(String activityId,String procInstId,String approveStatus,
                               String approveComments,String assignee){
            // doOnSubscribe sits between the two subscribeOn calls. The lower one makes
            // showLoading run on the main thread, and the upper one moves the model's request onto
            // an IO thread. Results then arrive on the main thread and stop reaching the view once
            // its lifecycle ends.
            mModel.approveReceptionJourney(packageApproveReceptionJourneyParam(activityId,procInstId,
                    approveStatus,approveComments,assignee))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                        @Override
                        public void success(@NonNull BasicJson basicJson) {
                            // Posts the string "0" under the tag "closeTripDetail" on the shared
                            // EventBus before this screen finishes, so every subscriber registered
                            // for that tag is notified first.
                            EventBus.getDefault().post("0", "closeTripDetail");
                            mRootView.showMessageAndFinish(basicJson.getMessage());
                        }
                    });

    }

    /**
     * Keys are sent exactly as written here. With org.json, putting a null value removes the key,
     * so a null assignee yields an object with only the other four fields. A JSONException is only
     * printed, and the fields put so far are still returned.
     */
    private JSONObject packageApproveReceptionJourneyParam(String activityId,String procInstId,String approveStatus,
                                                String approveComments,String assignee){
        JSONObject json = new JSONObject();
        try {
            json.put("activityId",activityId);
            json.put("procInstId",procInstId);
            json.put("approveStatus",approveStatus);
            json.put("approveComments",approveComments);
            json.put("assignee",assignee);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
