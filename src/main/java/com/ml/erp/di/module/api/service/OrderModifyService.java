/*
 * Posts order edits to projectOrder/edit.do, the same endpoint and BasicJson result as
 * OrderAssistantService.loadData.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderModifyService {
    @POST("projectOrder/edit.do")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
