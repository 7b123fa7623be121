/*
 * Fetches chat-group information through the IM SDK's TIMGroupManagerExt and also backs the screen
 * with a model request. getGroupDetailInfo asks the SDK for either full or public information
 * about the given groups and registers this presenter as the callback. Results arrive in
 * onSuccess, which forwards the list to the view's showGroupInfo. loadData sends a request through
 * the model on an IO thread, with a loading indicator shown from subscription until the request
 * ends, and is bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.GroupDetailContract;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * The presenter acts as its own SDK callback, so detailed and public queries both report to the
 * same onSuccess/onError pair and cannot be told apart there.
 */
@ActivityScope
public class GroupDetailPresenter extends BasePresenter<GroupDetailContract.Model, GroupDetailContract.View> implements TIMValueCallBack<List<TIMGroupDetailInfo>> {
    /**
     * Used only by the loadData subscriber; it and the three fields below are cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupDetailPresenter(GroupDetailContract.Model model, GroupDetailContract.View rootView, RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown before releasing the injected references.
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
     * groups goes to the SDK unchanged, and the answer is delivered through this presenter's
     * callback methods rather than returned; detailed=false picks the public query.
     */
    public void getGroupDetailInfo(boolean detailed, List groups) {
        if (detailed) {
            //获取详细信息
            TIMGroupManagerExt.getInstance().getGroupDetailInfo(groups, this);
        } else {
            //获取公开群信息
            TIMGroupManagerExt.getInstance().getGroupPublicInfo(groups, this);
        }
    }

    /**
     * Sends the body from packageLoadDataParam on IO and shows the loading indicator while the
     * request is in flight.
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
     * Exceptions while filling the body are printed and swallowed, so an object is always
     * returned.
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

    @Override
    public void onError(int i, String s) {

    }

    /**
     * The SDK's list is forwarded as received; no scheduler is applied here, so the thread this
     * runs on is the one the SDK calls back on.
     */
    @Override
    public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
        mRootView.showGroupInfo(timGroupDetailInfos);
    }
}
