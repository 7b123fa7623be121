/*
 * Loads data for OrderAssistantContract from an id and consultant name and hands the BasicJson
 * response to the view. loadData() packs the two strings into JSON and calls the model on an IO
 * thread. A loading indicator is shown from subscription until doFinally. Responses reach the
 * success() callback of a HandleSubscriber that was given the injected RxErrorHandler.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrderAssistantContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class OrderAssistantPresenter extends BasePresenter<OrderAssistantContract.Model, OrderAssistantContract.View> {

    /**
     * These are set once by the injecting constructor and nulled in onDestroy. mErrorHandler feeds
     * the loadData subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderAssistantPresenter(OrderAssistantContract.Model model, OrderAssistantContract.View rootView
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
        // The base teardown runs first, and then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(String id, String consultantName) {
        // doFinally sits above compose. A disposal caused by the lifecycle binding therefore
        // passes up through it, and hideLoading runs on completion, error or disposal alike. The
        // second subscribeOn makes showLoading run on the main thread, while the model call stays
        // on IO.
        mModel.loadData(packageLoadDataParam(id, consultantName))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                   @Override
                   public void success(@NonNull BasicJson basicJson) {
                       // The whole BasicJson is passed to the view unchanged, and any
                       // interpretation of its contents is left to showResultInfo.
                       mRootView.showResultInfo(basicJson);
                   }
                });
    }

    /**
     * Example: ("12", "c1") gives {"id":"12","consultantAssistant":"c1"}, so the consultant name
     * is sent under the consultantAssistant key. A null argument drops its key. Any exception is
     * printed rather than thrown.
     */
    private JSONObject packageLoadDataParam(String id, String consultantName){
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            param.put("consultantAssistant", consultantName);
        } catch (Exception e){
            e.printStackTrace();
        }
        return param;
    }
}
