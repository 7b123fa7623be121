/*
 * Looks up one flight by number and date. loadData puts both into a JSONObject, hands it to the
 * model, and on success gives the resulting Flight to showFlightInfo. The request runs on an IO
 * thread, loading is shown on the main thread when it subscribes, and the result comes back on the
 * main thread bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.entity.Flight;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class FlightPresenter extends BasePresenter<FlightContract.Model, FlightContract.View> {
    /**
     * Passed to the HandleSubscriber so flight lookup failures go through the shared handler; null
     * once onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FlightPresenter(FlightContract.Model model, FlightContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base teardown; a request started later would hand
     * its subscriber a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(String flightNo,String flightDate){
        // Uses doFinally, where the other presenters here use doOnTerminate, and places it above
        // the lifecycle binding. doFinally also runs on disposal, so hideLoading runs whether the
        // request completes, fails or is disposed.
        mModel.loadData(packageFlightParam(flightNo,flightDate))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Flight>(mErrorHandler){
                    @Override
                    public void success(@NonNull Flight flight) {
                        mRootView.showFlightInfo(flight);
                    }
                } );
    }
    /**
     * Both values are sent as the caller's strings with no format check; a null one leaves its key
     * out, and a JSONException is only printed.
     */
    private JSONObject packageFlightParam(String flightNo,String flightDate){
        JSONObject object = new JSONObject();
        try {
            object.put("flightNo",flightNo);
            object.put("flightDate",flightDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
