package com.car.b4dealer.Api;

import com.car.b4dealer.Utills.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * A service for the site's REST root as Constant.BASE_URL names it now.
     */
    public static <T> T createServices(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
