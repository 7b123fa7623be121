/*
 * Both calls POST a caller-built RequestBody under system/, relative to the Retrofit base URL, and
 * parse the replies into Login and Menu respectively.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.bean.Menu;
import com.ml.erp.mvp.model.entity.Login;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    // 登陆
    @POST("system/login.do")
    Observable<Login> login(@Body RequestBody params);
    
    // 查询权限
    @POST("system/getUserAppPrivilage.do")
    Observable<Menu> queryPermission(@Body RequestBody params);
}
