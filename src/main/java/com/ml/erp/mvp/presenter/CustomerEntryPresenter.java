/*
 * Drives the customer entry screen: it either submits a customer record or fetches an existing
 * customer's detail through the model, and hands each result to the view. Both requests share one
 * Rx chain. The call runs on an IO thread, and the loading indicator is shown on the main thread
 * at subscription and hidden when the stream completes or fails. Results are delivered on the main
 * thread. The injected collaborators are held until onDestroy releases them, so requests should be
 * started only before that.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.bean.Customer;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class CustomerEntryPresenter extends BasePresenter<CustomerEntryContract.Model, CustomerEntryContract.View> {
    /**
     * Passed to every subscriber so that request failures go through the shared error handler; it
     * is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerEntryPresenter(CustomerEntryContract.Model model, CustomerEntryContract.View view,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references held here are cleared so the presenter
        // keeps none of them alive after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void customerEntry(Customer customer, int requestcode){
        // The first subscribeOn (IO) decides where the request runs. The second moves the
        // doOnSubscribe hook, and so showLoading, onto the main thread. The requestcode goes to
        // the model untouched, and the whole BasicJson reply is handed to customerEntryHandler.
        mModel.customerEntry(customer, requestcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson res) {
                        mRootView.customerEntryHandler(res);
                    }
                });
    }

    public void loadData(String csrId){
        // Wraps the id in a JSON body before calling the model; a successful reply goes to
        // showCustomerDetail, and hideLoading runs on success or error but not if the lifecycle
        // binding disposes the stream first.
        mModel.loadData(packageLoadDataParam(csrId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<CustomerDetail>(mErrorHandler) {
                    @Override
                    public void success(@NonNull CustomerDetail customerDetail) {
                        mRootView.showCustomerDetail(customerDetail);
                    }
                });
    }

    /**
     * Builds a one-key request body, so csrId "42" gives {"csrid":"42"}. A null id makes
     * org.json's put remove the key, and an empty {} is sent. The catch only logs, so the object
     * is returned in every case.
     */
    private JSONObject packageLoadDataParam(String csrId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("csrid", csrId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
