/*
 * Loads a customer record from customer/detail.do, the path CustomerDetailService.loadCustomerData
 * also uses, and posts approvals whose reply parses as BasicJson.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.bean.CustomerDetail;
import com.ml.erp.mvp.model.entity.BasicJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerInfoService {

    @POST("customer/detail.do")
    Observable<CustomerDetail> loadData(@Body RequestBody params);

    @POST("customer/approve.do")
    Observable<BasicJson> approveCustomer(@Body RequestBody params);

}
