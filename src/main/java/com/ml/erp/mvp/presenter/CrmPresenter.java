/*
 * The CRM screen's presenter. It receives the same injected model, view, error handler and
 * framework references as the contact presenters and releases them in onDestroy. packageCrmParam
 * turns a page number into a request body keyed by page.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ml.erp.mvp.contract.CrmContract;
import com.ml.erp.mvp.model.api.RequestApi;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CrmPresenter extends BasePresenter<CrmContract.Model, CrmContract.View> {
    /**
     * Set once by the injected constructor and nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CrmPresenter(CrmContract.Model model, CrmContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(RequestApi it, int pageNum) {
    }

    /**
     * Builds {"currentPage": pageNum}, for example 2 gives {"currentPage":2}. The number is stored
     * as given, so the caller decides whether pages start at 0 or 1.
     */
    private JSONObject packageCrmParam(int pageNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
