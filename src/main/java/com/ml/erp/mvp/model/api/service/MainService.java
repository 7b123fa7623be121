/*
 * Single POST to parameter/list.do taking a caller-built RequestBody; the reply is parsed into a
 * Param.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.Param;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {
    // 获取首页参数信息
    @POST("parameter/list.do")
     Observable<Param> loadParam(@Body RequestBody params);
}
