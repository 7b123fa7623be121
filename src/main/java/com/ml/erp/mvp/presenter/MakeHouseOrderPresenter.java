/*
 * Drives the house-order screen: it loads key/value options, saves customer and relative details,
 * saves the order's payment mode and the order itself, fetches the latest uncompleted order, and
 * uploads form fields with image files. Each request method turns its arguments into a JSON body
 * through packageLoadDataParam, chosen by a tag constant. It then runs the same RxJava pipeline:
 * request on io, loading shown on subscribe and hidden on termination, results on the main thread,
 * and the subscription tied to the view's lifecycle. Save responses are judged by their status
 * field, where "0" means success, and the outcome reaches the matching view callback as a boolean
 * plus a message or ids.
 */
package com.ml.erp.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.service.uploader.UploadListener;
import com.jess.arms.service.uploader.UploadUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ml.erp.mvp.contract.MakeHouseOrderContract;
import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderResultInfo;
import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.ui.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class MakeHouseOrderPresenter extends BasePresenter<MakeHouseOrderContract.Model, MakeHouseOrderContract.View> {
    /**
     * Tags passed to packageLoadDataParam to choose which keys go into the request body; they are
     * compared with equals, so any other tag gets the fallback body.
     */
    private static final String GET_UNCOMPLETED_ORDER = "getUncompletedOrder";
    private static final String SAVE_ORDER = "saveOrder";
    private static final String SAVE_CUSTOMER_AND_FAMILY = "saveCustomerAndFamily";
    private static final String SAVE_ORDER_MODE = "saveOrderMode";

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;


    @Inject
    public MakeHouseOrderPresenter(MakeHouseOrderContract.Model model, MakeHouseOrderContract.View rootView
            , RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void loadData() {
        // The tag matches none of the constants, so the body comes from the final else branch of
        // packageLoadDataParam.
        mModel.loadData(packageLoadDataParam("","")).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<OrderKeyValueInfo>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull OrderKeyValueInfo info) {
                        mRootView.showKeyValue(info);
                    }

                    @Override
                    protected void failed(String s) {
                        // super runs first so the base subscriber still handles the failure, then
                        // the view gets showKeyValueFail; onError below does the same for stream
                        // errors.
                        super.failed(s);
                        mRootView.showKeyValueFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showKeyValueFail();
                    }
                });
    }

    /**
     * 保存客户及亲属信息
     * @param projectOrderDataBean
     * @param projectOrderAttachMapDataBeanList
     */
    public void saveCustomerAndFamily(JSONObject projectOrderDataBean, JSONArray projectOrderAttachMapDataBeanList) {
        mModel.saveCustomerAndFamily(packageLoadDataParam(SAVE_CUSTOMER_AND_FAMILY,projectOrderDataBean,projectOrderAttachMapDataBeanList)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BasicJson entity) {
                        try {
                            // The response entity is serialized with Gson and parsed back into a
                            // JSONObject so its fields can be read by name.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(entity));
                            // data is read with getJSONObject before status is checked, so a
                            // response without a data object throws and ends in the catch even
                            // when status is not "0"; the view then gets the exception message.
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            String status = jsonObject.getString("status");
                            if("0".equals(status)){
                                // On status "0" the view receives the new pjOrderNo and id from
                                // data; a missing key in data throws and is reported through the
                                // catch instead.
                                mRootView.saveCustomerAndFamily(true,jsonData.getString("pjOrderNo"),jsonData.getString("id"));
                            }else{
                                String message = jsonObject.getString("message");
                                mRootView.saveCustomerAndFamily(false,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.saveCustomerAndFamily(false,e.getMessage());
                        }
                    }

                });
    }
    /**
     * 保存订单付款方式
     * id  编号
     * pjOrderNo   项目订单编号
     * projectId   项目id
     * paymentWay.tkey （付款方式） key
     * remainingDeadline  下一次回款时间
     * receiveAccount  Y  收款账户（中文）
     * consultantAssistant  Y   顾问助理（中文）
     * comments N 备注
     * @param strings  strings[0]: id  编号
     *                 strings[1]: pjOrderNo   项目订单编号
     *                 strings[2]: projectId   项目id
     *                 strings[3]: paymentWay.tkey （付款方式） key
     *                 strings[4]: remainingDeadline  下一次回款时间
     *                 strings[5]: receiveAccount  Y  收款账户（中文）
     *                 strings[6]: consultantAssistant  Y   顾问助理（中文）
     *                 strings[7]: comments N 备注
     */
    public void saveOrderMode(String... strings) {
        // Indexes strings[0] to strings[7] directly, so fewer than eight arguments throws
        // ArrayIndexOutOfBoundsException before any request is made; extra arguments are ignored.
        mModel.saveOrderMode(packageLoadDataParam(SAVE_ORDER_MODE,strings[0],strings[1],strings[2],strings[3],
                strings[4],strings[5],strings[6],strings[7])).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BasicJson entity) {
                        try {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(entity));
                            // Unlike saveCustomerAndFamily, optJSONObject does not throw when data
                            // is absent, so only status and message decide the outcome here.
                            JSONObject jsonData = jsonObject.optJSONObject("data");
                            String status = jsonObject.getString("status");
                            if("0".equals(status)){
                                mRootView.saveOrderMode(true);
                            }else{
                                // A status other than "0" reports the server message; if status or
                                // message is missing, getString throws and the exception message
                                // is reported instead.
                                String message = jsonObject.getString("message");
                                mRootView.saveOrderMode(false,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.saveOrderMode(false,e.getMessage());
                        }
                    }

                });
    }

    /**
     * 保存订单
     * @param strings  strings[0]: id  编号
     *                 strings[1]: pjOrderNo   项目订单编号
     *                 strings[2]: projectId   项目id
     *                 strings[3]: houseNo
     *                 strings[4]: houseTypeId
     *                 strings[5]: orderAmount
     *                 strings[6]: orderCurrencyTkey
     *                 strings[7]: housePrice
     *                 strings[8]: houseCurrencyTkey
     */
    public void saveOrder(String... strings) {
        // Needs at least nine strings in the order documented above; strings[8] is the highest
        // index read.
        mModel.saveOrder(packageLoadDataParam(SAVE_ORDER,strings[0],strings[1],strings[2],strings[3],
                strings[4],strings[5],strings[6],strings[7],strings[8])).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<BasicJson>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull BasicJson entity) {
                        try {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(entity));
                            JSONObject jsonData = jsonObject.optJSONObject("data");
                            String status = jsonObject.getString("status");
                            if("0".equals(status)){
                                mRootView.saveOrder(true);
                            }else{
                                String message = jsonObject.getString("message");
                                mRootView.saveOrder(false,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.saveOrder(false,e.getMessage());
                        }
                    }

                });
    }

    /**
     * 查询最新的未完成订单
     * @param objects 参数列表 projectOrderDataBean
     */
    public void getUncompletedOrder(Object... objects){
        // Only objects[0] is used, placed in the body under projectOrderDataBean; calling with no
        // arguments throws before the request starts.
        mModel.getUncompletedOrder(packageLoadDataParam(GET_UNCOMPLETED_ORDER,objects[0])).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new HandleSubscriber<SubmitProjectOrderResultInfo>(mErrorHandler) {
                    @Override
                    public void success(@io.reactivex.annotations.NonNull SubmitProjectOrderResultInfo info) {
                        // A response without data is reported as unsuccessful, with null beans.
                        boolean hasData = info.getData() != null;
                        mRootView.getUncompletedOrder("0".equals(info.getStatus()) && hasData,
                                hasData ? info.getData().getProjectOrderDataBean() : null,
                                hasData ? info.getData().getProjectOrderAttachMapDataBeanList() : null);
                    }

                });
    }

    /**
     * Builds the request body for tag, reading str by position in the order each caller passes it;
     * e.g. SAVE_ORDER_MODE with ("7","PO1",...) gives {"id":"7","pjOrderNo":"PO1",...}. tag must
     * not be null, since equals is called on it. A null value makes put remove that key, so it is
     * left out rather than sent as null. Any exception, including a too-short str, is printed, and
     * the object built so far is returned.
     */
    private JSONObject packageLoadDataParam(String tag,Object... str) {
        JSONObject json = new JSONObject();
        try {
            if(tag.equals(SAVE_CUSTOMER_AND_FAMILY)){
                //封装SAVE_CUSTOMER_AND_FAMILY参数
                json.put("projectOrderDataBean", str[0]);
                json.put("projectOrderAttachMapDataBeanList", str[1]);
            }else if(tag.equals(SAVE_ORDER_MODE)){
                //封装保存订单付款方式参数
                json.put("id",str[0]);
                json.put("pjOrderNo",str[1]);
                json.put("projectId",str[2]);
                json.put("paymentWayTkey",str[3]);
                json.put("remainingDeadline",str[4]);
                json.put("receiveAccount",str[5]);
                json.put("consultantAssistant",str[6]);
                json.put("comments",str[7]);
            }else if(tag.equals(SAVE_ORDER)){
                //封装保存订单参数
                json.put("id",str[0]);
                json.put("pjOrderNo",str[1]);
                json.put("projectId",str[2]);
                json.put("houseNo",str[3]);
                json.put("houseTypeId",str[4]);
                json.put("orderAmount",str[5]);
                json.put("orderCurrencyTkey",str[6]);
                json.put("housePrice",str[7]);
                json.put("houseCurrencyTkey",str[8]);
            }else if(tag.equals(GET_UNCOMPLETED_ORDER)){
                //封装查询最新未完成的订单参数
                json.put("projectOrderDataBean", str[0]);
            }else{
                json.put("", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 提交参数和文件
     * @param activity
     * @param params
     * @param imgs
     */
    public void submitParaAndFile(Activity activity, Map<String,String> params, Map<String,File> imgs){
        DataHelper.getStringSF(activity,"host");
        // UploadUtils sends params together with the image files and reports progress through this
        // listener; a finished upload reuses the view's saveOrder callback.
        UploadUtils.upLoadServer(activity,"http://server.example/admin/openapp/"+"projectOrder/placeOrder/thirdStage.do",params,imgs, new UploadListener() {
            @Override
            public void onStartUpload() {
                mRootView.showLoading();
            }

            @Override
            public void onFailUpload(String msg) {
                // An upload failure only shows the message; no saveOrder callback is made in that
                // case.
                mRootView.showFailedMessage(msg);
            }

            @Override
            public void onFinishUpload(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // message is read before status, so a success response without a message field
                    // still ends in the catch and is reported as a failure.
                    String message = jsonObject.getString("message");
                    String status = jsonObject.getString("status");
                    if("0".equals(status)){
                        mRootView.saveOrder(true);
                    }else{
                        mRootView.saveOrder(false,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRootView.saveOrder(false,e.getMessage());
                }
            }
        });
    }

    /**
     * Looks up a string resource through the MyApplication singleton rather than the mApplication
     * field, so it does not depend on that field, which onDestroy clears.
     */
    private String getString(int id) {
        return MyApplication.getApp().getString(id);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected collaborators are then cleared, so request
        // methods must not be started after this point, because their subscribers are built with
        // mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
