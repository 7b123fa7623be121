package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.OrderKeyValueInfo;
import com.ml.erp.mvp.model.bean.ProjectOrderAgainBeanResult;
import com.ml.erp.mvp.model.bean.SubmitProjectOrderResultInfo;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MakeHouseOrderService {
    /**
     * Fetches the dictionaries the order form uses; the three placeOrder stages below post
     * firstStage, then secondStage, then thirdStage.
     */
    @POST("projectOrder/dictionaries.do")
    Observable<OrderKeyValueInfo> loadData(@Body RequestBody requestBody);

    /**
     * 第一阶段
     * @param requestBody 请求参数
     * @return BasicJson
     */
    @POST("projectOrder/placeOrder/firstStage.do")
    Observable<BasicJson> saveCustomerAndFamily(@Body RequestBody requestBody);

    /**
     * 订单的花费模式
     * @param requestBody 请求参数
     * @return BasicJson
     */
    @POST("projectOrder/placeOrder/secondStage.do")
    Observable<BasicJson> saveOrderMode(@Body RequestBody requestBody);

    /**
     * 订单下单
     * @param requestBody 请求参数
     * @return BasicJson
     */
    @POST("projectOrder/placeOrder/thirdStage.do")
    Observable<BasicJson> saveOrder(@Body RequestBody requestBody);

    /**
     * 获取客户未完成的订单
     * @param requestBody 请求参数
     * @return SubmitProjectOrderResultInfo
     */
    @POST("projectOrder/getUncompleted.do")
    Observable<SubmitProjectOrderResultInfo> getUncompletedOrder(@Body RequestBody requestBody);

    /**
     * 客户再次下单状态
     * @param requestBody 请求参数
     * @return ProjectOrderAgainBeanResult
     */
    @POST("projectOrder/getOrder.do")
    Observable<ProjectOrderAgainBeanResult> getOrder(@Body RequestBody requestBody);

}
