/*
 * Presenter for a trip search screen. It turns a keyword and page number into a JSON request, runs
 * the model's search on the io scheduler, and hands the resulting Trip to the view on the main
 * thread. It also cancels a free-tour trip by id, showing a loading state around that request and
 * telling the view whether the returned code means success. Both requests are bound to the view's
 * lifecycle through RxLifecycleUtils.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class SearchTripPresenter extends BasePresenter<SearchTripContract.Model, SearchTripContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchTripPresenter(SearchTripContract.Model model, SearchTripContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Injected references are cleared after the base teardown. No request may start after
     * onDestroy, since each subscriber is built from mErrorHandler, which is then null.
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
     * 搜索行程
     */
    public void loadData(String keywords, final int currentPage) {
        // The list request shows no loading state. Only the success path is written here; errors
        // go to the HandleSubscriber built with mErrorHandler.
        mModel.loadData(packageTripParam(keywords, currentPage))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Trip>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Trip obj) {
                        mRootView.showTripList(obj);
                    }
                });
    }

    /**
     * For example, keywords "beach" and page 2 give {"keywords":"beach","currentPage":2}. A null
     * keyword leaves that key out, because JSONObject.put removes the mapping when the value is
     * null.
     */
    private JSONObject packageTripParam(String keywords, int currentPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
            jsonObject.put("currentPage", currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 取消自由行行程
     */
    public void cancelFreeTrip(String freetourId) {
        // doOnSubscribe sits between the io and the main-thread subscribeOn calls, so showLoading
        // runs on the main thread while the request runs on io. doFinally hides the loading state
        // on success, error or disposal.
        mModel.cancelFreeTrip(packageCancelFreeTrip(freetourId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        // The success flag is true only when the response code is exactly "0", and
                        // getCode() must not be null. The message is passed to the view in both
                        // cases.
                        mRootView.showCancelFreeTripResult(basicJson.getCode().equals("0"), basicJson.getMsg());
                    }
                });
    }

    private JSONObject packageCancelFreeTrip(String freetourId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", freetourId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
