/*
 * Requests data for the OA screen. loadData() builds a JSON parameter object, passes it to the
 * model, and subscribes with an ErrorHandleSubscriber backed by the injected RxErrorHandler. The
 * request runs on an IO thread and results are observed on the main thread, with the subscription
 * tied to the view's lifecycle. This flow shows and hides no loading indicator.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class OAPresenter extends BasePresenter<OAContract.Model, OAContract.View> {

    /**
     * These are set once by the injecting constructor and cleared in onDestroy. mErrorHandler is
     * given to the loadData subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OAPresenter(OAContract.Model model, OAContract.View rootView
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
        // The base teardown runs first, and then the injected references are dropped so the
        // destroyed presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData() {
        // The subscribeOn nearest the source wins, so the model call runs on IO. The later
        // mainThread subscribeOn has no doOnSubscribe above it to affect. bindToLifecycle disposes
        // the subscription when the view's lifecycle ends, so a late response is not delivered.
        mModel.loadData(packageOAParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BasicJson basicJson) {

                    }
                });

    }

    /**
     * Returns the object even if put throws. The JSONException is only printed.
     */
    private JSONObject packageOAParam(){
        JSONObject param = new JSONObject();
        try {
            param.put("","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
