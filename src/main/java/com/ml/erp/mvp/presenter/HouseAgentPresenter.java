/*
 * Loads agent data for one screen. Each load method wraps an id and a location into a JSON body,
 * asks the contract model for an Observable, and passes the AgentAgreement it emits to the view's
 * showAgentInfo. Both loads share packageLoadDataParam and the same Rx chain. That chain runs the
 * request on an io thread, shows and hides the view's loading state on the main thread, and is
 * bound to the view's lifecycle. The constructor stores the injected dependencies and onDestroy
 * releases them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class HouseAgentPresenter extends BasePresenter<HouseAgentContract.Model, HouseAgentContract.View> {
    /**
     * Given to each HandleSubscriber that the load methods create, so a failed request is handled
     * there and not by the success callback.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseAgentPresenter(HouseAgentContract.Model model, HouseAgentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only after super.onDestroy, so the base teardown still sees these fields;
        // afterwards the presenter keeps none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 经纪人信息
     * @param id
     * @param location
     */
    public void loadData(String id, String location) {
        // The first subscribeOn puts the model's request on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn sends the result back there for the view, and doOnTerminate hides loading
        // after success or error.
        mModel.loadData(packageLoadDataParam(id, location)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<AgentAgreement>(mErrorHandler) {
                    @Override
                    public void success(@NonNull AgentAgreement s) {
                        mRootView.showAgentInfo(s);
                    }
                });
    }

    /**
     * Builds the body {"id": id, "location": location}. With Android's JSONObject, a null argument
     * removes its key instead of storing it. A failing put is only printed, and the object built
     * so far is still returned.
     */
    private JSONObject packageLoadDataParam(String id, String location) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("location", location);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 委托协议
     * @param id
     * @param location
     */
    public void loadAgreementData(String id, String location) {
        // Same chain as loadData but against the model's agreement call. The result still goes to
        // showAgentInfo, so both loads fill the same view.
        mModel.loadAgreementData(packageLoadDataParam(id, location)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<AgentAgreement>(mErrorHandler) {
                    @Override
                    public void success(@NonNull AgentAgreement s) {
                        mRootView.showAgentInfo(s);
                    }
                });
    }
}
