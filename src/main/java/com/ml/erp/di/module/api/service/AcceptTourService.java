/*
 * Retrofit endpoints for taking on tasks: each posts a caller-built RequestBody and emits the
 * parsed BasicJson through an RxJava Observable.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AcceptTourService {
    @POST("freetour/v2/receiveTask.do")
    Observable<BasicJson> advReceiveTask(@Body RequestBody body);
    @POST("freetour/receiveAfterSaleTask.do")
    Observable<BasicJson> afterSaleAdvReceiveTask(@Body RequestBody body);
}
