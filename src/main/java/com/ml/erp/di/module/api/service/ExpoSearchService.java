/*
 * Expo calls, both posting a caller-built body and emitting BasicJson: listing expos and adding an
 * expo attendance record.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpoSearchService {
    @POST("expo/list.do")
    Observable<BasicJson> loadData(@Body RequestBody param);

    @POST("attendanceexpo/addAttendanceExpo.do")
    Observable<BasicJson> addAttendanceExpo(@Body RequestBody parm);
}
