/*
 * Posts the caller's body to the developer voucher endpoint and emits the reply parsed into
 * VoucherBean.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.VoucherBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuildingDeveloperDetailCheckVoucherService {
    @POST("developer/voucher.do")
    Observable<VoucherBean> loadData(@Body RequestBody param);
}
