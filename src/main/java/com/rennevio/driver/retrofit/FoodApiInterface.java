/*
 * Declares the Retrofit endpoints for food-delivery work as RxJava Observables: provider dues,
 * order polling, zone lookups, order status changes and cancellation, and paged order history.
 * Each method returns Response<T>, so a non-2xx HTTP reply reaches onNext as a Response to
 * inspect, while only transport or conversion failures go to onError. Paths are relative, so they
 * resolve against whichever Retrofit instance creates this interface.
 */
package com.rennevio.driver.retrofit;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.food.data.model.FoodMessageResponse;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.data.model.Zone;
import com.rennevio.driver.food.data.model.orderhistory.OrderHistory;
import com.rennevio.driver.model.zonepojo.ZoneResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FoodApiInterface {

    @GET(value = "api/v2/food/provider/dues")
    Observable<Response<EarningResponse>> getEarningDetail();

    @GET("api/v2/food/provider/check_order")
    Observable<Response<FoodRequestsResponse>> foodCheckStatus();

    /**
     * Unlike the api/v2 paths, this one has no version prefix, and lat and lng go as separate
     * query parameters; it shares its name with the LatLng overload below, so the argument types
     * pick the endpoint.
     */
    @GET("foods/check-zone-polygon")
    Observable<Response<Zone>> getOperatingZone(@Query("lat") double lat, @Query("lng") double lng);

    @FormUrlEncoded
    @POST("api/v2/food/provider/update_order_status/{order_id}")
    Observable<Response<FoodMessageResponse>> updateOrderStatus( @Path("order_id") int orderId, @Field("status") String status, @Field("preparation_time") int prepareTime);

    @FormUrlEncoded
    @POST("api/v2/food/provider/cancel_order/{order_id}")
    Observable<Response<FoodMessageResponse>> cancelOrder( @Path("order_id") int orderId, @Field("cancel_reason") String reason);

    @GET("api/v2/food/provider/orders")
    Observable<Response<OrderHistory>> getOrderHistory(@Query("page") int page, @Query("date") String date);

    /**
     * The whole LatLng goes as one latLng query value, in the string form Retrofit's converters
     * give it.
     */
    @GET("api/v2/food/provider/fetch-zones")
    Observable<Response<ZoneResponse>> getOperatingZone(@Query("latLng") LatLng latLng);
}
