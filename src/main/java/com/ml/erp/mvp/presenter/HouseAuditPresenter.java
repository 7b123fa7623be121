/*
 * Drives a project audit screen along two paths. loadAuditData flattens a ProjectAudit into a JSON
 * body, sends it through the model with retries, and passes the returned BasicJson to
 * showAuditInfo, with the loading state shown and hidden around the request. submitParaAndFile
 * instead posts form parameters and files through UploadUtils and reports the server's status and
 * message from the upload callbacks. The constructor sets the injected dependencies and onDestroy
 * clears them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.service.uploader.UploadListener;
import com.jess.arms.service.uploader.UploadUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseAuditContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ProjectAudit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class HouseAuditPresenter extends BasePresenter<HouseAuditContract.Model, HouseAuditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseAuditPresenter(HouseAuditContract.Model model, HouseAuditContract.View rootView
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
        // Clears the injected references only after the base class has finished its teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 项目审核
     */
    public void loadAuditData(ProjectAudit projectAudit){
        // The request is retried up to 3 times, 2 seconds apart, before the error reaches
        // mErrorHandler. doOnSubscribe sits below retryWhen, so a retry does not call showLoading
        // again.
        mModel.loadAuditData(packageLoadData(projectAudit)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson s) {
                        mRootView.showAuditInfo(s);
                    }
                });
    }

    /**
     * Copies ten audit fields into the body under the same key names. A null value makes Android's
     * JSONObject.put drop that key. Any put failure is printed, and the object built so far is
     * still returned.
     */
    private JSONObject packageLoadData(ProjectAudit audit){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", audit.getId());
            jsonObject.put("enableStatus", audit.getEnableStatus());
            jsonObject.put("processId", audit.getProcessId());
            jsonObject.put("typeTkey", audit.getTypeTkey());
            jsonObject.put("isApprove", audit.getIsApprove());
            jsonObject.put("agreementStatus", audit.getAgreementStatus());
            jsonObject.put("agreementProcessId", audit.getAgreementProcessId());
            jsonObject.put("isMultiplierStatus", audit.getIsMultiplierStatus());
            jsonObject.put("multiplierProcessInstId", audit.getMultiplierProcessInstId());
            jsonObject.put("comments", audit.getComments());
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The upload result reaches the caller only through the listener callbacks below; this method
     * returns nothing.
     */
    public void submitParaAndFile(Activity activity, Map<String, String> params, Map<String, File> files){
        UploadUtils.upLoadServer(activity, "http://erp.example/mladmin/openapp/project/examineApproved.do", params, files, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String error) {
                // Shows the uploader's error string unchanged.
                mRootView.showFailedMessage(error);
            }

            @Override
            public void onFinishUpload(String json) {
                // Expects a JSON object with readable "message" and "status" values. The message
                // is read first, so a body without it fails even when status is "0". For
                // {"status":"0","message":"ok"}, the view gets showMessageInfo("ok"). Any other
                // status, such as "1", sends the message to showFailedMessage.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.getString("message");
                    if ("0".equals(jsonObject.getString("status"))){
                        mRootView.showMessageInfo(message);
                    }else {
                        mRootView.showFailedMessage(message);
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends up here, and the parser's exception
                    // message is shown as the failure.
                    e.printStackTrace();
                    mRootView.showFailedMessage(e.getMessage());
                }
            }
        });
    }
}
