/*
 * Reads the list of tour summaries as TourSummary and submits a new summary through
 * freetourbrief/add.do, answered with BasicJson; each call takes a caller-built body.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.TourSummary;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TourSummaryService {
    @POST("freetourbrief/list.do")
    Observable<TourSummary> loadListInfo(@Body RequestBody requestBody);

    @POST("freetourbrief/add.do")
    Observable<BasicJson> submitSummary(@Body RequestBody requestBody);

}
