package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.Todo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TodoService {
    @POST("todo/list.do")
     Observable<Todo> loadData(@Body RequestBody params);
}
