/*
 * Backs the order status list. It loads pages of orders filtered by status, fetches the staff to
 * remind, sends urge requests and changes an order's status. Each of these builds a JSON body,
 * calls the matching model method and hands the result to the view. Every request uses the same
 * chain: the call runs on the io scheduler, loading is shown on subscribe and hidden on
 * termination on the main thread, disposal is bound to the view lifecycle, and results go to a
 * HandleSubscriber carrying the injected error handler. Since onDestroy clears that handler,
 * requests should start only before destruction.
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
import com.ml.erp.mvp.contract.HouseOrderStatusContract;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class HouseOrderStatusPresenter extends BasePresenter<HouseOrderStatusContract.Model, HouseOrderStatusContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseOrderStatusPresenter(HouseOrderStatusContract.Model model, HouseOrderStatusContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released so the destroyed
        // presenter does not hold the Application, app manager, image loader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Unlike the search presenter, no retry here; a loading dialog shown by this call is hidden when
     * the chain ends.
     */
    public void loadData(String condition,int currentPage,int showCount,String key, boolean isShowDialog, boolean isClearData,String csrid) {
        // Here csrid comes last, after the two flags, while the body keys are the same as in the
        // search presenter. The io subscribeOn sets where the request runs; the later
        // subscribeOn(mainThread) places the showLoading in doOnSubscribe on the main thread.
        this.mModel.loadData(packageLoadDataParam(condition,currentPage,showCount,key,csrid)).subscribeOn(Schedulers.io()).doOnSubscribe((dispose) -> {
            if (isShowDialog) {
                this.mRootView.showLoading();
            }

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).doOnTerminate(() -> this.mRootView.hideLoading()).subscribe(new HandleSubscriber<HouseOrderInfo>(this.mErrorHandler) {
            public void success(@NonNull HouseOrderInfo houseOrderInfo) {
                // Both paths pass the page items and the hasNextPage flag; true goes to
                // refreshBuildingDeveloperList, false to getBuildingDeveloperList.
                if (isClearData) {
                    HouseOrderStatusPresenter.this.mRootView.refreshBuildingDeveloperList(houseOrderInfo.getData(),houseOrderInfo.isHasNextPage());
                } else {
                    HouseOrderStatusPresenter.this.mRootView.getBuildingDeveloperList(houseOrderInfo.getData(),houseOrderInfo.isHasNextPage());
                }

            }
        });
    }

    /**
     * Example: ("1", 2, 20, "abc", "9") gives
     * {"orderStatus":"1","currentPage":2,"showCount":20,"keyword":"abc","csrid":"9"}. A null
     * string argument removes its key under Android's org.json, and a caught exception is printed
     * before the partly filled object is returned.
     */
    private JSONObject packageLoadDataParam(String condition,int currentPage,int showCount,String key,String csrid) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderStatus",condition);
            object.put("currentPage",currentPage);
            object.put("showCount",showCount);
            object.put("keyword",key);
            object.put("csrid",csrid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Sends {"id": id} through loadUrgeData and only displays the returned message.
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
                HouseOrderStatusPresenter.this.mRootView.showMessage(baseJson.getMessage());
            }
        });
    }

    /**
     * Sends {"id": id} and reads data.names from the response for showUrgePersons, always showing
     * the loading indicator.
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
                    // Gson turns the BaseJson back into text so org.json can pick out data.names
                    // by key. A missing field raises JSONException, which is printed, leaving the
                    // view without a names update.
                    JSONObject object = new JSONObject(new Gson().toJson(json));
                    JSONObject mItem = object.getJSONObject("data");
                    HouseOrderStatusPresenter.this.mRootView.showUrgePersons(mItem.getString("names"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * One-argument overload for the id-only requests; Java selects it over the five-argument
     * builder by parameter count.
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
     * Sends {"pjOrderId": id, "status": status}; id is captured by the success callback so the
     * view learns which order changed.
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
                HouseOrderStatusPresenter.this.mRootView.showMessage(baseJson.getMessage());
                // Runs after showMessage and receives the same id that was sent as pjOrderId.
                HouseOrderStatusPresenter.this.mRootView.updateSuccess(id);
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
