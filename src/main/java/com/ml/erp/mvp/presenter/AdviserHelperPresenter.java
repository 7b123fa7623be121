/*
 * Requests data for the adviser helper screen through the model. loadData builds a request body
 * with packageAdviserHelperParam and runs the model call on the io scheduler. Results come back on
 * the main thread, with the subscription bound to the view's lifecycle. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and onDestroy clears the injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================================
 * Description: 业务员助手
 * ================================================
 */
@ActivityScope
public class AdviserHelperPresenter extends BasePresenter<AdviserHelperContract.Model, AdviserHelperContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//管理所有activity

    @Inject
    public AdviserHelperPresenter(AdviserHelperContract.Model model, AdviserHelperContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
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
     * No loading indicator is switched on or off around this request, so the view gets no progress
     * feedback from it.
     */
    public void loadData() {
        mModel.loadData(packageAdviserHelperParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BasicJson json) {
                    }
                });
    }

    /**
     * Builds a one-entry object. If put throws JSONException, the exception is printed and the
     * object is still returned.
     */
    private JSONObject packageAdviserHelperParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
