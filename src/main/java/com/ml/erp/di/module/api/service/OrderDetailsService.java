/*
 * Gathers the calls an order detail flow needs: fetching the detail plus several action endpoints
 * that cancel, remind, confirm or escalate an order. Every method posts a body the caller builds
 * and yields a cold Observable that sends only on subscribe. Detail data parses into OrderDetails
 * and the channel application into BasicJson; the remaining actions parse into the generic
 * BaseJson from com.jess.arms.
 */
package com.ml.erp.di.module.api.service;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.OrderDetails;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderDetailsService {
    /**
     * The only call here with a dedicated result type, so order fields are read from OrderDetails
     * rather than a generic envelope.
     */
    @POST("projectOrder/detail.do")
    Observable<OrderDetails> loadData(@Body RequestBody requestBody);


    /**
     * 解绑
     * @param requestBody
     * @return
     */
    @POST("projectOrder/placeOrder/cancel.do")
    Observable<BaseJson> loadCancleData(@Body RequestBody requestBody);


    /**
     * 置业顾问催单
     * @param requestBody
     * @return
     */
    @POST("projectOrder/remindHandler.do")
    Observable<BaseJson> loadUrgeData(@Body RequestBody requestBody);

    /**
     * 二手房查询楼盘公盘中是否已加入该置业顾问
     * @param requestBody
     * @return
     */
    @POST("project/joinGroup.do")
    Observable<BaseJson> loadJoinGroup(@Body RequestBody requestBody);


    /**
     * 二手房申请渠道成员
     * @param requestBody
     * @return
     */
    @POST("commission/firstApply.do")
    Observable<BasicJson> applyChannel(@Body RequestBody requestBody);

    /**
     * 二手房详情 撤销确认、还原确认
     * @param requestBody
     * @return
     */
    @POST("projectOrder/placeOrder/confirmHouse.do")
    Observable<BaseJson> confirmOrder(@Body RequestBody requestBody);




    /**
     * 入定
     *
     * @param requestBody
     * @return
     */
    @POST("projectOrder/placeOrder/financeConfirm.do")
    Observable<BaseJson> financeConfirm(@Body RequestBody requestBody);




    /**
     * 升单
     * @param requestBody
     * @return
     */
    @POST("projectOrder/getRemindTaskStaff.do")
    Observable<BaseJson> getRemindTaskStaff(@Body RequestBody requestBody);
}
