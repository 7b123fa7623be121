/*
 * Three Retrofit approval calls, each posting a caller-built RequestBody and emitting BasicJson:
 * discount examination, preferential examination and commission audit.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveDiscountService {

    @POST("applyDiscount/examine.do")
    Observable<BasicJson> approveDiscount(@Body RequestBody parm);
    @POST("applyDiscount/examinePreferential.do")
    Observable<BasicJson> approveSecondHome(@Body RequestBody parm);

    @POST("commission/audit.do")
    Observable<BasicJson> approveChannel(@Body RequestBody parm);
}
