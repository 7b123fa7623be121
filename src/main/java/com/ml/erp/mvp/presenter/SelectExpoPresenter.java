/*
 * Presenter that loads one DepartmentData result for an expo selection screen and passes it to the
 * view's contact-list method. The request body is built without caller input. The call runs on the
 * io scheduler with retries, and the loading indicator is shown on subscribe and hidden when the
 * stream terminates. onDestroy clears the injected references after the base presenter's teardown.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SelectExpoContract;
import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SelectExpoPresenter extends BasePresenter<SelectExpoContract.Model, SelectExpoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectExpoPresenter(SelectExpoContract.Model model, SelectExpoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After onDestroy, mErrorHandler is null, so loadData must not be called again.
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
     * The view receives data only through success. An error left over once the retries are used up
     * goes to the HandleSubscriber given mErrorHandler, and doOnTerminate still hides the loading
     * state.
     */
    public void loadData() {
        // RetryWithDelay(3, 2) resubscribes up to three times after an error, waiting two time
        // units between tries; doOnSubscribe sits below it and runs once.
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<DepartmentData>(mErrorHandler) {
                    @Override
                    public void success(@NonNull DepartmentData contacts) {
                        mRootView.showContactListData(contacts);
                    }
                });
    }

    /**
     * Builds the request body with no input from the caller. A failure while filling it is only
     * logged, and the object is returned anyway.
     */
    private JSONObject packageLoadDataParam() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
