/*
 * Loads transfer records for display. loadData sends a JSON body to the model, shows a loading
 * indicator when the request starts and passes the resulting Customers object to the view's
 * showTransferRecord on the main thread. The request runs on an IO thread and is tied to the
 * view's lifecycle, and the injected collaborators are released in onDestroy.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerTransferRecordContract;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CustomerTransferRecordPresenter extends BasePresenter<CustomerTransferRecordContract.Model, CustomerTransferRecordContract.View> {
    /**
     * Passed to the HandleSubscriber in loadData. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerTransferRecordPresenter(CustomerTransferRecordContract.Model model, CustomerTransferRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are cleared. loadData must not be
        // called afterwards, because its subscriber would get a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The second subscribeOn, placed after doOnSubscribe, makes showLoading run on the main
     * thread, while the first keeps the model call on the IO scheduler. doAfterTerminate sits
     * before the lifecycle binding, so it fires after completion or error but not when the binding
     * ends the stream first.
     */
    public void loadData() {
        mModel.loadData(packageCustomerTransferRecordParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Customers>(mErrorHandler) {

                    @Override
                    public void success(@NonNull Customers customers) {
                        // hideLoading is also called once the request terminates, so on an error
                        // the indicator is hidden as well.
                        mRootView.hideLoading();
                        mRootView.showTransferRecord(customers);
                    }
                });
    }

    /**
     * Returns a JSONObject with a single entry. A JSONException from put is printed rather than
     * rethrown, so the request is still sent with whatever the object holds.
     */
    private JSONObject packageCustomerTransferRecordParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("","");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
