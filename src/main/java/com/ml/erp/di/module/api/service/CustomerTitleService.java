/*
 * Posts the caller's body to the customer count list endpoint and emits the reply as
 * CustomerCount.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.CustomerCount;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerTitleService {
    @POST("customer/listCustomerCount.do")
    Observable<CustomerCount> loadData(@Body RequestBody parm);

}
