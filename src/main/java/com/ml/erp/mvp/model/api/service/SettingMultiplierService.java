/*
 * Two POSTs under project/: loadData sends to setMultiplier.do and setData to
 * setSpecialMultiplier.do, each taking a caller-built RequestBody and emitting BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingMultiplierService {
    @POST("project/setMultiplier.do")
    Observable<BasicJson> loadData(@Body RequestBody params);

    @POST("project/setSpecialMultiplier.do")
    Observable<BasicJson> setData(@Body RequestBody params);
}
