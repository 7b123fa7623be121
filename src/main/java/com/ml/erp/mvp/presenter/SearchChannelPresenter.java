/*
 * Loads paged channel lists filtered by price, order number and keyword, and gives each page to
 * the view. Two flags on each call decide whether a loading indicator appears and whether the page
 * replaces the shown list or is added to it. The server's has-next-page flag is passed along so
 * the view can tell whether more pages exist.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.bean.ChannelList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class SearchChannelPresenter extends BasePresenter<SearchChannelContract.Model, SearchChannelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchChannelPresenter(SearchChannelContract.Model model, SearchChannelContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadData(int index, String housePrice, String workOrderNo, String channel,boolean isShowLoading,boolean isRefresh) {
        // The retry resubscribes on io up to three times, waiting two seconds between tries.
        // doOnTerminate comes after the lifecycle binding and hides loading on success or error,
        // even when isShowLoading was false.
        mModel.loadData(packageLoadDataParam(index, housePrice, workOrderNo, channel)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This hook sits below subscribeOn(io) but above subscribeOn(mainThread), so
                    // showLoading runs on the main thread while the request itself runs on io.
                    if (isShowLoading){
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
                        // With isRefresh true the page replaces the list, as when reloading page
                        // 1. Otherwise the page goes to getBuildingDeveloperList, as when loading
                        // page 2 after page 1.
                        if (isRefresh) {
                            mRootView.refreshBuildingDeveloperList(list.getData(),list.isHasNextPage());
                        } else {
                            mRootView.getBuildingDeveloperList(list.getData(),list.isHasNextPage());
                        }
                    }
                });
    }

    private JSONObject packageLoadDataParam(int index, String housePrice, String workOrderNo, String channel) {
        JSONObject jb = new JSONObject();
        try {
            // workOrderNo is sent under pjOrderNo and channel under keyWords, so the server keys
            // differ from the parameter names.
            jb.put("currentPage", index);//	当前页码
            jb.put("housePrice", housePrice);
            jb.put("pjOrderNo", workOrderNo);
            jb.put("keyWords", channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb;
    }
}
