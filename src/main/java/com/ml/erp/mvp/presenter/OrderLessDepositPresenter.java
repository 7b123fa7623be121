/*
 * Presenter for an order screen that runs two requests: a data load and an approval submission.
 * Both follow one pipeline. The model call runs on an IO thread, showLoading and hideLoading wrap
 * it on the main thread, and delivery is bound to the view's lifecycle. For the approval, the
 * status in the reply decides between finishing the screen with an OK result code and showing a
 * failure message.
 */
package com.ml.erp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrderLessDepositContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * Activity-scoped. The model and view are held by BasePresenter as mModel and mRootView, and the
 * injected helpers stay here until onDestroy.
 */
@ActivityScope
public class OrderLessDepositPresenter extends BasePresenter<OrderLessDepositContract.Model, OrderLessDepositContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public OrderLessDepositPresenter(OrderLessDepositContract.Model model, OrderLessDepositContract.View rootView,
                                     RxErrorHandler handler, Application application,
                                     ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the injected references are cleared. Both requests read
        // mErrorHandler when they subscribe, so neither should start after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //region 客户欠款
    public void loadData() {
        // The first subscribeOn places the model call on an IO thread. The second makes
        // doOnSubscribe, and so showLoading, run on the main thread. There is no retry, so one
        // error ends the request.
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                    }
                });
    }
    //endregion

    //region 待审核，审核/ 审核驳回

    public void confirmOrder(String taskId, String approveStatus, String approveComment) {
        // Sends taskId together with the approval status and comment, using the same pipeline as
        // loadData.
        mModel.confirmOrder(packageConfirmOrderDataParam(taskId, approveStatus, approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        // Only status "0", compared as a string, counts as success. In that case
                        // showMessageAndFinish receives the message, Activity.RESULT_OK and null
                        // data. Any other status, including null, shows the message through
                        // showFailedMessage and keeps the screen open.
                        if ("0".equals(json.getStatus())) {
                            mRootView.showMessageAndFinish(json.getMessage(), Activity.RESULT_OK, null);
                        } else {
                            mRootView.showFailedMessage(json.getMessage());
                        }

                    }
                });
    }
    //endregion


    private JSONObject packageConfirmOrderDataParam(String taskId, String approveStatus, String approveComment) {
        // Body for confirmOrder with the keys id, approveStatus and approveComment. Under
        // Android's org.json a null argument removes its key instead of storing null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", taskId);
            jsonObject.put("approveStatus", approveStatus);
            jsonObject.put("approveComment", approveComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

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
