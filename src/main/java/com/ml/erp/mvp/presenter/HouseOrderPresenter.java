/*
 * Requests order data for a screen. loadData sends a body built by packageLoadDataParam through
 * the model, shows loading on the main thread, retries a failed request a few times, and hides
 * loading once the stream ends. The injected dependencies are held from construction until
 * onDestroy clears them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseOrderContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class HouseOrderPresenter extends BasePresenter<HouseOrderContract.Model, HouseOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseOrderPresenter(HouseOrderContract.Model model, HouseOrderContract.View rootView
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
        // Cleared only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData() {
        // RetryWithDelay(3, 2) allows up to three further attempts, two seconds apart. Because
        // doOnSubscribe sits below retryWhen, showLoading runs once for all attempts.
        // doOnTerminate then hides loading once, after the final success or error.
        mModel.loadData(packageLoadDataParam()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson s) {

                    }
                });
    }

    /**
     * Builds the JSON body passed to the model. A put failure is printed, and the object is
     * returned as built so far.
     */
    private JSONObject packageLoadDataParam() {
        JSONObject jsonObject = new JSONObject();
        String param = "";
        try {
            jsonObject.put("", param);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
