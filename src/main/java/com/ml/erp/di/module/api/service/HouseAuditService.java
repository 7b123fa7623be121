/*
 * Declares the second-hand house audit call: the caller builds the whole request body, and the
 * server's reply is emitted as BasicJson.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HouseAuditService {
    /**
     *二手房审核
     *
     * @param requestBody
     * @return
     */
    @POST("project/examine.do")
    Observable<BasicJson> loadAuditData(@Body RequestBody requestBody);

}
