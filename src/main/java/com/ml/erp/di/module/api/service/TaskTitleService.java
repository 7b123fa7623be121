/*
 * Sends an expo attendance record to addAttendanceExpo.do, the same endpoint and BasicJson reply
 * as TaskService.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TaskTitleService {
    @POST("attendanceexpo/addAttendanceExpo.do")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
