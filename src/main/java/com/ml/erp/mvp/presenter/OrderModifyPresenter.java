/*
 * Sends an order's id, house number, order amount, house price and their currency keys to the
 * model, then hands the whole reply to the view. The body is copied field by field from an
 * OrderInfo. The single request runs on an IO thread, with showLoading and hideLoading on the main
 * thread, has no retry, and is bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * Activity-scoped. The model and view live in BasePresenter, and the injected helpers stay here
 * until onDestroy.
 */
@ActivityScope
public class OrderModifyPresenter extends BasePresenter<OrderModifyContract.Model, OrderModifyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public OrderModifyPresenter(OrderModifyContract.Model model, OrderModifyContract.View rootView,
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
        // Parent teardown runs first, then the injected references are cleared. loadData reads
        // mErrorHandler at subscribe time, so it should not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(OrderInfo orderInfo) {
        // The reply is not inspected here. showResultMessage receives the full BasicJson and
        // decides what a non-success status means.
        mModel.loadData(packageLoadDataParam(orderInfo))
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
                        mRootView.showResultMessage(json);
                    }
                });
    }

    private JSONObject packageLoadDataParam(OrderInfo orderInfo) {
        // A null orderInfo throws on its first getter. The catch swallows that exception and an
        // empty body is sent. If an exception occurs midway, the keys put before it are kept. A
        // null field value omits its key under Android's org.json.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderInfo.getId());
            jsonObject.put("houseNo", orderInfo.getHouseNo());
            jsonObject.put("orderAmount", orderInfo.getOrderAmount());
            jsonObject.put("orderCurrencyTkey",orderInfo.getOrderCurrencyTkey());
            jsonObject.put("housePrice",orderInfo.getHousePrice());
            jsonObject.put("houseCurrencyTkey",orderInfo.getHouseCurrencyTkey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
