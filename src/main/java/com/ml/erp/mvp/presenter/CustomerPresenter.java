/*
 * Fetches customers that match a search object and passes them to the view's showView. The search
 * object goes to the model unchanged. The request runs on an IO thread and the reply arrives on
 * the main thread, bound to the view's lifecycle. No loading indicator is shown. Failures are
 * handled by the library's ErrorHandleSubscriber using the injected error handler.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerContract;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;

@ActivityScope
public class CustomerPresenter extends BasePresenter<CustomerContract.Model, CustomerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerPresenter(CustomerContract.Model model, CustomerContract.View view, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the held references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(CustomerSearchInfo customerSearchInfo) {
        // This chain has no doOnSubscribe, so the second subscribeOn changes nothing visible. The
        // request still runs on IO, because the subscribeOn nearest the source decides the
        // subscription thread.
        mModel.loadData(customerSearchInfo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Customers>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Customers customers) {
                        mRootView.showView(customers);
                    }
                });
    }

    /**
     * Returns a fresh JSONObject with no keys; nothing is put into it.
     */
    private JSONObject packageCustomerParam(){
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }
}
