/*
 * Expo brief calls: one collects the summary as ExpoSummaryMessage, the other submits the summary
 * and emits BasicJson, each posting a caller-built RequestBody through an Observable.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoSummaryMessage;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpoSummaryMessageService {

    @POST("expoRegBrief/collectExpoBrief.do")
    Observable<ExpoSummaryMessage> loadData(@Body RequestBody parm);

    @POST("expoRegBrief/submitExpoBriefSummary.do")
    Observable<BasicJson> submitExpoSummary(@Body RequestBody parm);
}
