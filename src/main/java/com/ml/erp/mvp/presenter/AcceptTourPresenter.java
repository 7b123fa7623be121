/*
 * Sends a receive-task decision to the server and reports the result on the screen. advReceiveTask
 * builds the JSON body with packageAdvReceiveTask and passes it, with the same entry value, to the
 * model. The request runs on the io scheduler. A loading indicator is shown on the main thread and
 * hidden when the stream ends. On success the server's message goes to showMessageAndFinish.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.AcceptTourContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/*接作业*/
@ActivityScope
public class AcceptTourPresenter extends BasePresenter<AcceptTourContract.Model, AcceptTourContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//管理所有activity

    @Inject
    public AcceptTourPresenter(AcceptTourContract.Model model, AcceptTourContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * entry is used twice: it picks the extra id key in the body and is also passed to the model.
     * A null entry makes the switch throw NullPointerException before any request starts.
     */
    public void advReceiveTask(String bizKey, String procInstId,String receiveStatus, String comments, Constant.Entry entry){
        // The first subscribeOn, the one closest to the source, puts the request on io. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run showLoading on the main
        // thread. doOnTerminate hides the indicator on success and on error.
        mModel.advReceiveTask(packageAdvReceiveTask(bizKey,procInstId, receiveStatus,comments, entry),entry)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .doOnTerminate(() -> mRootView.hideLoading())
        .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
            @Override
            public void success(@NonNull BasicJson t) {
                mRootView.showMessageAndFinish(t.getMessage());
            }
        });
    }
    private JSONObject packageAdvReceiveTask(String bizKey, String porcinstId,String receiveStatus, String comments, Constant.Entry entry){
        JSONObject object = new JSONObject();
        try {
            object.put("bizKey",bizKey);
            object.put("receiveStatus",receiveStatus);
            object.put("procInstId",porcinstId);
            // procInstId is always sent, and the two trip entries copy the same id under a second
            // key. For example, CardAdvReceiveTrip with id p1 sends both procInstId=p1 and
            // fetchcardProcinstId=p1, while any other entry sends only procInstId.
            switch (entry){
                case CardAdvReceiveTrip:
                    object.put("fetchcardProcinstId",porcinstId);
                    break;
                case AfterSaleAdvReceiveTrip:
                    object.put("aftersaleProcinstId",porcinstId);
                    break;
                default:break;
            }
            object.put("comments",comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
