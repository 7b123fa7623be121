/*
 * One Retrofit call: posts the caller's RequestBody and returns a cold Observable of BasicJson,
 * sent only on subscribe.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GroupMemberService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody requestBody);

}
