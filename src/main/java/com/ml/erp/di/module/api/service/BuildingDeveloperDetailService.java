/*
 * One Retrofit call that posts the caller's body to the developer detail endpoint and emits
 * BuildingDeveloperDetailInfo.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuildingDeveloperDetailService {
    @POST("developer/detail.do")
    Observable<BuildingDeveloperDetailInfo> loadData(@Body RequestBody param);
}
