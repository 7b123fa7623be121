/*
 * Posts caller-built RequestBodies: loadData parses expo/getExpoInfo.do into ExpoDetail, and
 * setRecpAdv posts to expoRegBrief/setIntervalAdv.do with the reply as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpoDetailService {
    @POST("expo/getExpoInfo.do")
    Observable<ExpoDetail> loadData(@Body RequestBody params);

    @POST("expoRegBrief/setIntervalAdv.do")
    Observable<BasicJson> setRecpAdv(@Body RequestBody parma);
}
