/*
 * Loads the customer list from customer/list.do; whatever the caller puts in the request body is
 * sent as-is, and results parse into Customers.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchResultService {
    /**
     * loadData   查询所有客户信息
     *
     * @param requestBody
     * @return
     */
    @POST("customer/list.do")
    Observable<Customers> loadData(@Body RequestBody requestBody);


}
