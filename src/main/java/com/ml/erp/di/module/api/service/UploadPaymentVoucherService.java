/*
 * Declares one Retrofit POST that sends the caller's RequestBody and emits the reply as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadPaymentVoucherService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
