/*
 * Presenter for a customer detail screen. Each public method builds a small JSON request body with
 * a private helper, passes it to the injected model, and sends the result to one view callback.
 * Every request runs on an io thread, delivers on the Android main thread and is tied to the
 * view's lifecycle by RxLifecycleUtils; errors go through HandleSubscriber with the shared
 * RxErrorHandler. loadData picks one of seven loaders by tab index, and each loader reports
 * failure to the view with that same index. Some actions also show and hide the view's loading
 * indicator around the request.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.CustomerDetailContract;
import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.bean.CustomerOrder;
import com.ml.erp.mvp.model.entity.Adviser;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Consultant;
import com.ml.erp.mvp.model.entity.Expo;
import com.ml.erp.mvp.model.entity.FollowUp;
import com.ml.erp.mvp.model.entity.Trip;
import com.ml.erp.mvp.ui.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One presenter per ActivityScope component; mModel and mRootView, used throughout, are inherited
 * from BasePresenter.
 */
@ActivityScope
public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.Model, CustomerDetailContract.View> {
        /**
         * Passed to every HandleSubscriber created here and cleared in onDestroy, so no request
         * method should be called after the presenter is destroyed.
         */
        private RxErrorHandler mErrorHandler;
        /**
         * These three references are kept from injection only until onDestroy releases them.
         */
        private Application mApplication;
        private ImageLoader mImageLoader;
        private AppManager mAppManager;

    /**
     * The injector supplies all six dependencies; model and view go to BasePresenter and the rest
     * are stored in fields.
     */
    @Inject
    public CustomerDetailPresenter(CustomerDetailContract.Model model, CustomerDetailContract.View rootView
                                   , RxErrorHandler mErrorHandler
                                   , Application mApplication
                                   , ImageLoader mImageLoader
                                   , AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are nulled after super.onDestroy so the presenter no longer holds the
        // error handler, app manager, image loader or application once the view is gone.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;

    }


    /**
     * Posts csrid, summary and activityId, and reports the result through addCsrRegHandler, the
     * same view callback that addCsrReg uses.
     */
    public void exhibitionSummary(String csrId,String summary,String activityId) {

        // The subscribeOn nearest the source wins, so the request runs on io;
        // observeOn(mainThread) delivers the result on the UI thread, and bindToLifecycle disposes
        // the stream when the view's lifecycle ends.
        mModel.exhibitionSummary(packageExhibitionSummary(csrId,summary,activityId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    protected void success(BasicJson json) {
                        mRootView.addCsrRegHandler(json);
                    }
                });
    }

    /**
     * Keys are fixed literals, so the catch only logs; the object is returned either way with
     * whatever keys were added before any exception.
     */
    private JSONObject packageExhibitionSummary(String csrId,String summary,String activityId){
        JSONObject param = new JSONObject();
        try {
            param.put("csrid",csrId);
            param.put("summary",summary);
            param.put("activityId",activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }


    /**
     * Tabs 0 to 6 map to the customer, consultant, adviser, follow-up, exhibition, trip and order
     * loaders. Each loader passes its own tab index to requestError on failure; for example, tab 4
     * loads Expo data and reports requestError(4). Any other index sends no request.
     */
    public void loadData(String csrId,int tabPosition) {
        switch (tabPosition){
            case 0:
                loadCustomerInfo(csrId);
                break;
            case 1:
                loadConsultantInfo(csrId);
                break;
            case 2:
                loadAdviserInfo(csrId);
                break;
            case 3:
                loadFollowUpInfo(csrId);
                break;
            case 4:
                loadExhibitionInfo(csrId);
                break;
            case 5:
                loadTripInfo(csrId);
                break;
            case 6:
                loadOrderInfo(csrId);
                break;
        }
    }

    /**
     * Posts csrid, preBrief and activityId; only a successful response reaches the view, through
     * cancelCsrRegHandler.
     */
    public void cancelCsrReg(String csrId,String preBrief,String activityId) {
        mModel.cancelCsrReg(packageCancelCsrReg(csrId,preBrief,activityId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    protected void success(BasicJson json) {
                        mRootView.cancelCsrRegHandler(json);
                    }
                });
    }


    /**
     * Uses the same key names as packageAddCsrReg, but without visit or status.
     */
    private JSONObject packageCancelCsrReg(String csrId,String preBrief,String activityId){
        JSONObject param = new JSONObject();
        try {
            param.put("csrid",csrId);
            param.put("preBrief",preBrief);
            param.put("activityId",activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Only success is routed to the view here; any other outcome gets the default HandleSubscriber
     * handling.
     */
    public void addCsrReg(String visit,String csrId,String preBrief,String activityId)  {
        mModel.addCsrReg(packageAddCsrReg(visit,csrId,preBrief,activityId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    protected void success(BasicJson json) {
                        mRootView.addCsrRegHandler(json);
                    }
                });
    }

    private JSONObject packageAddCsrReg(String visit,String csrId,String preBrief,String activityId){
        JSONObject param = new JSONObject();
        try {

            param.put("csrid",csrId);
            param.put("visit",visit);
            param.put("preBrief",preBrief);
            param.put("activityId",activityId);
            // status is always sent as the string 0, whatever the caller passes.
            param.put("status","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }


    /**
     * Tab 0. Both the failed and onError overrides call the superclass first, so its handling
     * still runs, and then tell the view which tab failed.
     */
    private void loadCustomerInfo(String csrId) {
        mModel.loadCustomerData(packageCustomerDetailParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<CustomerDetail>(mErrorHandler) {
                    @Override
                    protected void success(CustomerDetail c) {
                        mRootView.showCustomerDetail(c);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(0);
                    }
                });
    }


    /**
     * Tab 5; failures are reported as requestError(5).
     */
    private void loadTripInfo(String csrId) {
        mModel.loadTripData(packageCustomerDetailParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Trip>(mErrorHandler) {
                    @Override
                    protected void success(Trip list) {
                        mRootView.showTripDetail(list);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(5);
                    }
                });
    }

    /**
     * Tab 4; failures are reported as requestError(4).
     */
    private void loadExhibitionInfo(String csrId) {
        mModel.loadExhibitionData(packageCustomerDetailParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Expo>(mErrorHandler) {
                    @Override
                    protected void success(Expo exp) {
                        mRootView.showExhibitionDetail(exp);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(4);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(4);
                    }
                });
    }

    /**
     * Tab 2; failures are reported as requestError(2).
     */
    private void loadAdviserInfo(String csrId) {
        mModel.loadAdviserData(packageCustomerDetailParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Adviser>(mErrorHandler) {
                    @Override
                    protected void success(Adviser adviser) {
                        mRootView.showAdviserDetail(adviser);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(2);
                    }
                });
    }

    /**
     * Tab 3. Unlike the other tab loaders, it builds its body with packageFollowUpParam rather
     * than packageCustomerDetailParam.
     */
    private void loadFollowUpInfo(String csrId) {
        mModel.loadFollowUpData(packageFollowUpParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<FollowUp>(mErrorHandler) {
                    @Override
                    protected void success(FollowUp followUp) {
                        mRootView.showFollowUpDetail(followUp);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(3);
                    }
                });
    }

    private JSONObject packageFollowUpParam(String csrId) {
        JSONObject param = new JSONObject();
        try {
            param.put("csrid",csrId);
            // status is always sent as an empty string.
            param.put("status","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Tab 1. It calls the model's general loadData method and reports failures as requestError(1).
     */
    private void loadConsultantInfo(String csrId) {
        mModel.loadData(packageCustomerDetailParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<Consultant>(mErrorHandler) {
                    @Override
                    protected void success(Consultant consultant) {
                        mRootView.showConsultantDetail(consultant);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(1);
                    }
                });

    }

    /**
     * Body shared by the customer, consultant, adviser, exhibition and trip loaders: only the key
     * csrid.
     */
    private JSONObject packageCustomerDetailParam(String csrId){
        JSONObject param = new JSONObject();
        try {
            param.put("csrid",csrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Only a successful response reaches the view, through setSceenShotResult. The empty overrides
     * below replace the superclass handling, so none of it runs on failure or error.
     */
    public void screenShotObserver(String csrId) {
        mModel.screenShot(screenShotParam(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    protected void success(BasicJson json) {
                        mRootView.setSceenShotResult(json);
                    }

                    // Failures of the screenshot report are ignored silently.
                    @Override
                    protected void failed(String message) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The key is csrId with a capital I, while the other builders use csrid. versionNo and phoneId
     * come from DeviceUtils using the application context, and terminal is always 1.
     */
    private JSONObject screenShotParam(String csrId){
        JSONObject param = new JSONObject();
        try {
            param.put("csrId",csrId);
            param.put("versionNo",DeviceUtils.getVersionName(MyApplication.getContext()));
            param.put("terminal","1");
            param.put("phoneId",DeviceUtils.getIMEI(MyApplication.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * The boolean becomes a string: true sends virtual as 1 and false sends an empty string. For
     * example, setDialed(status, id, false) posts virtual "".
     */
    public void setDialed(String dialStatus,String csrId,boolean IsVirtual) {
        String virtual = "";
        if(IsVirtual){
            virtual = "1";
        }
        mModel.setDialed(packageSetDialedParam(dialStatus,csrId,virtual))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    // Only success is handled here; failures get the default HandleSubscriber
                    // handling.
                    @Override
                    protected void success(BasicJson json) {
                        mRootView.setDialedHandler(json);
                    }

                });
    }

    private JSONObject packageSetDialedParam(String dialStatus,String csrId,String virtual){
        JSONObject param = new JSONObject();
        try {
            param.put("dialStatus",dialStatus);
            param.put("csrid",csrId);
            param.put("virtual",virtual);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * doOnSubscribe sits after subscribeOn(io) but before subscribeOn(mainThread), so showLoading
     * runs on the main thread when the request starts. doOnTerminate hides the indicator after
     * either success or error.
     */
    public void moveCustomer(String id,String advId) {
        mModel.moveCustomer(packageMoveCustomer(id,advId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    protected void success(BasicJson json) {
                        // The view receives the raw BasicJson and decides what a successful move
                        // means.
                        mRootView.removeResult(json);
                    }

                });
    }

    /**
     * Sends the customer under id and the target under advId; either value may be null, and
     * org.json then omits that key.
     */
    private JSONObject packageMoveCustomer(String id,String advId){
        JSONObject param = new JSONObject();
        try {
            param.put("id",id);
            param.put("advId",advId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Tab 6. This loader is public, unlike the other tab loaders, so it can also be called outside
     * loadData; failures are reported as requestError(6).
     */
    public void loadOrderInfo(String csrId) {
        mModel.loadOrderInfo(packageCustomerOrder(csrId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<CustomerOrder>(mErrorHandler) {
                    @Override
                    protected void success(CustomerOrder customerOrder) {
                        mRootView.showOrderInfo(customerOrder);
                    }

                    @Override
                    protected void failed(String message) {
                        super.failed(message);
                        mRootView.requestError(6);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.requestError(6);
                    }
                });
    }

    /**
     * Builds the same single-key body as packageCustomerDetailParam.
     */
    private JSONObject packageCustomerOrder(String csrId){
        JSONObject param = new JSONObject();
        try {
            param.put("csrid",csrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Posts the id and shows the message text from the response. The loading indicator wraps the
     * call exactly as in moveCustomer.
     */
    public void loadUrgeData(String id) {
        mModel.loadUrgeData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(BaseJson jsonObject) {
                        mRootView.showMessage(jsonObject.getMessage());
                    }
                });

    }

    /**
     * Shared by loadUrgeData and getRemindTaskStaff; the argument is stored under the key id, and
     * any exception is caught and logged.
     */
    private JSONObject packageLoadDataParam(String consultId) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", consultId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Posts the id with the same loading-indicator wrapping as moveCustomer, then passes a names
     * string to the view.
     */
    public void getRemindTaskStaff(String id) {
        mModel.getRemindTaskStaff(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson jsonObject) {
                        try {
                            // The BaseJson is serialized back to JSON with Gson and parsed again,
                            // so its data field can be read untyped. The code expects data to be
                            // an object holding a string names; for example,
                            // {"data":{"names":"A,B"}} passes "A,B" to showUrgePersons. If either
                            // field is missing, the JSONException is logged and the view gets
                            // nothing.
                            JSONObject jsonObject1 = new JSONObject(new Gson().toJson(jsonObject)).getJSONObject("data");
                            mRootView.showUrgePersons(jsonObject1.getString("names"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
