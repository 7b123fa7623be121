/*
 * Runs a customer search with a search object the caller has already built, and passes the
 * customers it gets back to the view. The request runs on io with up to three retries and returns
 * on the main thread, tied to the view's lifecycle. The injected references are cleared in
 * onDestroy.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SearchResultContract;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SearchResultPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchResultPresenter(SearchResultContract.Model model, SearchResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the presenter drops its references to the handler, application
     * and helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData( CustomerSearchInfo jb) {
        // Unlike the other presenters here, this one passes the caller's CustomerSearchInfo to the
        // model as it is, with no JSON wrapping in this class. No loading hooks are attached to
        // this request.
        mModel.loadData( jb).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Customers>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Customers customers) {
                        // Receives the whole Customers result; paging or filtering of it is left
                        // to the view.
                        mRootView.showView(customers);
                    }
                });
    }

    private JSONObject packageLoadDataParam() {
        JSONObject jb = new JSONObject();
        try {
            jb.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb;
    }
}
