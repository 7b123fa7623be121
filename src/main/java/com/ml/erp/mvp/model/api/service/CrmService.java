/*
 * Posts a RequestBody to customer/list.do, the path CustomerListService and CustomerService also
 * use, and emits Customers.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CrmService {
    @POST("customer/list.do")
     Observable<Customers> loadData(@Body RequestBody params);
}
