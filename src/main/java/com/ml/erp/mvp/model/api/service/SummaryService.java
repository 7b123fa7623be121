/*
 * Two POSTs, each taking a caller-built RequestBody and yielding BasicJson;
 * submitExhibitionSummary targets expo/summary.do, the same path as
 * CustomerDetailService.exhibitionSummary.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SummaryService {

    @POST("expo/summary.do")
    Observable<BasicJson> submitExhibitionSummary(@Body RequestBody params);

    @POST("")
    Observable<BasicJson> submitTripSummary(@Body RequestBody params);
}
