/*
 * Loads three kinds of data for a house screen: house details by id, the agreement for an id and
 * location, and the partners of a group. Each public method builds its own small JSON body, asks
 * the contract model for an Observable, and sends the single result to a matching view method.
 * Unlike the other presenters here, these chains place doFinally before the lifecycle binding. As
 * a result, hideLoading also runs when the subscription is disposed, not only on success or error.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.HouseManagerContract;
import com.ml.erp.mvp.model.bean.AgentAgreement;
import com.ml.erp.mvp.model.bean.HouseDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class HouseManagerPresenter extends BasePresenter<HouseManagerContract.Model, HouseManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HouseManagerPresenter(HouseManagerContract.Model model, HouseManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取房源信息
     * @param id
     */
    public void loadData(String id) {
        // The request runs on an io thread, while doOnSubscribe and the result run on the main
        // thread. doFinally sits above the lifecycle compose, so when the view's lifecycle ends
        // and the upstream is disposed, loading is still hidden.
        mModel.loadData(packageLoadDataParam(id)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<HouseDetails>(mErrorHandler) {
                    @Override
                    public void success(@NonNull HouseDetails s) {
                        mRootView.showHouseInfo(s);
                    }
                });
    }

    /**
     * The body is {"id": id}. A null id leaves the object empty, because put with a null value
     * removes the key.
     */
    private JSONObject packageLoadDataParam(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 委托协议
     * @param id
     * @param location
     */
    public void loadAgreementData(String id, String location){
        // The result goes to showAgentInfo, the same view method name that HouseAgentPresenter
        // calls for its agreement data.
        mModel.loadAgreementData(packageLoadloadAgreementData(id, location)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<AgentAgreement>(mErrorHandler) {
                    @Override
                    public void success(@NonNull AgentAgreement s) {
                        mRootView.showAgentInfo(s);
                    }
                });
    }

    /**
     * Same shape as packageLoadDataParam with "location" added. Put failures are printed, and the
     * partial object is returned.
     */
    private JSONObject packageLoadloadAgreementData(String id, String location){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("location", location);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 获取房源的合作商------与经纪人共同拓客
     * @param groupId
     */
    public void loadJoinGroup(String groupId){
        // The BaseJson result is forwarded to showJoinGroupInfo without any check of its content.
        mModel.loadJoinGroup(packageLoadJoinGroupData(groupId)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson s) {
                        mRootView.showJoinGroupInfo(s);
                    }
                });
    }

    /**
     * The body is {"groupId": groupId}; a null groupId yields an empty object.
     */
    private JSONObject packageLoadJoinGroupData(String groupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
