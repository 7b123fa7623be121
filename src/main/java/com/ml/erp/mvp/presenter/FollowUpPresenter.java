/*
 * Loads a single follow-up record for display and submits follow-up data from one screen.
 * getFollowUpDetail sends {"id": param}, fetches a FollowUpDetail on an IO thread and shows it on
 * the main thread. loadData passes a FollowUpInfo and a Constant.Entry straight to the model and
 * shows a loading indicator for the duration. On success it posts an EventBus event tagged
 * "follow_up_plan", then asks the view to show the server message and finish. Both calls are bound
 * to the view's lifecycle and report their errors through the injected RxErrorHandler.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.FollowUpContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.FollowUpInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.FollowUpDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class FollowUpPresenter extends BasePresenter<FollowUpContract.Model, FollowUpContract.View> {
    /**
     * Used by both request subscribers; it and the three fields below are cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FollowUpPresenter(FollowUpContract.Model model, FollowUpContract.View rootView, RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown first, then the injected references are nulled so the presenter does not keep
     * the Application or the managers alive after the screen closes.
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
     * Shows no loading indicator; the detail is passed unchanged to showFollowUpDetail on the main
     * thread once the IO-thread request completes.
     */
    public void getFollowUpDetail(String param) {
        mModel.getFollowUpDetail(packageGetFollowUpDetail(param))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<FollowUpDetail>(mErrorHandler) {
                    @Override
                    public void success(@NonNull FollowUpDetail detail) {
                        mRootView.showFollowUpDetail(detail);
                    }
                });
    }

    /**
     * A null param leaves the object empty, because org.json's put removes a key whose value is
     * null; a JSONException is only printed, so an object is always returned.
     */
    private JSONObject packageGetFollowUpDetail(String param) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("id", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * Both info and entry are handed to the model unchanged; the indicator appears on subscribe
     * and is hidden on success or error.
     */
    public void loadData(FollowUpInfo info, Constant.Entry entry) {
        mModel.loadData(info, entry)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        //通知刷新
                        EventBus.getDefault().post("0", "follow_up_plan");
                        mRootView.showMessageAndFinish(basicJson.getMessage());
                    }
                });
    }
}
