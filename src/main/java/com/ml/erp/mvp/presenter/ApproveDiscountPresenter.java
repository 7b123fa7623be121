/*
 * Sends approve or reject decisions for three kinds of request through the model. On success it
 * shows the server message, asks the view to finish and posts an EventBus event tagged
 * finish_order_detail whose payload names the approval kind. approveDiscount and approveSecondHome
 * share one body builder keyed on task and process ids, while approveChannel uses a smaller one
 * keyed on pjOrderNo. Each stream runs the request on the io scheduler, retries failures, observes
 * on the main thread, ends with the view's lifecycle and brackets the call with showLoading and
 * hideLoading.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ApproveDiscountContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ApproveDiscountPresenter extends BasePresenter<ApproveDiscountContract.Model, ApproveDiscountContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApproveDiscountPresenter(ApproveDiscountContract.Model model, ApproveDiscountContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Failed requests are resubscribed up to 3 times with a 2-second delay; the loading view is
     * shown once, before the first try.
     */
    public void approveDiscount(String taskId,String processId,String processInstanceId,String actKey,String approveComment,String approveStatus){
        mModel.approveDiscount(packageLoadDataParam(taskId,processId,processInstanceId,actKey,approveComment,approveStatus))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {

                    // No status field is checked here, so any reply that parses and reaches
                    // success is treated as a completed approval.
                    @Override
                    public void success(@NonNull BasicJson data) {
                        mRootView.showMessageAndFinish(data.getMessage());
                        // The view is told to finish before the event is posted; subscribers on
                        // the finish_order_detail tag receive this string as the payload.
                        EventBus.getDefault().post("FROM_APPROVE_DISCOUNT", "finish_order_detail");
                    }
                });
    }
    /**
     * Uses the same pipeline as approveDiscount, including the retries, but builds the body with
     * packageDataParam from only the order number, comment and status.
     */
    public void approveChannel(String pjOrderNo, String approveComment, String approveStatus){
        mModel.approveChannel(packageDataParam(pjOrderNo,approveComment,approveStatus))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {

                    @Override
                    public void success(@NonNull BasicJson data) {
                        mRootView.showMessageAndFinish(data.getMessage());
                        EventBus.getDefault().post("FROM_APPROVE_CHANNEL", "finish_order_detail");
                    }
                });
    }
    /**
     * Shares packageLoadDataParam and the pipeline with approveDiscount; only the model call and
     * the posted payload differ.
     */
    public void approveSecondHome(String taskId,String processId,String processInstanceId,String actKey,String approveComment,String approveStatus){
        mModel.approveSecondHome(packageLoadDataParam(taskId,processId,processInstanceId,actKey,approveComment,approveStatus))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {

                    @Override
                    public void success(@NonNull BasicJson data) {
                        mRootView.showMessageAndFinish(data.getMessage());
                        EventBus.getDefault().post("FROM_APPROVE_SECOND_AGE", "finish_order_detail");
                    }
                });
    }

    /**
     * The comment goes under the key comment here, not comments as in packageLoadDataParam, and
     * the status goes under approveStatus.
     */
    private JSONObject packageDataParam(String pjOrderNo, String approveComment, String approveStatus){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id","");
            jsonObject.put("comment",approveComment);
            jsonObject.put("pjOrderNo",pjOrderNo);
            jsonObject.put("approveStatus",approveStatus);

        } catch(Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * taskId fills both id and pjOrderNo, processId is sent as projectId, processInstanceId as
     * processId and approveStatus as examineStatus; for example taskId "T1" and processId "P2"
     * give {"id":"T1","pjOrderNo":"T1","projectId":"P2",...}.
     */
    private JSONObject packageLoadDataParam(String taskId,String processId,String processInstanceId,String actKey,
                                            String approveComment,String approveStatus){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",taskId);
            jsonObject.put("projectId",processId);
            jsonObject.put("pjOrderNo",taskId);
            jsonObject.put("processId",processInstanceId);
            jsonObject.put("comments",approveComment);
            jsonObject.put("actKey",actKey);
            jsonObject.put("examineStatus",approveStatus);
        } catch(Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Clears the injected references after the base teardown so they are not held once the screen
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
