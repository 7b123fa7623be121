/*
 * Backs the trip list screen with two requests: fetch a page of trips that match some keywords,
 * and cancel a free trip process. Each method builds a JSONObject body, hands it to the model, and
 * sends the success value to one view method. Both requests run on an I/O thread and show the
 * loading indicator on the main thread, then hide it when they finish. The streams are bound to
 * the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TripContract;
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
public class TripPresenter extends BasePresenter<TripContract.Model, TripContract.View> {

    /**
     * Injected collaborators. onDestroy nulls all four, so no request may start after destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TripPresenter(TripContract.Model model, TripContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
             , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base cleanup before dropping this presenter's own references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /*
    *加载获取出差列表
    */
    public void loadData(String keywords,int currentPage){
        // The first subscribeOn moves the model call to an I/O thread. The second puts showLoading
        // on the main thread, and observeOn delivers the Trip page there for showTripList.
        // hideLoading runs when the stream completes or fails.
        mModel.loadData(packageTripParam(keywords,currentPage)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示圆提示框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<Trip>(mErrorHandler){
                    @Override
                    public void success(@NonNull Trip trip) {
                        mRootView.showTripList(trip);
                    }
                });
    }

    /**
     * Builds the list query. For keywords "bj" and page 2 the body is
     * {"keywords":"bj","currentPage":2}. A null keywords value is dropped from the body, while
     * currentPage, as an int, is always present.
     */
    private JSONObject packageTripParam(String keywords,int currentPage){
        JSONObject param = new JSONObject();
        try{
            param.put("keywords",keywords);
            param.put("currentPage",currentPage);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return param;
    }

    /*
    *取消差旅自由流程
    */
    public void cancelFreeTrip(String id){
        // Same request pattern as loadData. The BasicJson reply becomes a success flag and a
        // message for the view.
        mModel.cancelFreeTrip(packageCancelFreeTrip(id)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示圆提示框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        // Success is true only when getCode is exactly "0". A code of "1" gives
                        // false, and getMsg goes to the view either way.
                        mRootView.showCancelFreeTripResult(basicJson.getCode().equals("0"),basicJson.getMsg());
                    }
                });
    }

    /**
     * One-key body {"id":id}. It becomes {} when id is null, because put with a null value removes
     * the key.
     */
    private JSONObject packageCancelFreeTrip(String id){
        JSONObject param = new JSONObject();
        try{
            param.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return param;
    }

}
