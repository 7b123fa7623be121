/*
 * Runs three independent requests for the main screen through the model and pushes each result to
 * the view: a parameter list, a data load for the stored user, and a banner. Each public load
 * method builds its JSON request body with a private helper and subscribes on the io scheduler. It
 * observes results on the Android main thread so view calls happen there, and binds the
 * subscription to the view's lifecycle. Each HandleSubscriber is built with mErrorHandler, so the
 * load methods should only be called before onDestroy clears it.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.Utils;
import com.ml.erp.mvp.contract.MainContract;
import com.ml.erp.mvp.model.entity.Banner;
import com.ml.erp.mvp.model.entity.Bench;
import com.ml.erp.mvp.model.entity.Param;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // BasePresenter's own teardown runs first, then the references held only by this presenter
        // are cleared so they are not kept alive past the activity scope.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadParam() {
        // The request is subscribed on Schedulers.io() because that subscribeOn is closest to the
        // source; observeOn then moves the result back to the main thread before onNext touches
        // the view.
        mModel.loadParam(packageParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Param>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Param param) {
                        if (getSuccessCode().equals(param.getCode())) {
                            mRootView.saveParam(param);
                        } else {
                            mRootView.saveParam(param);
                        }
                    }

                });
    }

    public void loadData() {
        mModel.loadData(packageLoadDataParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Bench>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull Bench bench) {
                        mRootView.showContracts(bench);
                    }
                });
    }

    /**
     * Body for loadParam, e.g. {"parameterListType":"parameter","parameterListVersion":1}.
     * JSONException is a checked exception of put; with these fixed keys and values it is not
     * expected, and the object is returned either way.
     */
    private JSONObject packageParam() {
        JSONObject json = new JSONObject();
        try {
            json.put("parameterListType","parameter");
            json.put("parameterListVersion", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;

    }

    private JSONObject packageLoadDataParam() {
        JSONObject json = new JSONObject();
        try {
            // The user id is read from stored preferences under "user_id"; if that value is null,
            // put drops the key and the body is sent empty.
            json.put("user_id", DataHelper.getStringSF(Utils.getContext(), "user_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    public void loadBanner() {
        // Same pipeline as loadData, but the body comes from packageLoadParam and a successful
        // Banner goes to showBanner.
        mModel.loadBanner(packageLoadParam()).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Banner>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull Banner banner) {
        mRootView.showBanner(banner);

                    }
                });
    }


    private JSONObject packageLoadParam(){
        JSONObject json = new JSONObject();
        try {
            json.put("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
