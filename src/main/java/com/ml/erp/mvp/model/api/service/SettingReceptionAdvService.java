/*
 * Single POST to freetour/setAfterSale.do carrying a caller-built RequestBody; the reply is parsed
 * as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingReceptionAdvService {
    @POST("freetour/setAfterSale.do")
    Observable<BasicJson> setAfterSaleAdv(@Body RequestBody params);
}
