/*
 * Posts a caller-built RequestBody to department/queryDeptAndStaffTree.do and emits the reply
 * parsed as DepartmentData.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SelectExpoService {

    @POST("department/queryDeptAndStaffTree.do")
    Observable<DepartmentData> loadData(@Body RequestBody params);
}
