/*
 * Fetches a video review record by code and submits a review decision, passing each result to the
 * view. Both requests take JSON bodies built by private helpers. Each runs on the io scheduler
 * with up to three retries and reports back on the main thread, tied to the view's lifecycle. A
 * successful submission also asks the view to show the server message and finish, and posts a
 * tagged event for other listeners.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ProjectCheckVideoContract;
import com.ml.erp.mvp.model.bean.FallbackResult;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ProjectCheckVideoPresenter extends BasePresenter<ProjectCheckVideoContract.Model, ProjectCheckVideoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProjectCheckVideoPresenter(ProjectCheckVideoContract.Model model, ProjectCheckVideoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the injected references are cleared so the presenter stops
     * holding them once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(String code) {
        // The retry sits after the io subscribeOn, so each retry subscribes to the model call
        // again on io, up to three times with a two second wait. doOnTerminate hides loading on
        // success or error, but not when the lifecycle binding disposes the stream first.
        mModel.loadData(packageLoadDataParam(code)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<FallbackResult>(mErrorHandler) {
                    @Override
                    public void success(@NonNull FallbackResult result) {
                        mRootView.showFallbackResult(result);
                    }
                });
    }

    /**
     * An input of "A1" gives {"code":"A1"}; a null code leaves the object empty.
     */
    private JSONObject packageLoadDataParam(String code) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb;
    }

    /**
     * 楼盘视频审核提交
     * @param id
     *          列表中对应的id
     * @param comments
     *          确认说明
     * @param enableStatus
     *          审核状态
     */
    public void exiamVideoCommit(String id, String comments, String enableStatus) {
        // There are no loading hooks here, unlike loadData. A failed submission is sent again with
        // the same body up to three times before the error reaches the handler.
        mModel.exiamVideoCommit(packageLoadDataParams(id, comments,enableStatus)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        mRootView.showMessageAndFinish(basicJson.getMessage());
                        // Posted through the default EventBus with the tag house_video, so only
                        // subscribers registered for that tag receive the string success.
                        EventBus.getDefault().post("success","house_video");
                    }
                });
    }

    /**
     * Puts three keys in one body. Any null argument is left out of the object rather than sent as
     * a null value.
     */
    private JSONObject packageLoadDataParams(String id, String comments, String enableStatus) {
        JSONObject jb = new JSONObject();
        try {
            jb.put("id", id);
            jb.put("comments", comments);
            jb.put("enableStatus", enableStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb;
    }
}
