/*
 * Fetches follow-up records for the id it is given and hands them to the view. getFollowUpList
 * wraps the id into a JSON body, asks the model for a FollowUp on an IO thread and delivers the
 * result on the main thread. loadData uses the same pipeline for a BasicJson response, and also
 * shows a loading indicator from subscription until the request ends. Both requests are bound to
 * the view's lifecycle through RxLifecycleUtils, and their errors go to the injected
 * RxErrorHandler through HandleSubscriber. onDestroy runs the base cleanup and then drops the
 * injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class FollowUpHistoryPresenter extends BasePresenter<FollowUpHistoryContract.Model, FollowUpHistoryContract.View> {
    /**
     * Passed to every HandleSubscriber created here; it and the three fields below are set to null
     * in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by the injector; model and view go to BasePresenter, which exposes them to this class
     * as mModel and mRootView.
     */
    @Inject
    public FollowUpHistoryPresenter(FollowUpHistoryContract.Model model, FollowUpHistoryContract.View rootView, RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the injected collaborators are released so this presenter no
     * longer references the Application or the managers once the screen is gone.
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
     * Shows no loading indicator, unlike loadData; the FollowUp result reaches showFollowUpHistory
     * unchanged, on the main thread.
     */
    public void getFollowUpList(String param) {
        mModel.loadFollowUpData(packageFollowUpParam(param))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<FollowUp>(mErrorHandler) {
                    @Override
                    public void success(@NonNull FollowUp followUp) {
                        mRootView.showFollowUpHistory(followUp);
                    }
                });
    }

    /**
     * Returns a new object on every call with param under "csrid" plus a "status" key; org.json's
     * put drops a key whose value is null, so a null param yields a body without "csrid", and a
     * JSONException is only printed.
     */
    private JSONObject packageFollowUpParam(String param) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("csrid", param);
            jsonParams.put("status", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * Sends the body from packageLoadDataParam and keeps the loading indicator up while the
     * request is in flight.
     */
    public void loadData() {
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                    }
                });
    }

    /**
     * Any exception while filling the body is printed and the object is still returned, so
     * loadData always gets a body to send.
     */
    private JSONObject packageLoadDataParam() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonParams;
    }
}
