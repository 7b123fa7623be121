/*
 * Loads region data and a department structure for the view through the model, and hands each
 * parsed result to the matching show method on the view. Each public load call wraps its one id in
 * a JSON object and lets the model make the request. The request runs on the io scheduler and its
 * result comes back on the main thread, tied to the view's lifecycle. The injected helpers are
 * kept until onDestroy clears them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;
import com.ml.erp.mvp.model.entity.OrganizationalStructure;
import com.ml.erp.mvp.model.entity.ProvinceAndCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class OrganizationalStructureActivityPresenter extends BasePresenter<OrganizationalStructureActivityContract.Model, OrganizationalStructureActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationalStructureActivityPresenter(OrganizationalStructureActivityContract.Model model, OrganizationalStructureActivityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so that a destroyed
     * screen's presenter no longer holds the application or its helpers.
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
     * 加载区域
     * @param parentId
     */
    public void loadProvinceAndCity(String parentId) {
        // The subscribeOn nearest the source wins, so the model call runs on io. The result is
        // moved to the main thread before it touches the view, and the lifecycle binding ends the
        // stream when the view's lifecycle ends.
        mModel.loadProvinceAndCity(packageLoadProvinceAndCityParam(parentId)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<ProvinceAndCity>(mErrorHandler) {
                    @Override
                    public void success(@NonNull ProvinceAndCity data) {
                        mRootView.showProvinceAndCity(data);
                    }
                });
    }

    /**
     * 加载区域参数重组
     * @param parentId
     * @return
     */
    private JSONObject packageLoadProvinceAndCityParam(String parentId) {
        // An input of "12" gives {"parentId":"12"}. With a null id, org.json drops the key and the
        // body is an empty object. The catch only logs, because a literal non-null key with a
        // string value does not throw.
        JSONObject jb = new JSONObject();
        try {
            jb.put("parentId", parentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb;
    }

    /**
     * 加载组织结构
     * @param departmentId
     */
    public void loadOrganizationalStructure(String departmentId) {
        // Uses the same threading and lifecycle handling as the region request; the parsed
        // structure goes to showDepartment.
        mModel.loadOrganizationalStructure(packageLoadOrganizationalStructureParam(departmentId)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<OrganizationalStructure>(mErrorHandler) {
                    @Override
                    public void success(@NonNull OrganizationalStructure data) {
                        mRootView.showDepartment(data);
                    }
                });
    }

    /**
     * 组织结构参数重组
     * @param departmentId
     * @return
     */
    private JSONObject packageLoadOrganizationalStructureParam(String departmentId) {
        // Has the same one-key shape as the region parameters, keyed by departmentId instead; a
        // null id again leaves the object empty.
        JSONObject jb = new JSONObject();
        try {
            jb.put("departmentId", departmentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jb;
    }
}
