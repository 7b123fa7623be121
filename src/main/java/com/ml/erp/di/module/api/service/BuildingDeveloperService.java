/*
 * Posts the caller's query body to the developer list endpoint and emits the parsed
 * BuildingDeveloperResult.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.BuildingDeveloperResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuildingDeveloperService {
    @POST("developer/list.do")
    Observable<BuildingDeveloperResult> loadData(@Body RequestBody param);
}
