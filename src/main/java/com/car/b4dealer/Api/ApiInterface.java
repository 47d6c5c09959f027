package com.car.b4dealer.Api;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {
    /**
     * GETs the path, relative to the site's REST root, with per_page posts at most.
     */
    @GET
    Call<JsonElement> getBlogPosts(@Url String path, @Query("per_page") String perPage);
}
