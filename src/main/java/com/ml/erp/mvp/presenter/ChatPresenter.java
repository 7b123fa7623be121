/*
 * Requests contact data from the model and passes each result to the view through showContracts.
 * loadData runs the model call on the io scheduler, observes on the main thread and binds the
 * stream to the view's lifecycle. Unlike the other presenters alongside it, this one shows no
 * loading indicator. onDestroy clears the injected references after the base cleanup.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.ChatContract;
import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天列表
 * ================================================
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * The request runs on io because the first subscribeOn, nearest the source, decides where it
     * executes; observeOn then moves delivery to the main thread before the lifecycle binding.
     */
    public void   loadData(){
        mModel.loadData(packageLoadDataParam())
                .subscribeOn(Schedulers.io())
                .subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new HandleSubscriber<Contacts>(mErrorHandler) {

                    // onNext is overridden here instead of success, so each emitted Contacts goes
                    // straight to showContracts, while errors are still handled by the
                    // HandleSubscriber built with mErrorHandler.
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Contacts contacts) {

                        mRootView.showContracts(contacts);

                    }
                });


    }

    /**
     * Builds a body holding one fixed entry; a JSONException from put is caught and logged, and
     * the object is returned either way.
     */
    private JSONObject packageLoadDataParam(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
