/*
 * Posts the caller's RequestBody to the free tour plan approval endpoint and emits the reply
 * parsed as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApproveReceptionJourneyService {
    @POST("freetour/v2/approveFreetourNewPlan.do")
    Observable<BasicJson> approveReceptionJourney(@Body RequestBody parm);
}
