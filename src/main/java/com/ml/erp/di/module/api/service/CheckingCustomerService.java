/*
 * Customer calls: one loads call status records as BoDaInfo, the other loads search parameter
 * values as HouseTypeSearchValueList, each from a caller-built body.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.BoDaInfo;
import com.ml.erp.mvp.model.entity.HouseTypeSearchValueList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckingCustomerService {

    @POST("customer/listCallStatus.do")
    Observable<BoDaInfo> loadData(@Body RequestBody parm);
    @POST("customer/customerParams.do")
    Observable<HouseTypeSearchValueList> getCustomerParams(@Body RequestBody parm);

}
