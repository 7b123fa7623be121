/*
 * Declares calls to list second-hand house orders and to change an order's status; both post a
 * body the caller builds.
 */
package com.ml.erp.di.module.api.service;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.mvp.model.bean.HouseOrderInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * 描述：获取二手房订单状态
 * <p>
 */
public interface HouseOrderStatusService {
    /**
     * 订单列表
     * @param requestBody 参数
     * @return HouseOrderInfo
     */
    @POST("projectOrder/getListDataApp.do")
    Observable<HouseOrderInfo> loadData(@Body RequestBody requestBody);


    /**
     * The status change reply parses into BaseJson from com.jess.arms, not the project's own
     * BasicJson type.
     */
    @POST("projectOrder/updateStatus.do")
    Observable<BaseJson> updateOrderStatus(@Body RequestBody requestBody);
}
