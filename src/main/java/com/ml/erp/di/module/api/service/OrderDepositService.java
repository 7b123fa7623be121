/*
 * Posts the deposit confirmation to financeConfirm.do, the same endpoint
 * OrderDetailsService.financeConfirm uses, but parses the reply as BasicJson instead of BaseJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderDepositService {
    /**
     * 入定
     *
     * @param requestBody
     * @return
     */
    @POST("projectOrder/placeOrder/financeConfirm.do")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
