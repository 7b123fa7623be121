/*
 * Single POST to freetour/v2/setNewPlan.do carrying a caller-built RequestBody; the reply is
 * parsed as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingReceptionJourneyService {
    @POST("freetour/v2/setNewPlan.do")
    Observable<BasicJson> loadData(@Body RequestBody params);
}
