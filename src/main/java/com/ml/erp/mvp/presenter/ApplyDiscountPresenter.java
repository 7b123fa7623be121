/*
 * Backs the discount application screen: it fetches data through the model and submits the
 * application form with attached files. loadData sends a fixed JSON body on the io scheduler,
 * observes on the main thread and binds to the view's lifecycle. submitParaAndFile uses
 * UploadUtils to post the fields and files to the stored host plus a fixed path. It then turns the
 * JSON reply into a result or failure message on the view.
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
import com.ml.erp.mvp.contract.ApplyDiscountContract;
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

/**
 * 申请优惠
 * ================================================
 */
@ActivityScope
public class ApplyDiscountPresenter extends BasePresenter<ApplyDiscountContract.Model, ApplyDiscountContract.View> {
    /**
     * Given to the HandleSubscriber in loadData. The upload path reports its errors through the
     * view instead.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//管理所有activity

    @Inject
    public ApplyDiscountPresenter(ApplyDiscountContract.Model model, ApplyDiscountContract.View rootView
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

    public void loadData() {
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                    }
                });
    }

    /**
     * Exceptions during building are printed and swallowed, and the caller still gets the object
     * back.
     */
    private JSONObject packageLoadDataParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The activity is used both as the context for reading the stored host and as the argument
     * UploadUtils receives. para and file are passed through unchanged.
     */
    public void submitParaAndFile(Activity activity, Map<String, String> para, Map<String, File> file) {
        // The server stored at login (BuildConfig.APP_DOMAIN).
        String host = DataHelper.getStringSF(activity, "host");
        //拼接
        String url = host + "applyDiscount/toExamine.do";
        // The endpoint path is appended directly onto host, so host needs its own trailing
        // separator.
        UploadUtils.upLoadServer(activity, url, para, file, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String fail) {
                // The failure text from UploadUtils reaches the view unchanged.
                mRootView.showFailedMessage(fail);
            }

            @Override
            public void onFinishUpload(String result) {
                // Success needs a JSON reply with a message and a status whose text is "0"; it
                // shows a fixed confirmation through showResultMessage. Any other status, text
                // that is not JSON, or a missing key ends in the generic retry message.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // throws if the response carries no message
                    jsonObject.getString("message");
                    if ("0".equals(jsonObject.getString("status"))) {
                        mRootView.showResultMessage("优惠申请提交成功");
                    } else {
                        mRootView.showFailedMessage("请求失败,请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRootView.showFailedMessage("请求失败,请重试");
                }
            }
        });
    }
}
