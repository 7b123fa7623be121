/*
 * Pages through users with one GET whose query carries the since and per_page values.
 */
package com.ml.erp.mvp.model.api.service;

import com.ml.erp.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The leading slash in /users makes the path absolute, so Retrofit keeps only the host of the
     * base URL and drops any path it carries.
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
