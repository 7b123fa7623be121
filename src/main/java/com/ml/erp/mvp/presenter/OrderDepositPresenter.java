/*
 * Sends an id, approveStatus and approveComment to the OrderDepositContract model and reports the
 * outcome to the view. loadData() packs the three strings into JSON and runs the model call on an
 * IO thread. A loading indicator is shown from subscription until doFinally, and the stream stays
 * bound to the view's lifecycle. The response's status string decides whether the view shows a
 * success message or a failure message.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrderDepositContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class OrderDepositPresenter extends BasePresenter<OrderDepositContract.Model, OrderDepositContract.View> {

    /**
     * These are set once by the injecting constructor and nulled in onDestroy. mErrorHandler goes
     * to the loadData subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderDepositPresenter(OrderDepositContract.Model model, OrderDepositContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared so the
        // destroyed presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(String id, String approveStatus, String approveComment){
        // The model call runs on IO because of the subscribeOn nearest the source. showLoading
        // runs on the main thread because of the second subscribeOn. Placing doFinally above
        // compose means the indicator is also hidden when the lifecycle binding disposes the
        // stream.
        mModel.loadData(packageLoadDataParam(id, approveStatus, approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BaseJson baseJson) {
                        // Only a status of exactly "0" counts as success. For example, status "0"
                        // with message "ok" calls showSuccess("ok"), while "1", any other string
                        // or a null status calls showFailedMessage with the same message field.
                        if ("0".equals(baseJson.getStatus())){
                            mRootView.showSuccess(baseJson.getMessage());
                        } else {
                            mRootView.showFailedMessage(baseJson.getMessage());
                        }
                    }

                });
    }

    /**
     * Produces {"id":…, "approveStatus":…, "approveComment":…}. With org.json a null argument
     * leaves its key out. Exceptions are printed rather than thrown, so a partly filled object can
     * still reach the model.
     */
    private JSONObject packageLoadDataParam(String id, String approveStatus, String approveComment){
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            param.put("approveStatus", approveStatus);
            param.put("approveComment", approveComment);
        } catch (Exception e){
            e.printStackTrace();
        }
        return param;
    }
}
