/*
 * Loads expo lists from expo/list.do, the path CustomerDetailService.loadExhibitionData also
 * parses as Expo, and posts to attendanceexpo/addAttendanceExpo.do for a BasicJson reply.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.Expo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpoService {
    @POST("expo/list.do")
     Observable<Expo> loadData(@Body RequestBody params);

    @POST("attendanceexpo/addAttendanceExpo.do")
    Observable<BasicJson> addAttendanceExpo(@Body RequestBody params);
}
