/*
 * Loads a StaffRecpList for an activity id and shows it, and submits a list of staff ids with an
 * approval comment for that activity and a process instance. Each public method packs its
 * arguments into a JSON body with its own helper, calls the matching model method on the io
 * scheduler, shows the loading indicator on the main thread at subscription, and hides it in
 * doFinally. Both streams are bound to the view's lifecycle. After a successful submit, a
 * "closeTripDetail" event is posted on the default EventBus and then the view shows the server
 * message and finishes. onDestroy clears the injected references after the base teardown.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.StaffRecpList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingLookHouseRecptionAdvPresenter extends BasePresenter<SettingLookHouseRecptionAdvContract.Model, SettingLookHouseRecptionAdvContract.View> {
    /**
     * Given to both HandleSubscriber instances; it is null after onDestroy, so neither request may
     * start after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingLookHouseRecptionAdvPresenter(SettingLookHouseRecptionAdvContract.Model model,
                                               SettingLookHouseRecptionAdvContract.View rootView,
                                               RxErrorHandler handler, Application application,
                                               ImageLoader imageLoader, AppManager appManager) {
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

    public void setLookHouseAdv(String activityId, String procInstId, List<String> recpStaffIds, Constant.Entry entry, String approveComment) {
        // doFinally sits above the lifecycle binding and fires on completion, error or disposal,
        // so the indicator is hidden even when the subscription is cut off because the view's
        // lifecycle ended.
        mModel.setLookHouseAdv(packageSettingReceptionAdvParam(activityId, procInstId, recpStaffIds, entry, approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        // The "0" payload is posted under the "closeTripDetail" tag before
                        // showMessageAndFinish is called, so subscribers to that tag are signalled
                        // before this screen asks to finish.
                        EventBus.getDefault().post("0", "closeTripDetail");
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                });
    }

    /**
     * The staff ids are sent as a JSON array in list order, so ["s1", "s2"] becomes
     * "recpStaffIds": ["s1", "s2"]; null string values drop their keys, and a JSONException is
     * printed and the partly filled object is returned.
     */
    private JSONObject packageSettingReceptionAdvParam(String activityId,
                                                       String procInstId,
                                                       List<String> recpStaffIds,
                                                       Constant.Entry entry,
                                                       String approveComment) {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray(recpStaffIds);
        try {
            json.put("activityId", activityId);
            json.put("recpStaffIds", jsonArray);
            json.put("procInstId", procInstId);
            json.put("approveComment", approveComment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Runs the same threading, loading and lifecycle steps as setLookHouseAdv, but on success it
     * only passes the whole StaffRecpList to the view.
     */
    public void loadData(String activityId) {
        mModel.loadData(packageLoadDataParam(activityId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<StaffRecpList>(mErrorHandler) {
                    @Override
                    public void success(@NonNull StaffRecpList list) {
                        mRootView.showRecpList(list);
                    }
                });
    }

    /**
     * Holds the single activityId key; a null id leaves the object empty because put with a null
     * value removes the key.
     */
    private JSONObject packageLoadDataParam(String activityId) {
        JSONObject json = new JSONObject();
        try {
            json.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
