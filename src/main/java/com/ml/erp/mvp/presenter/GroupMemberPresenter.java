/*
 * Backs the group member screen with one model request. loadData builds a JSON body, runs the
 * request on an IO thread and shows a loading indicator from subscription until success or error.
 * The stream is bound to the view's lifecycle, and errors go to the injected RxErrorHandler
 * through HandleSubscriber. onDestroy releases the injected references after the base cleanup.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.GroupMemberContract;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class GroupMemberPresenter extends BasePresenter<GroupMemberContract.Model, GroupMemberContract.View> {
    /**
     * Passed to the loadData subscriber; it and the three fields below are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupMemberPresenter(GroupMemberContract.Model model, GroupMemberContract.View rootView, RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the presenter drops its references to the Application and
     * the managers.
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
     * Indicator handling mirrors the other presenters: it is shown on the main thread at
     * subscribe, because the doOnSubscribe sits before the main-thread subscribeOn, and hidden on
     * termination.
     */
    public void loadData() {
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson basicJson) {
                    }
                });
    }

    /**
     * Any exception while filling the body is printed and swallowed, so loadData always receives
     * an object.
     */
    private JSONObject packageLoadDataParam() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonParams;
    }
}
