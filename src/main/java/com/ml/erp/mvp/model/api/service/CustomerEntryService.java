/*
 * Posts caller-built RequestBodies to the customer add, modify and prepare paths, each reply
 * parsed as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerEntryService {
    @POST("customer/add.do")
    Observable<BasicJson> customerEntry(@Body RequestBody params);

    @POST("customer/modify.do")
    Observable<BasicJson> customerInfoModify(@Body RequestBody params);

    @POST("customer/prepare.do")
    Observable<BasicJson> customerReport(@Body RequestBody params);

    /**
     * Same path as customerInfoModify; only the body the caller builds tells the two requests
     * apart.
     */
    @POST("customer/modify.do")
    Observable<BasicJson> customerReportModify(@Body RequestBody params);
}
