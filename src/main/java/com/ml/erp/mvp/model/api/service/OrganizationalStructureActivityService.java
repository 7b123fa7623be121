/*
 * Three POSTs taking caller-built RequestBodies: one yielding BasicJson, the department and staff
 * query parsed into OrganizationalStructure, and the province or city dictionary parsed into
 * ProvinceAndCity.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.BasicJson;
import com.ml.erp.mvp.model.entity.OrganizationalStructure;
import com.ml.erp.mvp.model.entity.ProvinceAndCity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrganizationalStructureActivityService {
    @POST("")
    Observable<BasicJson> loadData(@Body RequestBody params);

    @POST("department/querySubDeptAndStaff.do")
    Observable<OrganizationalStructure> loadOrganizationalStructure(@Body RequestBody params);

    /**
     * CustomerSearchService.loadRegion posts to this same path but parses the reply as Region.
     */
    @POST("dictionaries/getProvinceOrCity.do")
     Observable<ProvinceAndCity> loadProvinceAndCity(@Body RequestBody params);
}
