/*
 * Posts a RequestBody to advCsrMap/chg/list.do and parses the reply with the same Customers type
 * the customer list calls use.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.Customers;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerTransferRecordService {
    @POST("advCsrMap/chg/list.do")
    Observable<Customers> loadData(@Body RequestBody params);
}
