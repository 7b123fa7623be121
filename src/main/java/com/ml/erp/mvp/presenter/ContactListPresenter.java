/*
 * Loads the department data behind the contact list. loadData sends a fixed body from
 * packageLoadDataParam to the model, retries failed requests, and passes the DepartmentData result
 * to the view on the main thread. Loading is shown on subscribe and hidden when the chain ends,
 * and the subscription is tied to the view's lifecycle. The injected references are kept until
 * onDestroy clears them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ContactListContract;
import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class ContactListPresenter extends BasePresenter<ContactListContract.Model, ContactListContract.View> {
    /**
     * Handed to the HandleSubscriber that loadData builds; set once by the injected constructor.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContactListPresenter(ContactListContract.Model model, ContactListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The request runs on io; the mainThread subscribeOn only moves showLoading to the main
     * thread. RetryWithDelay(3, 2) resubscribes on error, up to 3 more tries, below showLoading,
     * which runs once.
     */
    public void loadData() {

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
                    public void success(@NonNull DepartmentData departmentData) {
                        mRootView.showContactListData(departmentData);
                    }
                });
    }

    /**
     * The body takes no caller input, so every loadData call sends the same request.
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
