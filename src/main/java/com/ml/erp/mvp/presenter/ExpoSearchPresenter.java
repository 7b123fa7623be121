/*
 * Drives the expo search screen with the same two requests as the list presenter. loadData sends a
 * keyword and page number and passes the resulting Expo page to showExhibitionList.
 * exhibitionAttendance sends an activity id with coordinates and passes the reply to
 * attendanceHandler. Each request body is built by a private helper, and the request runs upstream
 * on I/O, delivers on the main thread and is tied to the view's lifecycle. Errors go to the
 * injected RxErrorHandler through the subscriber.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ExpoSearchContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class ExpoSearchPresenter extends BasePresenter<ExpoSearchContract.Model, ExpoSearchContract.View> {
    /**
     * Only mErrorHandler is used by these methods; the rest are held and then nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpoSearchPresenter(ExpoSearchContract.Model model, ExpoSearchContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter drops its references to application-wide
        // objects once the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A search for "fair" on page 1 sends {"keywords":"fair","currentPage":1}. No loading
     * indicator is shown.
     */
    public void loadData(String actname, int pageNumber) {
        mModel.loadData(packageExhibitionParam(actname, pageNumber))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Expo>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Expo expo) {
                        mRootView.showExhibitionList(expo);
                    }
                });
    }

    /**
     * Android's JSONObject.put removes a key given a null value, so a null keyword sends only
     * currentPage.
     */
    private JSONObject packageExhibitionParam(String keywords, int currentPage) {
        JSONObject param = new JSONObject();
        try {
            param.put("keywords", keywords);
            param.put("currentPage", currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Check-in for activityId at the given position; the BasicJson reply goes to attendanceHandler
     * without a loading indicator.
     */
    public void exhibitionAttendance(String activityId, String latitude, String longitude) {
        mModel.addAttendanceExpo(packageExhibition(activityId, latitude, longitude))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        mRootView.attendanceHandler(json);
                    }
                });
    }

    /**
     * Latitude and longitude are kept as strings in the body rather than converted to numbers.
     */
    private JSONObject packageExhibition(String activityId, String latitude, String longitude) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", activityId);
            param.put("latitude", latitude);
            param.put("longitude", longitude);
            param.put("longitude", longitude);
            param.put("longitude", longitude);
            param.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
