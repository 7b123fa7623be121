/*
 * Sends one change for an item, made of its id plus status, distinguish and comments values, and
 * passes the BasicJson reply to the view. loadData packs the four strings into a JSON body and
 * runs the model call on io with delayed retries. A loading indicator is shown on the main thread
 * until the stream ends, and onDestroy drops the injected collaborators after the base cleanup.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 *修改
 * ================================================
 */
@ActivityScope
public class BuildingDeveloperDetailSetPresenter extends BasePresenter<BuildingDeveloperDetailSetContract.Model, BuildingDeveloperDetailSetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuildingDeveloperDetailSetPresenter(BuildingDeveloperDetailSetContract.Model model, BuildingDeveloperDetailSetContract.View rootView,
                                               RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy is called before the four injected references are cleared.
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
     * retryWhen sits after subscribeOn(io) but before doOnSubscribe, so a failed request is
     * resubscribed up to 3 times with a 2 second wait while showLoading fires only once;
     * hideLoading runs after the final attempt succeeds or the last error arrives. The second
     * subscribeOn puts doOnSubscribe on the main thread, and observeOn delivers results there.
     */
    public void loadData(String id, String status, String distinguish, String comments) {
        mModel.loadData(packageLoadDataParam(id, status, distinguish, comments))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BasicJson rawData) {
                        mRootView.showResult(rawData);
                    }
                });
    }

    /**
     * For ("7", "1", "a", "ok") the body is
     * {"id":"7","status":"1","distinguish":"a","comments":"ok"}. Any null argument leaves its key
     * out under Android's org.json, and because the catch only logs, the object is always
     * returned.
     */
    private JSONObject packageLoadDataParam(String id, String status, String distinguish, String comments) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
            jsonObject.put("distinguish", distinguish);
            jsonObject.put("comments", comments);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
