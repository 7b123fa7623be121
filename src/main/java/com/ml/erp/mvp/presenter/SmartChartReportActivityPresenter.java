/*
 * Fetches a report chart address and hands it to the view. loadData sends the object built by
 * packageLoadDataParam to the model and retries failed requests. It passes the URL from the
 * response's data to showReportChartUrl. Loading is shown on subscribe and hidden when the stream
 * terminates, and the stream is bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SmartChartReportActivityContract;
import com.ml.erp.mvp.model.bean.ReportChartResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SmartChartReportActivityPresenter extends BasePresenter<SmartChartReportActivityContract.Model, SmartChartReportActivityContract.View> {
    /**
     * Given to the HandleSubscriber in loadData; nulled in onDestroy along with the other injected
     * references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SmartChartReportActivityPresenter(SmartChartReportActivityContract.Model model, SmartChartReportActivityContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData() {
        // Per RxErrorHandler's RetryWithDelay, a failing request is resubscribed up to 3 times, 2
        // seconds apart, before the error goes downstream. Because doOnSubscribe sits below
        // retryWhen, showLoading runs once rather than on each retry, and the main-thread
        // subscribeOn below moves only that callback.
        mModel.loadData(packageLoadDataParam()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            mRootView.showLoading();//显示进度条

        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .doOnTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .subscribe(new HandleSubscriber<ReportChartResult>(mErrorHandler) {
                    @Override
                    public void success(@NonNull ReportChartResult response) {
                        // Only the URL string from the response's data object reaches the view.
                        mRootView.showReportChartUrl(response.getData().getUrl());
                    }
                });
    }

    /**
     * Builds the body that loadData sends; any Exception from put is printed and the object is
     * returned as it stands.
     */
    private JSONObject packageLoadDataParam() {
        JSONObject param = new JSONObject();
        try {
            param.put("", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }
}
