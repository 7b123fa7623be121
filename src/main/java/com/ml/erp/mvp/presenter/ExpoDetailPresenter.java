/*
 * Drives the expo detail screen. It turns ids and coordinates into JSON request bodies, hands them
 * to the model, and routes each successful reply to a view callback. Every request does its
 * upstream work on the I/O scheduler, delivers on the main thread and is bound to the view's
 * lifecycle. loadData and setRecpAdv also show a loading indicator when the request is subscribed
 * and hide it when the request ends; the attendance request shows no indicator. Errors go to the
 * injected RxErrorHandler through the subscriber, so only successful results reach the view.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ExpoDetailContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class ExpoDetailPresenter extends BasePresenter<ExpoDetailContract.Model, ExpoDetailContract.View> {
    /**
     * These are injected collaborators. Only mErrorHandler is read in this class, and all four are
     * set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExpoDetailPresenter(ExpoDetailContract.Model model, ExpoDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy drops references to application-wide objects. A
        // request started after this point would pass a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Posts an attendance check-in for activityId at the given position and passes the server's
     * BasicJson reply to attendanceHandler.
     */
    public void exhibitionAttendance(String activityId, String latitude, String longitude) {
        // The subscribeOn nearest the source decides where the request runs, so the request runs
        // on I/O. The second subscribeOn only affects operators placed between the two calls.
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
     * Latitude and longitude stay strings, so they reach the body as JSON strings rather than
     * numbers.
     */
    private JSONObject packageExhibition(String activityId, String latitude, String longitude) {
        JSONObject param = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null. A null latitude, for
        // example, yields a body with no latitude field at all rather than a JSON null.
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

    /**
     * Fetches one expo by id and hands the resulting ExpoDetail to showDetail.
     */
    public void loadData(String id) {
        mModel.loadData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<ExpoDetail>(mErrorHandler) {
                    @Override
                    public void success(@NonNull ExpoDetail expoDetail) {
                        mRootView.showDetail(expoDetail);
                    }
                });
    }

    /**
     * For id "42" this builds the body {"id":"42"}.
     */
    private JSONObject packageLoadDataParam(String id) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Sends the activity, csrid and recpId assignment and passes the BasicJson reply to
     * showDatailed. The loading indicator is handled the same way as in loadData.
     */
    public void setRecpAdv(String id, String csrid, String recpId) {
        mModel.setRecpAdv(packageRecpAdvParam(id, csrid, recpId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                        mRootView.showDatailed(basicJson);
                    }
                });
    }

    /**
     * The id argument goes under the key activityId and recpId goes under staffIdRecp; csrid keeps
     * its own name.
     */
    private JSONObject packageRecpAdvParam(String id, String csrid, String recpId) {
        JSONObject param = new JSONObject();
        try {
            param.put("activityId", id);
            param.put("csrid", csrid);
            param.put("staffIdRecp", recpId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }
}
