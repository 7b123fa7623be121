/*
 * Submits an application to the server in two ways. loadData sends a JSON body through the model
 * as an Rx stream, while submitParaAndFile posts form fields and files through UploadUtils and
 * reacts through listener callbacks. Both paths call showResultMessage on the view when the server
 * status is "0" and showFailedMessage otherwise, and both show the loading view when the request
 * starts. The view and the error handler arrive through the constructor. onDestroy drops the other
 * injected references, so calls make sense only between injection and destruction.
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ApplySecondHomeContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class ApplySecondHomePresenter extends BasePresenter<ApplySecondHomeContract.Model, ApplySecondHomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApplySecondHomePresenter(ApplySecondHomeContract.Model model, ApplySecondHomeContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The request itself runs on the io scheduler. showLoading in doOnSubscribe runs on the main
     * thread because the later subscribeOn(mainThread) governs the thread on which that hook
     * fires. Results are observed on the main thread, and the subscription ends with the view's
     * lifecycle, so a closed screen gets no callback.
     */
    public void loadData(String pjOrderNo,String orderType,String channelFlag,String refundPrice,String commission){
        mModel.loadData(packageLoadDataParam(pjOrderNo,orderType,channelFlag,refundPrice,commission))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    // Any status other than "0", including a missing one, counts as failure;
                    // writing "0".equals(...) avoids a NullPointerException when status is null.
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        String success = basicJson.getStatus();
                        if ("0".equals(success)){
                            mRootView.showResultMessage("申请已提交");

                        }else {
                            mRootView.showFailedMessage("请求失败,请重试");
                        }
                    }
                });
    }
    /**
     * pjOrderNo is written under both id and pjOrderNo, refundPrice goes under orderMoney and
     * commission under number; for example pjOrderNo "P7" gives {"id":"P7","pjOrderNo":"P7",...}.
     */
    private JSONObject packageLoadDataParam(String pjOrderNo,String orderType,String channelFlag,String refundPrice,String commission){
        JSONObject jsonObject = new JSONObject();

        // Exceptions are only printed, so a partly filled object is still returned and sent.
        try {
            jsonObject.put("id",pjOrderNo);
            jsonObject.put("type",orderType);
            jsonObject.put("orderNumber","");
            jsonObject.put("pjOrderNo",pjOrderNo);
            jsonObject.put("orderMoney",refundPrice);
            jsonObject.put("number",commission);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * super.onDestroy runs first, then the references are released so the presenter no longer
     * holds the Application, image loader or app manager.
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
     * The activity serves as the Context for both DataHelper and UploadUtils; maps and files are
     * passed through unchanged as the form fields and file parts of the upload.
     */
    public void submitParaAndFile(final Activity activity,final Map<String, String> maps, Map<String, File> files) {
        // The stored host is read, but the upload always goes to the fixed server address
        DataHelper.getStringSF(activity, "host");
        String url = "http://erp.example/admin/openapp/" + "applyDiscount/preferential.do";
        UploadUtils.upLoadServer(activity, url, maps, files, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String json) {
                // The failure payload from UploadUtils is shown to the user exactly as received.
                mRootView.showFailedMessage(json);
            }

            @Override
            public void onFinishUpload(String json) {
                try {
                    // The reply must be a JSON object holding both message and status; malformed
                    // text or a missing key raises JSONException and ends in the fixed failure
                    // message instead of the server's.
                    JSONObject jsonObject = new JSONObject(json);
                    String message = jsonObject.getString("message");
                    String success = jsonObject.getString("status");
                    if ("0".equals(success)){
                        mRootView.showResultMessage(message);

                    }else {
                        mRootView.showFailedMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRootView.showFailedMessage("请求失败,请重试");
                }
            }
        });
    }
}
