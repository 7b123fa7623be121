/*
 * Requests flight item data from the model, sending a JSONObject built by a private helper. The
 * call runs on an IO thread and is observed on the main thread, bound to the view's lifecycle.
 * Unlike the other presenters here, it shows no loading state and subscribes with
 * ErrorHandleSubscriber directly, overriding onNext rather than success.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.FlightItemContract;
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
public class FlightItemPresenter extends BasePresenter<FlightItemContract.Model, FlightItemContract.View> {
    /**
     * Given to the ErrorHandleSubscriber so request errors reach the shared RxErrorHandler; null
     * after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FlightItemPresenter(FlightItemContract.Model model, FlightItemContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown; a loadData call made later would
     * pass a null handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The request runs on the IO thread chosen by the first subscribeOn. Errors go through
     * ErrorHandleSubscriber to the injected handler, and no showLoading or hideLoading is called
     * anywhere in this chain.
     */
    public void loadData(){
        mModel.loadData(packageFlightItemParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void onNext(@NonNull BasicJson json) {

                    }
                } );
    }

    private JSONObject packageFlightItemParam(){
        JSONObject object = new JSONObject();
        try {
            object.put("","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
