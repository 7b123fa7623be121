/*
 * Shows one contact's details. loadData sends the staff id to the model. On success it first
 * starts loadPartTimeDepartment for the same id, then hands the detail to the view. Both requests
 * run their network work on the io scheduler, call showLoading on subscribe and hideLoading when
 * they end, and deliver results on the main thread while bound to the view's lifecycle. Both
 * subscribers share the injected error handler, and onDestroy clears it along with the other
 * injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.bean.Department;
import com.ml.erp.mvp.model.entity.ContactDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class ContactInfoPresenter extends BasePresenter<ContactInfoContract.Model, ContactInfoContract.View> {
    /**
     * Handed to each HandleSubscriber this presenter builds; set once by the injected constructor.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContactInfoPresenter(ContactInfoContract.Model model, ContactInfoContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are dropped afterwards so this
        // presenter no longer holds any of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(final String id) {

        // The first subscribeOn picks io for the model call. The later mainThread subscribeOn only
        // governs doOnSubscribe, so showLoading runs on the main thread, and observeOn brings
        // results back there.
        mModel.loadData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<ContactDetail>(mErrorHandler) {
            @Override
            public void success(@NonNull ContactDetail contactDetail) {
                // Fires before the detail is shown, so both results can reach the view in either
                // order.
                loadPartTimeDepartment(id);

                mRootView.showContactDetail(contactDetail);


            }
        });
    }

    /**
     * Builds the request body: id "42" gives {"detailStaffId":"42"}. With a null id, org.json's
     * put removes the key, so an empty object is sent. The key is a fixed non-null string, so this
     * put does not reach the catch.
     */
    private JSONObject packageLoadDataParam(String staffId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detailStaffId", staffId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 查询通讯录兼职岗位
     */
    public void loadPartTimeDepartment(final String staffId) {
        // Same scheduler pattern as loadData; loading is hidden when the chain ends.
        mModel.loadPartTimeDepartment(packageLoadPartDepartmentParam(staffId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<Department>(mErrorHandler) {


            @Override
            public void success(@NonNull Department department) {
                mRootView.showPartTimeDepartment(department);
            }

            // Overridden with an empty body, so a failed result code adds nothing to the view;
            // only doOnTerminate clears the loading indicator.
            @Override
            protected void failed(String resultCode) {

            }

            // Does not call the inherited onError, so that body never runs for this request.
            // doOnTerminate also calls hideLoading, so on error it runs twice, and the view must
            // accept the repeat.
            @Override
            public void onError(Throwable t) {

                mRootView.hideLoading();
            }
        });


    }

    /**
     * Same shape as packageLoadDataParam but under the key "staffId": id "42" gives
     * {"staffId":"42"}.
     */
    private JSONObject packageLoadPartDepartmentParam(String staffId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staffId", staffId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
