/*
 * Posts to the same department and staff query path as CommunicationListService and parses the
 * reply into Contacts.
 */
package com.ml.erp.di.module.api.service;

import com.ml.erp.mvp.model.entity.Contacts;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommunicationListContactService {

    @POST("department/queryDeptAndStaffForApp.do")
    Observable<Contacts> loadData(@Body RequestBody parm);
}
