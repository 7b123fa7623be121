/*
 * Drives the tour approval screen. loadData fetches the staff list for an activity and hands it to
 * the view, and approveTrip submits the decision together with the chosen staff ids. Both build a
 * JSON body with a private helper, call the model on an IO thread, show loading on subscribe and
 * deliver results on the main thread, bound to the view's lifecycle. A successful approval posts
 * "closeTripDetail" on the EventBus and then finishes the view with the server message.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ApproveTourContract;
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
public class ApproveTourPresenter extends BasePresenter<ApproveTourContract.Model, ApproveTourContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApproveTourPresenter(ApproveTourContract.Model model, ApproveTourContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * recpStaffIds is sent as a JSON array in list order. The other four strings are sent as plain
     * fields.
     */
    public void approveTrip(String activityId,String processInstId,String approveStatus,List<String> recpStaffIds
                            ,String approveComment) {
        // doFinally runs on completion, on error and on disposal. It sits above the lifecycle
        // binding, so hideLoading still runs when the view's lifecycle cuts the request off. The
        // lower subscribeOn keeps showLoading on the main thread while the request itself runs on
        // IO.
        mModel.approveTrip(packageApproveTrip(activityId, processInstId, approveStatus, recpStaffIds
                , approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        // The event is posted before showMessageAndFinish, so subscribers tagged
                        // "closeTripDetail" hear of the approval before this view finishes.
                        EventBus.getDefault().post("0", "closeTripDetail");
                        mRootView.showMessageAndFinish(basicJson.getMessage());
                    }
                });
    }

    private JSONObject packageApproveTrip(String activityId, String processInstId, String approveStatus
                                            , List<String> recpStaffIds, String approveComment) {
        JSONObject jsonObject = new JSONObject();
        // The array is built outside the try because the collection constructor declares no
        // JSONException. For example, the list ["7","9"] is sent as "recpStaffIds":["7","9"].
        JSONArray recpStaffIdsArr = new JSONArray(recpStaffIds);
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("approveStatus", approveStatus);
            jsonObject.put("processInstId", processInstId);
            jsonObject.put("approveComment", approveComment);
            jsonObject.put("recpStaffIds", recpStaffIdsArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Fetches the staff list for the activity. Loading is shown on subscribe and hidden when the
     * request ends, and the result is dropped once the view's lifecycle ends.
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
                    public void success(@NonNull StaffRecpList staffRecpList) {
                        // The whole StaffRecpList goes to the view unchanged; the presenter does
                        // no filtering or sorting.
                        mRootView.showRecpList(staffRecpList);
                    }
                });
    }

    /**
     * Only activityId is sent. A null id leaves the object empty, because put with a null value
     * removes the key.
     */
    private JSONObject packageLoadDataParam(String activityId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
