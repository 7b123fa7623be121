/*
 * Posts the caller's body to the department and staff tree endpoint and emits the result as
 * DepartmentData.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.DepartmentData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactListService {

    @POST("department/queryDeptAndStaffTree.do")
    Observable<DepartmentData> loadData(@Body RequestBody parm);
}
