/*
 * Drives an order-details screen. Each public method builds a small JSON request body, calls one
 * model method, and routes the reply to one view callback. Every request does its network work on
 * an IO thread, delivers results on the main thread, and is bound to the view's lifecycle. All
 * requests except the key-value load also show a loading indicator on subscribe and hide it when
 * the stream terminates. Four private builders produce the bodies: id only, id plus approval
 * fields, the channel-review fields, and groupId. Only the detail and key-value loads retry on
 * error, and only those two report failures to dedicated error callbacks.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BaseJson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.OrderDetailsContract;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-scoped presenter. The model and view are stored by BasePresenter and reached here as
 * mModel and mRootView. The four injected helpers stay in these fields until onDestroy clears
 * them.
 */
@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    /**
     * Read each time a request subscribes and handed to that request's HandleSubscriber, so
     * requests are only meant to start before onDestroy nulls it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    private final String QUERY = "query";
    private final String CONFIRM_ORDER = "confirm_order";


    /**
     * Called through injection. The super call stores the model and view that every request method
     * below uses.
     */
    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the injected references are cleared. After this point
        // no request method should be called, because each one reads mErrorHandler when it
        // subscribes.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //region 加载订单详情
    public void loadData(String id) {
        // The first subscribeOn, nearest the source, puts the model call on an IO thread. The
        // later subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading
        // touches the view on the main thread. retryWhen sits above doOnSubscribe, so a retry
        // resubscribes only the upstream call and showLoading fires once. hideLoading and the
        // callbacks run only after a success or after the retries are used up.
        mModel.loadData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 2))//出错时重试,最多10次,间隔2秒
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())

                .subscribe(new HandleSubscriber<OrderDetails>(mErrorHandler) {
                    @Override
                    public void success(@NonNull OrderDetails info) {
                        mRootView.showOrderDetails(info);
                    }

                    @Override
                    protected void failed(String msg) {
                        // The base handling runs first, then the view switches to its error state.
                        super.failed(msg);
                        mRootView.showOrderDetailsError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A stream error that survives every retry arrives here rather than in
                        // failed, so both paths have to show the error state.
                        mRootView.showOrderDetailsError();
                    }

                });
    }
    //endregion

    //region 取消订单
    public void loadCancleData(String id) {
        // Uses the same id-only body and threading as loadData but has no retry, so a single
        // failure ends the request. On success the server message is shown and the screen
        // finishes. Failures are left to HandleSubscriber alone.
        mModel.loadCancleData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                });
    }
    //endregion

    //region 催单
    public void loadUrgeData(String id) {
        // No retry. The whole BaseJson reply is passed to showUrgeData, so the view decides how to
        // read its status and message.
        mModel.loadUrgeData(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        mRootView.showUrgeData(json);
                    }
                });
    }

    public void getRemindTaskStaff(String id) {
        // Sends the id-only body and passes one string from the reply, the value at data.names, to
        // showUrgePersons.
        mModel.getRemindTaskStaff(packageLoadDataParam(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        try {
                            // The typed reply is turned back into JSON text with Gson and parsed
                            // again. The path data then names therefore depends on how Gson
                            // serializes that object. A reply whose data object holds names "A,B"
                            // gives the view exactly "A,B".
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(json));
                            jsonObject = jsonObject.getJSONObject("data");
                            mRootView.showUrgePersons(jsonObject.getString("names"));
                        } catch (JSONException e) {
                            // A missing data object or names key ends up here. The trace is
                            // printed and the view is not updated, but doOnTerminate still hides
                            // the loading indicator.
                            e.printStackTrace();
                        }
                    }
                });
    }
    //endregion

    //region 待审核，审核/ 审核驳回

    public void confirmOrder(String taskId, String approveStatus, String approveComment) {
        // Sends the approval decision for taskId. The status field of the reply, not the mere
        // arrival of a reply, decides the outcome.
        mModel.confirmOrder(packageConfirmOrderDataParam(taskId, approveStatus, approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        // Only the string "0" counts as success. Any other status, including null
                        // (the literal is on the left side of equals), keeps the screen open and
                        // shows the server message as a failure.
                        if ("0".equals(json.getStatus())) {
                            mRootView.showMessageAndFinish(json.getMessage());
                        } else {
                            mRootView.showFailedMessage(json.getMessage());
                        }

                    }
                });
    }
    //endregion

    //region //财务审批
    public void financeConfirm(String taskId, String approveStatus, String approveComment) {
        // Same body and status handling as confirmOrder, sent through the model's financeConfirm
        // call instead.
        mModel.financeConfirm(packageConfirmOrderDataParam(taskId, approveStatus, approveComment))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        if ("0".equals(json.getStatus())) {
                            mRootView.showMessageAndFinish(json.getMessage());
                        } else {
                            mRootView.showFailedMessage(json.getMessage());
                        }

                    }
                });
    }
    //endregion

    public void getKeyValue() {
        // Sends an empty body and retries up to 3 times, 2 seconds apart. There is no
        // doOnSubscribe or doOnTerminate step, so this load never shows or hides the loading
        // indicator.
        mModel.getKeyValue(new JSONObject())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HandleSubscriber<OrderKeyValueInfo>(mErrorHandler) {
                    @Override
                    public void success(@NonNull OrderKeyValueInfo info) {
                        mRootView.showKeyValue(info);
                    }

                    @Override
                    protected void failed(String msg) {
                        super.failed(msg);
                        // The failure path and the stream-error path below both end in
                        // showKeyValueError, the same pattern as the detail load.
                        mRootView.showKeyValueError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showKeyValueError();
                    }

                });
    }

    private JSONObject packageConfirmOrderDataParam(String taskId, String approveStatus, String approveComment) {
        // Body shared by confirmOrder and financeConfirm. Under Android's org.json, putting a null
        // value removes the key, so a null argument is left out of the body rather than sent as
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", taskId);
            jsonObject.put("approveStatus", approveStatus);
            jsonObject.put("approveComment", approveComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject packageLoadDataParam(String taskId) {
        // Body shared by the detail, cancel, urge and remind-staff calls. It holds the single key
        // "id", and a null taskId leaves the object empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", taskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //渠道复核
    public void applyChannel(String orderNo, String channelId, String channelMoney, String currencyId) {
        // Submits a channel review. The reply is typed as BasicJson and its status is not checked,
        // so any delivered reply shows its message and finishes the screen.
        mModel.applyChannel(applyChannelData(orderNo, channelId, channelMoney, currencyId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BasicJson json) {
                        mRootView.showMessageAndFinish(json.getMessage());
                    }
                });
    }

    private JSONObject applyChannelData(String orderNo, String channelId,
                                        String channelMoney, String currencyId) {
        // Wire keys differ from the parameter names: orderNo is sent as pjOrderNo and currencyId
        // as currencyTkey. Renaming a parameter therefore leaves the request format unchanged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pjOrderNo", orderNo);//订单编号
            jsonObject.put("channelId", channelId);//渠道id
            jsonObject.put("channelMoney", channelMoney);//渠道价格
            jsonObject.put("currencyTkey", currencyId);//货币类型key
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void loadJoinGroup(String id) {
        // The id here is sent under groupId, hence its own body builder. The whole BaseJson reply
        // goes to showJoinGroupInfo without a status check.
        mModel.loadJoinGroup(packageLoadJoinGroupData(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void success(@NonNull BaseJson json) {
                        mRootView.showJoinGroupInfo(json);
                    }
                });
    }

    private JSONObject packageLoadJoinGroupData(String id) {
        // Uses the key groupId rather than id, which is why packageLoadDataParam cannot be reused
        // for this call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

}
