/*
 * Backs the customer info screen: it loads one customer's detail for display and submits an
 * approval decision for that customer. Each request packs its string arguments into a JSON body,
 * hands it to the model and delivers the reply on the main thread. An approval shows a loading
 * indicator while it runs and passes the server message to showMessageAndFinish. Loading the
 * detail runs without any indicator. References are released in onDestroy, so requests must start
 * before it.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerInfoContract;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CustomerInfoPresenter extends BasePresenter<CustomerInfoContract.Model, CustomerInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerInfoPresenter(CustomerInfoContract.Model model, CustomerInfoContract.View view,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are dropped so nothing outlives the
        // destroyed screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void approveCustomer(String processInstId, String customerId, String approve, String comment){
        // The request runs on IO, while the second subscribeOn puts showLoading on the main
        // thread. The view receives only the message text of the returned BasicJson, through
        // onNext.
        mModel.approveCustomer(packageApproveCustomerParam(processInstId, customerId, approve, comment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BasicJson basicJson) {
                        mRootView.showMessageAndFinish(basicJson.getMessage());
                    }
                });
    }

    /**
     * Maps arguments onto request keys: customerId goes under "csrid", approveStatus and
     * approveComment under their own names. For example ("p1","c9","1","ok") gives
     * {"csrid":"c9","approveStatus":"1","processInstId":"p1","approveComment":"ok"}. A null
     * argument leaves its key out, because org.json's put removes a key given a null value.
     */
    private JSONObject packageApproveCustomerParam(String processInstId, String customerId, String approveStatus, String approveComment){
        JSONObject approve2GLJson = new JSONObject();
        try {
            approve2GLJson.put("csrid", customerId);
            approve2GLJson.put("approveStatus", approveStatus);
            approve2GLJson.put("processInstId", processInstId);
            approve2GLJson.put("approveComment", approveComment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return approve2GLJson;
    }

    public void loadData(String csrId){
        // Unlike approveCustomer, this chain has no showLoading or hideLoading, so nothing is
        // shown while the detail loads. The reply goes to showCustomerInfo.
        mModel.loadData(packageCustomerInfoParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<CustomerDetail>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CustomerDetail customerInfo) {
                        mRootView.showCustomerInfo(customerInfo);
                    }
                });
    }

    /**
     * Same single-key body as the entry screen uses: csrId "42" becomes {"csrid":"42"}, and a null
     * id yields {}.
     */
    private JSONObject packageCustomerInfoParam(String csrId){
        JSONObject approve2GLJson = new JSONObject();
        try {
            approve2GLJson.put("csrid", csrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return approve2GLJson;
    }
}
