/*
 * Runs paged, name-filtered searches over two lists, building developers and housing projects, and
 * feeds each page to the view. Both loaders share one parameter builder, one pipeline shape and
 * the same pair of flags. isShowLoading decides whether the indicator appears. clearContent
 * chooses between the refresh callbacks and the get callbacks, each of which receives the page
 * data and whether a next page exists. Requests run on an IO thread, are retried on failure and
 * are bound to the view's lifecycle.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;
import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;
import com.ml.erp.mvp.model.bean.HouseProjectInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

@ActivityScope
public class DeveloperAndProjectSearchPresenter extends BasePresenter<DeveloperAndProjectSearchContract.Model, DeveloperAndProjectSearchContract.View> {
    /**
     * Given to the HandleSubscriber of both loaders. It is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DeveloperAndProjectSearchPresenter(DeveloperAndProjectSearchContract.Model model, DeveloperAndProjectSearchContract.View rootView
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

    /**
     * For example, loadData(1, "abc", true, true) sends {"currentPage":1,"name":"abc"}, shows the
     * indicator and passes the result to refreshBuildingDeveloperList. With clearContent false,
     * the same data goes to getBuildingDeveloperList.
     */
    public void loadData(int currentPage, String like, boolean isShowLoading, boolean clearContent) {
        // retryWhen sits before doOnSubscribe, so a retry resubscribes only the model call and the
        // indicator is not shown again on each attempt. doOnTerminate calls hideLoading on
        // completion or error even when isShowLoading was false, so the view has to accept a hide
        // without a matching show.
        mModel.loadData(packageLoadDataParam(currentPage, like))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试(重试次数，延迟时间)
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn that follows this
                    // operator.
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BuildingDeveloperResult>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BuildingDeveloperResult data) {

                        if (clearContent){
                            mRootView.refreshBuildingDeveloperList(data.getData(),data.isHasNextPage());
                        }else {
                            mRootView.getBuildingDeveloperList(data.getData(),data.isHasNextPage());
                        }

                    }
                });
    }

    public void loadProjectData(int currentPage, String like, boolean isShowLoading, boolean clearContent) {
        // Same pipeline as loadData, but it calls loadProjectData and delivers HouseProjectInfo to
        // refreshProjectList or getProjectList by the same clearContent rule.
        mModel.loadProjectData(packageLoadDataParam(currentPage, like))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试(重试次数，延迟时间)
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<HouseProjectInfo>(mErrorHandler) {
                    @Override
                    public void success(@NonNull HouseProjectInfo data) {
                        if (clearContent){
                            mRootView.refreshProjectList(data.getData(),data.isHasNextPage());
                        }else {
                            mRootView.getProjectList(data.getData(),data.isHasNextPage());
                        }

                    }
                });
    }

    /**
     * currentPage is stored as a JSON number and like as the value of "name". On Android, putting
     * a null like removes that key, so the body then carries only currentPage. Any exception is
     * printed, and the object is returned as built so far.
     */
    private JSONObject packageLoadDataParam(int currentPage, String like) {
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("currentPage", currentPage);
            paramJson.put("name", like);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramJson;
    }

}
