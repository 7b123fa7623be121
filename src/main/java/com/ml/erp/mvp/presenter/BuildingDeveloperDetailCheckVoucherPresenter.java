/*
 * Fetches a voucher by id and shows it on the view. loadData sends the id with a fixed LOCATION of
 * "0" and retries failed requests. It shows loading only when asked to, and passes the resulting
 * VoucherBean to showVoucher on the main thread while the view's lifecycle is active.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.model.bean.VoucherBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class BuildingDeveloperDetailCheckVoucherPresenter extends BasePresenter<BuildingDeveloperDetailCheckVoucherContract.Model, BuildingDeveloperDetailCheckVoucherContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BuildingDeveloperDetailCheckVoucherPresenter(BuildingDeveloperDetailCheckVoucherContract.Model model, BuildingDeveloperDetailCheckVoucherContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isRefresh only decides whether showLoading is called. hideLoading runs at termination in
     * both cases, so the view must accept a hide without a prior show.
     */
    public void loadData(String id,boolean isRefresh) {
        // RetryWithDelay(3, 2) resubscribes to the request up to three times after an error,
        // waiting two seconds before each retry. A request that keeps failing therefore waits
        // about six seconds in total before the error reaches the subscriber.
        mModel.loadData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This sits below retryWhen, so a retry does not run it again.
                    if (isRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    // doOnTerminate runs once, on completion or on the final error after the
                    // retries are used up, not between attempts.
                    mRootView.hideLoading();
                }).subscribe(new HandleSubscriber<VoucherBean>(mErrorHandler) {
                    @Override
                    public void success(@NonNull VoucherBean voucherBean) {
                        mRootView.showVoucher(voucherBean);
                    }
                });
    }

    private JSONObject packageLoadDataParam(String id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // LOCATION is always the string "0". With id "42" the body is
            // {"id":"42","LOCATION":"0"}.
            jsonObject.put("LOCATION", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
