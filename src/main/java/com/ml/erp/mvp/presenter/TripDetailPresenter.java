/*
 * Drives the trip detail screen with three requests: load the detail, cancel a reimbursement
 * process and cancel a free trip process. Each public method wraps its arguments in a JSONObject
 * through a private package method and passes that to the matching model call. It then routes the
 * success value to one view method. Every request runs on an I/O thread, delivers on the main
 * thread and stops with the view's lifecycle. Loading the detail and cancelling the free trip also
 * show and hide the loading indicator; the reimbursement cancel does not.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TripDetailContract;
import com.ml.erp.mvp.model.bean.TripDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class TripDetailPresenter extends BasePresenter<TripDetailContract.Model, TripDetailContract.View> {

    /**
     * Injected collaborators that onDestroy clears, so none of the request methods may run after
     * destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TripDetailPresenter(TripDetailContract.Model model, TripDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
             , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, then this presenter's references are released.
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
    *加载获取出差详情
    */
    public void loadData(String id){
        // The subscribeOn nearest the model sends the request to an I/O thread. The second
        // subscribeOn puts doOnSubscribe, and so showLoading, on the main thread. observeOn brings
        // the TripDetail back to the main thread for showDetailInfo, and hideLoading runs on
        // either completion or error.
        mModel.loadData(packageTripDetailParam(id)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示圆提示框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<TripDetail>(mErrorHandler){
                    @Override
                    public void success(@NonNull TripDetail tripDetail) {
                        mRootView.showDetailInfo(tripDetail);
                    }
                });
    }

    /**
     * Builds a one-key body, so an id of "42" becomes {"id":"42"}. A null id leaves the key out,
     * because JSONObject.put removes the mapping for a null value, and the body is then {}.
     */
    private JSONObject packageTripDetailParam(String id){
        JSONObject param = new JSONObject();
        try{
            param.put("id",id);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return param;
    }

    /*
    *取消报销流程
    */
    public void cancelTripRecp(String bizKey,String cancelStatus,String procInstId,String comments){
        // No doOnSubscribe or doOnTerminate here, so the view shows no loading indicator while
        // this request runs. On success the view receives the reply's getMessage and closes
        // through showMessageAndFinish.
        mModel.cancelRecpTrip(packageCancelTripRecp(bizKey,cancelStatus,procInstId,comments)).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        mRootView.showMessageAndFinish(basicJson.getMessage());
                    }
                });
    }

    /**
     * Each argument becomes a key of the same name. For example, bizKey "b" and comments "c"
     * appear as "bizKey":"b" and "comments":"c" next to the other two keys. Any null argument is
     * left out of the body.
     */
    private JSONObject packageCancelTripRecp(String bizKey,String cancelStatus,String procInstId,String comments){
        JSONObject param = new JSONObject();
        try{
            param.put("bizKey",bizKey);
            param.put("cancelStatus",cancelStatus);
            param.put("procInstId",procInstId);
            param.put("comments",comments);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return param;
    }

    /*
    *取消差旅自由流程
    */
    public void cancelFreeTrip(String id){
        // Same thread and loading pattern as loadData, but the reply is reduced to a success flag
        // and a message for the view.
        mModel.cancelFreeTrip(packageCancelFreeTrip(id)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示圆提示框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler){
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        // The flag is true only when the reply code is exactly the string "0". A
                        // code of "1" gives false, and in both cases getMsg is passed along.
                        mRootView.showCancelFreeTripResult(basicJson.getCode().equals("0"),basicJson.getMsg());
                    }
                });
    }

    /**
     * Same single-key body as packageTripDetailParam: {"id":id}, or {} when id is null.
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
