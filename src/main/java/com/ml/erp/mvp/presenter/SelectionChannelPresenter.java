/*
 * Loads one page of ChannelList data for a view and hands it over either as a replacement list or
 * as a further page. loadData packs the page number and filter values into a JSON body through
 * packageLoadDataParam, sends it through the model on the io scheduler with retries, and delivers
 * the reply on the main thread only while the view's lifecycle allows it. The loading indicator is
 * shown at subscription only on request, and it is hidden whenever the stream completes or fails.
 * onDestroy runs the base teardown first and then drops the injected references.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SelectionChannelContract;
import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SelectionChannelPresenter extends BasePresenter<SelectionChannelContract.Model, SelectionChannelContract.View> {
    /**
     * Handed to each HandleSubscriber built in loadData; it is null after onDestroy, so loadData
     * must not be called after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectionChannelPresenter(SelectionChannelContract.Model model, SelectionChannelContract.View rootView,
                                     RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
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
     * showLoading decides whether the indicator appears, and isClearData decides which view
     * callback receives the page.
     */
    public void loadData(int currentPage, String housePrice, String pjOrderNo, String keyWords,
                         boolean showLoading, boolean isClearData) {
        // retryWhen sits above doOnSubscribe, so a failed request is retried up to 3 times with a
        // 2 second delay by resubscribing only upstream, and the indicator is not shown again on
        // each retry; the second subscribeOn makes doOnSubscribe run on the main thread while the
        // request itself stays on io.
        mModel.loadData(packageLoadDataParam(currentPage, housePrice, pjOrderNo, keyWords))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // When false, nothing is shown, yet hideLoading still runs once the request
                    // completes or fails.
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<ChannelList>(mErrorHandler) {
                    @Override
                    public void success(@NonNull ChannelList list) {
                        // For example, a reply of 10 items with isClearData true goes to
                        // refreshBuildingDeveloperList, and with false the same 10 go to
                        // getBuildingDeveloperList; both also receive the hasNextPage flag.
                        if (isClearData) {
                            mRootView.refreshBuildingDeveloperList(list.getData(), list.isHasNextPage());
                        } else {
                            mRootView.getBuildingDeveloperList(list.getData(), list.isHasNextPage());
                        }
                    }
                });
    }

    /**
     * A null string argument leaves its key out, since org.json's put with a null value removes
     * the mapping; any exception is printed and the partly filled object is still returned.
     */
    private JSONObject packageLoadDataParam(int currentPage, String housePrice, String pjOrderNo, String keyWords) {
        JSONObject json = new JSONObject();
        try {
            json.put("currentPage", currentPage);
            json.put("housePrice", housePrice);
            json.put("pjOrderNo", pjOrderNo);
            json.put("keyWords", keyWords);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
