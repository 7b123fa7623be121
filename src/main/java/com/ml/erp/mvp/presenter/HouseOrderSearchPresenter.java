/*
 * Drives the order search screen: each public method builds a JSON request body, sends it through
 * the matching model call, and reports the result to the view. All four requests share one chain
 * shape. The network call runs on the io scheduler, the loading indicator is shown on subscribe
 * and hidden on termination on the main thread, and disposal is tied to the view lifecycle.
 * Results go to a HandleSubscriber that receives the injected error handler. Only loadData
 * retries, and only loadData lets the caller choose whether to show the loading dialog and which
 * list callback receives the data. Because onDestroy clears the error handler, requests are meant
 * to start before destruction.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseOrderSearchContract;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class HouseOrderSearchPresenter extends BasePresenter<HouseOrderSearchContract.Model, HouseOrderSearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseOrderSearchPresenter(HouseOrderSearchContract.Model model, HouseOrderSearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; then the four injected references are dropped so the
        // presenter no longer keeps the Application, app manager, image loader or error handler
        // reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends code as orderStatus, page as currentPage, showCount as the page size, key as keyword
     * and csrid unchanged; isShowLoadingDialog only controls showLoading, and isClearData picks
     * which view list callback receives the page.
     */
    public void loadData(String code,int page,int showCount,String key,String csrid, boolean isShowLoadingDialog, boolean isClearData) {
        // The first subscribeOn sets the io scheduler for the request, and the later
        // subscribeOn(mainThread) governs the doOnSubscribe above it, so showLoading runs on the
        // main thread. RetryWithDelay(3, 2) resubscribes after a failure up to three times with a
        // two-second pause. Because retryWhen sits upstream of doOnSubscribe, retries do not call
        // showLoading again.
        this.mModel.loadData(packageLoadDataParam(code,page,showCount,key,csrid))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
            if (isShowLoadingDialog) {
                this.mRootView.showLoading();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .doOnTerminate(() -> {
                    // Runs on completion or error whatever isShowLoadingDialog was, so hideLoading
                    // is called even when no dialog was shown; it does not run if the lifecycle
                    // binding disposes the stream first.
                    this.mRootView.hideLoading();
                })
                .subscribe(new HandleSubscriber<HouseOrderInfo>(this.mErrorHandler) {
                    public void success(@NonNull HouseOrderInfo houseOrderInfo) {
                        // Both callbacks receive the page items and the hasNextPage flag; true
                        // goes to refreshBuildingDeveloperList, false to getBuildingDeveloperList.
                        if (isClearData) {
                            HouseOrderSearchPresenter.this.mRootView.refreshBuildingDeveloperList(houseOrderInfo.getData(),houseOrderInfo.isHasNextPage());
                        } else {
                            HouseOrderSearchPresenter.this.mRootView.getBuildingDeveloperList(houseOrderInfo.getData(),houseOrderInfo.isHasNextPage());
                        }

                    }
                });
    }

    /**
     * Sends {"id": id} and expects the response's data object to carry a names string, which is
     * passed to showUrgePersons; the loading indicator is always shown and there is no retry.
     */
    public void getRemindTaskStaff(String id) {
        this.mModel.getRemindTaskStaff(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                    this.mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
         .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
         .doOnTerminate(() -> this.mRootView.hideLoading())
         .subscribe(new HandleSubscriber<BaseJson>(this.mErrorHandler) {
                    public void success(@NonNull BaseJson json) {
                        try {
                            // The BaseJson is serialized back to text with Gson and re-parsed as
                            // org.json so the untyped data field can be read by key. If data or
                            // names is missing, the JSONException is printed, the view gets
                            // nothing, and hideLoading still runs when the stream ends.
                            JSONObject object = new JSONObject(new Gson().toJson(json));
                            JSONObject mItem = object.getJSONObject("data");
                            HouseOrderSearchPresenter.this.mRootView.showUrgePersons(mItem.getString("names"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Example: ("2", 1, 10, "abc", "7") gives
     * {"orderStatus":"2","currentPage":1,"showCount":10,"keyword":"abc","csrid":"7"}. Under
     * Android's org.json, putting a null value removes the key, so a null code, key or csrid
     * leaves that field out. Any exception is printed, and whatever was filled so far is returned.
     */
    private JSONObject packageLoadDataParam(String code,int page,int showCount,String key,String csrid) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderStatus",code);
            object.put("currentPage",page);
            object.put("showCount",showCount);
            object.put("keyword",key);
            object.put("csrid",csrid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Sends {"id": id} through loadUrgeData and only shows the server's message; no list or other
     * view state changes.
     */
    public void loadUrgeData(String id) {
        this.mModel.loadUrgeData(packageLoadDataParam(id)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
            this.mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .doOnTerminate(() -> this.mRootView.hideLoading())
        .subscribe(new HandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void success(@NonNull BaseJson baseJson) {
                HouseOrderSearchPresenter.this.mRootView.showMessage(baseJson.getMessage());
            }
        });
    }

    /**
     * One-argument overload shared by the id-only requests, chosen over the five-argument builder
     * by arity; a null id yields an empty object.
     */
    private JSONObject packageLoadDataParam(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }


    /**
     * Sends the order id as pjOrderId with the new status; on success only the returned message is
     * shown.
     */
    public void updateOrderStatus(String id,String status) {
        this.mModel.updateOrderStatus(packageOrderStatusParam(id,status)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    this.mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
        .doOnTerminate(() -> this.mRootView.hideLoading())
        .subscribe(new HandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void success(@NonNull BaseJson baseJson) {
                HouseOrderSearchPresenter.this.mRootView.showMessage(baseJson.getMessage());
            }
        });
    }

    /**
     * Example: ("15", "3") gives {"pjOrderId":"15","status":"3"}; a null argument drops its key.
     */
    private JSONObject packageOrderStatusParam(String id,String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("pjOrderId",id);
            object.put("status",status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
