/*
 * Loads customers for the list screen, choosing which status set to request from the RequestApi
 * value the caller passes. The search object is stamped with a status code and sent to the model.
 * The resulting Customers go to showCustomerList on the main thread. The caller decides whether a
 * loading indicator appears, and it is hidden once the request completes or fails.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerListContract;
import com.ml.erp.mvp.model.api.RequestApi;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CustomerListPresenter extends BasePresenter<CustomerListContract.Model, CustomerListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerListPresenter(CustomerListContract.Model model, CustomerListContract.View view,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears the held references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(RequestApi api, CustomerSearchInfo customerSearchInfo, boolean showLoading) {
        // With showLoading false, as for a silent refresh, hideLoading still runs on termination,
        // so the view must accept a hide with no matching show. The request runs on IO, and the
        // second subscribeOn keeps the doOnSubscribe hook on the main thread.
        mModel.loadData(packageCustomerListParam(api, customerSearchInfo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading)
                        mRootView.showLoading();//显示加载框
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<Customers>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Customers customers) {
                        mRootView.showCustomerList(customers);
                    }
                });
    }

    /**
     * Mutates and returns the caller's own object rather than a copy. CustomerList sets status
     * "0", CustomerNotFollowUp sets "1" and CustomerFollowUp sets "2"; any other api leaves the
     * existing status as it was. A null api throws NullPointerException at the switch, as Java
     * does for enum switches.
     */
    private CustomerSearchInfo packageCustomerListParam(RequestApi api, CustomerSearchInfo customerSearchInfo){
        switch (api){
            case CustomerList:
                customerSearchInfo.setCrsStatus("0");
                break;
            case CustomerFollowUp:
                customerSearchInfo.setCrsStatus("2");
                break;
            case CustomerNotFollowUp:
                customerSearchInfo.setCrsStatus("1");
                break;
            default:
                break;
        }
        return customerSearchInfo;
    }
}
