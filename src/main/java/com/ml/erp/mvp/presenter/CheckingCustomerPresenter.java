/*
 * Drives the customer-checking screen's four server requests: the customer list, customer count
 * statistics, call data needed before dialing, and the customer query parameter list. Each public
 * method asks the injected model for an observable, starts the request on the io scheduler,
 * delivers the result on the main thread and binds the subscription to the view's lifecycle. It
 * then routes the response to a view method depending on whether its code equals getSuccessCode().
 * getCallInfo and getCustomerParams share packageGetCallInfo to build a request body from an
 * applyStatus string. The methods do not depend on each other, so the view chooses when to call
 * each one.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CheckingCustomerContract;
import com.ml.erp.mvp.model.bean.BoDaInfo;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.CustomerCount;
import com.ml.erp.mvp.model.entity.Customers;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/*
 *
 * 业务流程：
 * 1，获取调用电话的时候需要的一些数据
 *
 * 2,获取客户查询参数表的列表，
 *
 * 3,获取客户数量统计
 * 4 加载客户列表数据，
 * */
@ActivityScope
public class CheckingCustomerPresenter extends BasePresenter<CheckingCustomerContract.Model, CheckingCustomerContract.View> {
    /**
     * Dagger builds this through CheckingCustomerPresenter_Factory. The model and view go to
     * BasePresenter and are read back here as mModel and mRootView.
     */
    @Inject
    public CheckingCustomerPresenter(CheckingCustomerContract.Model model, CheckingCustomerContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Override
    public void onDestroy() {
        // Lets the base class tear down first, then drops the injected references held by this
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取数据
    public void loadData(CustomerSearchInfo customerSearchInfo) {
        // With two subscribeOn calls, RxJava subscribes the source on the one nearest to it, so
        // the model request starts on io. observeOn then moves every callback to the main thread
        // before it touches the view.
        mModel.loadData(customerSearchInfo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Customers>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Customers customers) {
                        mRootView.hideLoading();
                        if (getSuccessCode().equals(customers.getCode())) {
                            mRootView.showCustomerList(customers);
                        } else {
                            // Any non-success code passes the whole Customers response to the
                            // view, which reads the failure details from it.
                            mRootView.showFailed(customers);
                        }
                    }
                });

    }

    //获取客户数量统计
    public void loadTitleData(CustomerSearchInfo customerSearchInfo) {
        mModel.loadTitleData(customerSearchInfo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<CustomerCount>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CustomerCount t) {
                        mRootView.hideLoading();
                        if (getSuccessCode().equals(t.getCode())) {
                            mRootView.updateView(t);
                        } else {
                            // A non-success code is reported through failed() with the server
                            // message, and the view is also put into its error state, the same
                            // state onError reaches below.
                            failed(t.getMessage());
                            mRootView.updateViewError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so HandleSubscriber deals with the throwable,
                        // and then updateViewError also covers network and parsing failures.
                        super.onError(t);
                        mRootView.updateViewError();
                    }
                });
    }

    /**
     * 获取调用电话的时候需要的一些数据
     */
    public void getCallInfo(String applyStatus) {
        mModel.getCallInfo(packageGetCallInfo(applyStatus))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BoDaInfo>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BoDaInfo b) {
                        mRootView.hideLoading();
                        if (getSuccessCode().equals(b.getCode())) {
                            mRootView.showCallInfo(b);
                        } else {
                            failed(b.getMessage());
                            mRootView.showCallInfoError(b.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On a transport failure the error text comes from the Throwable rather
                        // than the response, and Throwable.getMessage() may be null.
                        mRootView.showCallInfoError(t.getMessage());
                    }
                });
    }

    /**
     * Builds a one-field JSON body, for example applyStatus "1" gives {"applyStatus":"1"}. Any
     * exception from put is caught and printed, and the object is still returned. getCallInfo and
     * getCustomerParams both use it.
     */
    private JSONObject packageGetCallInfo(String applyStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applyStatus", applyStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 2 getCustomerParams
     * 获取参数
     */
    public void getCustomerParams(String applyStatus) {
        // Reuses the call-info body builder, so the parameter request carries the same
        // applyStatus-only JSON.
        mModel.getCustomerParams(packageGetCallInfo(applyStatus))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<HouseTypeSearchValueList>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull HouseTypeSearchValueList b) {
                        mRootView.hideLoading();
                        if (getSuccessCode().equals(b.getCode())) {
                            mRootView.showParams(b);
                        } else {
                            failed(b.getMessage());
                            mRootView.showParamsError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view leaves its loading state through showParamsError both on a bad
                        // response code and on a thrown error.
                        mRootView.showParamsError();
                    }
                });
    }
}
