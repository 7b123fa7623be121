/*
 * Fetches task information for a view: loadData hands a TaskSearchBean to the model, runs the
 * request on an IO thread, delivers the TaskBean to the view on the main thread, and can wrap the
 * call in the view's loading indicator. The presenter shares with its base class the model and
 * view it was built with. onDestroy releases the injected helpers, so new loads should not start
 * after it.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TaskInformationContract;
import com.ml.erp.mvp.model.bean.TaskBean;
import com.ml.erp.mvp.model.bean.TaskSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class TaskInformationPresenter extends BasePresenter<TaskInformationContract.Model, TaskInformationContract.View> {
    /**
     * Passed to each HandleSubscriber built in loadData.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TaskInformationPresenter(TaskInformationContract.Model model, TaskInformationContract.View rootView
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
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isshowlodig decides whether showLoading and hideLoading bracket the request; pass false to
     * leave the indicator untouched.
     */
    public void loadData(TaskSearchBean taskSearchBean, boolean isshowlodig) {
        mModel.loadData(taskSearchBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This doOnSubscribe sits below subscribeOn(io) and above
                    // subscribeOn(mainThread), so it runs on the main thread while the model
                    // request itself is subscribed on IO; that is why showLoading can touch the UI
                    // here.
                    if (isshowlodig)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal, so the indicator is hidden
                    // in each case; the null check skips the call when no view is attached.
                    if (isshowlodig && mRootView != null)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<TaskBean>(mErrorHandler) {
                    @Override
                    public void success(@NonNull TaskBean taskBean) {
                        // The view may be gone by the time the result arrives, so it is checked
                        // before showView.
                        if (mRootView != null) {
                            mRootView.showView(taskBean);
                        }
                    }
                });
    }

    private JSONObject packageLoadDataParam(String url, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(url, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
