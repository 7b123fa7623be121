/*
 * Sends multiplier values for an id to the server and reports the result to the view. loadData and
 * setData each pack their arguments into a JSON body, call the matching model method on the io
 * scheduler, show loading on the main thread at subscription, hide it once the stream completes or
 * fails, and pass the view a success flag and message taken from the BasicJson reply. The two
 * differ only in the fields sent: loadData adds agreementProcessId, while setData adds
 * multiplierProcessInstId and enableStatus. onDestroy clears the injected references after the
 * base teardown.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class SettingMultiplierPresenter extends BasePresenter<SettingMultiplierContract.Model, SettingMultiplierContract.View> {
    /**
     * Handed to the HandleSubscriber of both requests; it is null after onDestroy, so neither
     * request may start after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingMultiplierPresenter(SettingMultiplierContract.Model model, SettingMultiplierContract.View rootView,
                                      RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
     * while the first keeps the request on io; hideLoading is placed after the lifecycle binding
     * and runs on completion or error.
     */
    public void loadData(String id, String multiplier, String comments, String agreementProcessId) {
        mModel.loadData(packageLoadData(id, multiplier, comments, agreementProcessId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        // The flag is true only when the code string is exactly "0", so "0" gives
                        // true and "1" or "200" give false; the message comes from getMsg either
                        // way.
                        mRootView.showInfo(json.getCode().equals("0"), json.getMsg());
                    }
                });
    }

    /**
     * Keys are id, multiplier, comments and agreementProcessId; a null string drops its key, and
     * any exception is printed while the partly built object is still returned.
     */
    private JSONObject packageLoadData(String id, String multiplier, String comments, String agreementProcessId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("multiplier", multiplier);
            json.put("comments", comments);
            json.put("agreementProcessId", agreementProcessId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same threading, loading and lifecycle steps as loadData, but it sends the body built by
     * packageLoadMultiplierData through mModel.setData.
     */
    public void setData(String id, String multiplierProcessInstId, String enableStatus, String multiplier, String comments) {
        mModel.setData(packageLoadMultiplierData(id, multiplierProcessInstId, enableStatus, multiplier, comments))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        // Reported the same way as in loadData: success only for code "0", with
                        // getMsg as the text.
                        mRootView.showInfo(json.getCode().equals("0"), json.getMsg());
                    }
                });
    }

    /**
     * Carries enableStatus and multiplierProcessInstId in place of agreementProcessId; a null
     * string value is left out, and errors are printed with the partial object still returned.
     */
    private JSONObject packageLoadMultiplierData(String id, String multiplierProcessInstId, String enableStatus,
                                                 String multiplier, String comments) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("multiplierProcessInstId", multiplierProcessInstId);
            json.put("enableStatus", enableStatus);
            json.put("multiplier", multiplier);
            json.put("comments", comments);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
