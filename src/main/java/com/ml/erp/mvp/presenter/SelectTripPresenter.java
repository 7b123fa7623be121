/*
 * Presenter behind a trip selection screen, with two independent requests. loadData sends a
 * country key, keywords, csrid and page number to the model and passes the resulting Trip to the
 * view's list method. loadContactsData sends a free-tour id and an order number and passes the
 * TripContacts result to the view. Both requests run on the io scheduler, deliver on the main
 * thread, are bound to the view's lifecycle and show no loading state.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SelectTripContract;
import com.ml.erp.mvp.model.bean.TripContacts;
import com.ml.erp.mvp.model.entity.Trip;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * 选择行程
 */
@ActivityScope
public class SelectTripPresenter extends BasePresenter<SelectTripContract.Model, SelectTripContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectTripPresenter(SelectTripContract.Model model, SelectTripContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Neither request may start after this, because each subscriber is built from mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call starts a new request and earlier ones are not cancelled, so the results of two
     * quick calls reach showTripList in whatever order they complete.
     */
    public void loadData(String countryTkey, String keywords, String csrid, final int currentPage) {
        mModel.loadData(packageLoadDataParam(countryTkey,keywords, csrid, currentPage))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Trip>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Trip obj) {
                        mRootView.showTripList(obj);
                    }
                });
    }

    /**
     * For example, ("CN", "beach", "7", 1) gives
     * {"keywords":"beach","csrid":"7","currentPage":1,"countryTkey":"CN"}. A null string argument
     * leaves its key out, since JSONObject.put removes the mapping when the value is null.
     */
    private JSONObject packageLoadDataParam(String countryTkey,String keywords, String csrid, int currentPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
            jsonObject.put("csrid", csrid);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("countryTkey", countryTkey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Only the success path is written here. A failed request goes to the HandleSubscriber built
     * with mErrorHandler, and showContactsList is not called.
     */
    public void loadContactsData(String freetourId, String pjOrderNo) {
        mModel.loadContactsData(packageLoadTripParam(freetourId,pjOrderNo))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<TripContacts>(mErrorHandler) {
                    @Override
                    public void success(@NonNull TripContacts baseJson) {
                        mRootView.showContactsList(baseJson);
                    }
                });
    }

    /**
     * A failure while filling the body is only logged, and the object is sent as it stands.
     */
    private JSONObject packageLoadTripParam(String freetourId, String pjOrderNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("freetourId", freetourId);
            jsonObject.put("pjOrderNo", pjOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
