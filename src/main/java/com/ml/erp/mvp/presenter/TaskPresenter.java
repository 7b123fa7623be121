/*
 * Sends an activity id and a latitude/longitude pair to the model and shows the BasicJson reply in
 * the view. loadData builds the JSON request body with packageLoadDataParam and subscribes to the
 * model on an IO thread. It then switches to the main thread for delivery and binds the stream to
 * the view's lifecycle. No loading indicator is shown. onDestroy runs the base cleanup and then
 * drops the injected helpers.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.TaskContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
     * Coordinates are taken and sent as strings, unparsed; for example ("42", "31.2", "121.5")
     * becomes {"activityId":"42","latitude":"31.2","longitude":"121.5"}.
     */
    public void loadData(String activityId, String latitude, String longitude) {
        mModel.loadData(packageLoadDataParam(activityId, latitude, longitude))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    // Each BasicJson emitted reaches the view through this onNext override and is
                    // passed to showView unchanged.
                    @Override
                    public void onNext(@NonNull BasicJson checkInHistoryJson) {
                        mRootView.showView(checkInHistoryJson);
                    }
                });
    }

    /**
     * Keys are fixed. With Android's JSONObject, a null argument removes that key instead of
     * storing null. Any JSONException is printed and swallowed, so the returned object may be only
     * partly filled.
     */
    private JSONObject packageLoadDataParam(String activityId, String latitude, String longitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
