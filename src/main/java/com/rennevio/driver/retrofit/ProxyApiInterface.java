/*
 * Declares one RxJava endpoint that asks for directions between an origin and a destination, both
 * sent as query strings.
 */
package com.rennevio.driver.retrofit;

import com.rennevio.driver.model.DirectionResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProxyApiInterface {

    @GET("foods/directions?")
    Observable<Response<DirectionResponse>> getFoodDeliveryDirection(@Query("origin") String origin, @Query("destination") String destination);
}
