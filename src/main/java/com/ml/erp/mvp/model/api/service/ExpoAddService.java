/*
 * Three POST calls, each taking a caller-built RequestBody. getDefaultAdviser parses its reply as
 * ExpoAdviser, while ExpoAdd and ExpoModify, sent to the add and edit paths, yield BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.ExpoAdviser;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpoAddService {

    @POST("expo/findUserPhotoAndStaffId.do")
    Observable<ExpoAdviser> getDefaultAdviser(@Body RequestBody params);

    @POST("expo/addExpoInfo.do")
    Observable<BasicJson> ExpoAdd(@Body RequestBody params);

    @POST("expo/editExpoInfo.do")
    Observable<BasicJson> ExpoModify(@Body RequestBody params);
}
