/*
 * Sends the payment voucher form, meaning the text fields plus the image files, to the server in
 * one upload and reports the outcome to the view. The activity calls submitParaAndFile with both
 * maps. The upload listener shows loading when the upload starts, and shows the failure text on a
 * transport failure. When the upload finishes, it parses the JSON reply and chooses between
 * showSuccess and showFailedMessage. onDestroy drops the injected references once the activity's
 * presenter is torn down.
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
import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传付款凭证
 */
@ActivityScope
public class UploadPaymentVoucherPresenter extends BasePresenter<UploadPaymentVoucherContract.Model, UploadPaymentVoucherContract.View> {
    /**
     * Injected references kept for the presenter's lifetime and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UploadPaymentVoucherPresenter(UploadPaymentVoucherContract.Model model, UploadPaymentVoucherContract.View rootView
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
        // Nulling these after the base teardown keeps the presenter from holding the application,
        // handler and loader once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uploads the order's amount fields with the screenshots and payment receipts in one multipart
     * request. Status "0" is success and the server's message goes to the view.
     */
    public void submitParaAndFile(Activity activity, Map<String, String> para, Map<String, File> file) {
        String url = "http://erp.example/mladmin/openapp/" + "projectOrder/uploadPaymentVoucher.do";
        // para becomes the form fields and file becomes the file parts of one request. The
        // listener below runs the view updates as the upload progresses.
        UploadUtils.upLoadServer(activity, url, para, file, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String fail) {
                mRootView.showFailedMessage(fail);
            }

            @Override
            public void onFinishUpload(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // message is read before status, so a reply without "message" throws and goes
                    // to the catch even when its status is "0". For example, {"status":"0"} shows
                    // the generic failure text.
                    String message = jsonObject.getString("message");
                    // getString coerces a numeric status to text, so both "0" and the number 0
                    // count as success.
                    if ("0".equals(jsonObject.getString("status"))) {
                        mRootView.showSuccess(message);
                    } else {
                        mRootView.showFailedMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The generic retry message is shown for unparsable replies or replies missing
                    // either key.
                    mRootView.showFailedMessage("请求失败,请重试");
                }
            }
        });
    }
}
