/*
 * Loads the company contact list, meaning departments with their contacts, and hands it to the
 * view. loadData sends the model a JSON body from packageLoadDataParam. It shows a loading
 * indicator when the subscription starts, hides it when the stream ends, and passes a successful
 * Contacts result to showCompanyContact.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/*
 *
 * 功能：
 *     公司通讯录Presenter
 *     这里只写请求的方法，
 *
 * */
@ActivityScope
public class CommunicationListContactPresenter extends BasePresenter<CommunicationListContactContract.Model, CommunicationListContactContract.View> {
    @Inject
    public CommunicationListContactPresenter(CommunicationListContactContract.Model model, CommunicationListContactContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取 部门及联系人
     * <p>
     * 参数：无，json格式
     */
    public void loadData() {
        // doOnSubscribe sits upstream of subscribeOn(mainThread), so showLoading runs on the main
        // thread. The request itself starts on io, the subscribeOn nearest the source.
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<Contacts>(mErrorHandler) {
                    @Override
                    public void success(@NonNull Contacts contacts) {
                        mRootView.showCompanyContact(contacts);
                    }
                });
    }

    //获取参数方法
    private JSONObject packageLoadDataParam() {
        // Builds the request body passed to the model. A failing put is caught and printed, and
        // the object is returned anyway.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
