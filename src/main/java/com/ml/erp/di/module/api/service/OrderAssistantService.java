package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ================================================
 * 描述：订单助理修改订单
 * <p>
 */
public interface OrderAssistantService {
    /**
     * loadData 从订单种进去，修改订单状态
     *
     * @param requestBody
     * @return
     */
    @POST("projectOrder/edit.do")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
