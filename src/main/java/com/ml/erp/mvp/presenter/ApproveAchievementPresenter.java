/*
 * Drives an approval screen that loads a dictionary of adviser types and submits an approval
 * decision together with a list of assistants. Both requests go through the model as Rx streams
 * that run on the io scheduler, are observed on the main thread and end with the view's lifecycle.
 * Only loadAuditData shows and hides the loading view and checks the reply status. onDestroy drops
 * the injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ApproveAchievementContract;
import com.ml.erp.mvp.model.bean.AdviserType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class ApproveAchievementPresenter extends BasePresenter<ApproveAchievementContract.Model, ApproveAchievementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApproveAchievementPresenter(ApproveAchievementContract.Model model, ApproveAchievementContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * super.onDestroy runs before the fields are cleared, so the base class finishes its own
     * teardown first.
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
     * jsonArray travels under assistantList, and the other arguments map to keys of the same name
     * in the request body.
     */
    public void loadAuditData(String pjOrderNo,String approveStatus,String actKey,JSONArray jsonArray,String approveComment) {
        mModel.loadAuditData(packageLoadAuditParam(pjOrderNo,approveStatus,actKey,jsonArray,approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    // Status "0" shows the server's own message; any other value, including null,
                    // shows a fixed failure message instead.
                    @Override
                    public void success(@NonNull BaseJson baseJson) {
                        String success = baseJson.getStatus();
                        if ("0".equals(success)){
                            mRootView.showMessageInfo(baseJson.getMessage());
                        }else {
                            mRootView.showFailedMessage("请求失败,请重试");
                        }
                    }
                });
    }
    /**
     * Android's JSONObject.put removes a key when given a null value, so a null argument is simply
     * left out of the body.
     */
    private JSONObject packageLoadAuditParam(String pjOrderNo,String approveStatus,String actKey,JSONArray jsonArray,String approveComment){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("approveComment",approveComment);
            jsonObject.put("pjOrderNo",pjOrderNo);
            jsonObject.put("approveStatus",approveStatus);
            jsonObject.put("actKey",actKey);
            jsonObject.put("assistantList",jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Unlike loadAuditData, no loading view is shown here, and the whole AdviserType reply goes
     * straight to showAdviserList without a status check.
     */
    public void getSysDictionary() {
        mModel.getSysDictionary(packageLoadParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<AdviserType>(mErrorHandler) {
                    @Override
                    public void success(@NonNull AdviserType sysDictionary) {
                        mRootView.showAdviserList(sysDictionary);

                    }
                });
    }

    private JSONObject packageLoadParam(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("","");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
