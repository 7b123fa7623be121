/*
 * Drives the region pickers of a customer search screen. loadRegion wraps a parent id in a JSON
 * body, asks the model for the matching Region data on an IO thread and hands the result to the
 * view on the main thread. The isChild flag picks which view callback receives it, so one request
 * path serves two lists. Each subscription is bound to the view's lifecycle, and onDestroy drops
 * the injected collaborators after the base presenter has torn down.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerSearchContract;
import com.ml.erp.mvp.model.bean.CustomerSearchInfo;
import com.ml.erp.mvp.model.entity.Region;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class CustomerSearchPresenter extends BasePresenter<CustomerSearchContract.Model, CustomerSearchContract.View> {
    /**
     * Handed to every HandleSubscriber this presenter builds. It is null once onDestroy has run.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CustomerSearchPresenter(CustomerSearchContract.Model model, CustomerSearchContract.View rootView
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
        // These fields are cleared only after super.onDestroy. A request started after this point
        // would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(CustomerSearchInfo customerSearchInfo){

    }

    /**
     * isChild false routes the Region to loadRegionHandler and true routes it to loadCityHandler,
     * so loadRegion(p, true) fills the view through loadCityHandler for the same request body
     * {"parentId": p}.
     */
    public void loadRegion(String parentId,boolean isChild){
        mModel.loadRegion(packageRegionParam(parentId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Region>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Region region) {
                        if(!isChild){
                            mRootView.loadRegionHandler(region);
                        }else{
                            mRootView.loadCityHandler(region);
                        }
                    }
                });
    }

    /**
     * Builds a body holding only parentId. A JSONException from put is printed, not rethrown, so
     * the caller still gets the object, which may then be empty.
     */
    private JSONObject packageRegionParam(String parentId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("parentId",parentId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject packageCustomerSearchParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("","");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }

}
