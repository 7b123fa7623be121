/*
 * Two staff lookups: one posts for a staff member's details as ContactDetail, the other for
 * part-time job departments as Department.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.bean.Department;
import com.ml.erp.mvp.model.entity.ContactDetail;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContactInfoService {

    @POST("system/getStaffInfo.do")
    Observable<ContactDetail> loadData(@Body RequestBody parm);
    @POST("parttimejob/list.do")
    Observable<Department> loadPartTimeDepartment(@Body RequestBody parm);
}
