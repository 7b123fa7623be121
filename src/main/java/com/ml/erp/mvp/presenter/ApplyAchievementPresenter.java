/*
 * Drives the achievement application screen: it loads trip contacts and an adviser dictionary, and
 * uploads the completed form with files. Each of the two loads builds a JSON body and calls the
 * model on the io scheduler. Each result returns on the main thread, bound to the view's
 * lifecycle, and is passed to a view method. The submission skips the model: UploadUtils posts the
 * fields and files to a URL built from the stored host. The server's JSON reply then becomes a
 * success or failure message.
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
import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.bean.AdviserType;
import com.ml.erp.mvp.model.bean.TripContacts;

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
 * 申请业绩
 */
@ActivityScope
public class ApplyAchievementPresenter extends BasePresenter<ApplyAchievementContract.Model, ApplyAchievementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//管理所有activity

    @Inject
    public ApplyAchievementPresenter(ApplyAchievementContract.Model model, ApplyAchievementContract.View rootView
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
     * orderId is sent as pjOrderNo and procinstId as freetourId. The view receives the whole
     * TripContacts object through showContactsList.
     */
    public void loadData(String orderId, String procinstId) {
        mModel.loadData(packageLoadDataParam(orderId, procinstId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<TripContacts>(mErrorHandler) {
                    @Override
                    public void success(@NonNull TripContacts tourContacts) {
                        mRootView.showContactsList(tourContacts);
                    }
                });
    }

    /**
     * Any exception while filling the object is printed, and the partly filled object is still
     * returned and sent.
     */
    private JSONObject packageLoadDataParam(String orderId, String procinstId) {
        JSONObject object = new JSONObject();
        try {
            object.put("pjOrderNo", orderId);
            object.put("freetourId", procinstId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Takes no arguments. It sends the fixed body from packageLoadParam and passes the AdviserType
     * result to showAdviserList.
     */
    public void getSysDictionary() {
        mModel.getSysDictionary(packageLoadParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<AdviserType>(mErrorHandler) {
                    @Override
                    public void success(@NonNull AdviserType adviserType) {
                        mRootView.showAdviserList(adviserType);
                    }
                });
    }

    private JSONObject packageLoadParam() {
        JSONObject object = new JSONObject();
        try {
            object.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * para holds text fields and file holds the attachments. Both are passed unchanged to
     * UploadUtils together with the activity.
     */
    public void submitParaAndFile(Activity activity, Map<String, String> para, Map<String, File> file) {
        // The server stored at login (BuildConfig.APP_DOMAIN).
        String host = DataHelper.getStringSF(activity, "host");
        //拼接
        String url = host + "performance/apply.do";
        // The path is appended to host with no separator added, so the stored host must end with
        // one.
        UploadUtils.upLoadServer(activity, url, para, file, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String fail) {
                // The failure text from UploadUtils is shown unchanged.
                mRootView.showFailedMessage(fail);
            }

            @Override
            public void onFinishUpload(String result) {
                // A reply counts as success only if it parses as JSON, has a message and has
                // status "0". Non-JSON text or a missing message or status throws JSONException.
                // That case, like any other status, shows the generic retry message.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // throws if the response carries no message
                    jsonObject.getString("message");
                    if ("0".equals(jsonObject.getString("status"))) {
                        mRootView.showSuccess("提交成功");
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
