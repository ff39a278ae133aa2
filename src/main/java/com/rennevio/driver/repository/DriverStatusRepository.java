/*
 * Gathers the driver status calls behind one object. Going offline uses the ride API, while food
 * order status checks, updates and cancellations use the food API. Route lookups use the proxy
 * API. It also offers a network check and reads and writes a stored value in PrefsCache. Each
 * network method returns the API's Observable as is, with no threading or error handling added
 * here.
 */
package com.rennevio.driver.repository;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.food.data.model.FoodMessageResponse;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.StatusAvailabilityModel;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.utilities.NetworkUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class DriverStatusRepository {
  private Context context;
  private PrefsCache preferences;
  private RideApiInterface rideApi;
  private FoodApiInterface foodApi;
  private ProxyApiInterface proxyApi;


  public DriverStatusRepository(Context context, RideApiInterface rideApi, FoodApiInterface foodApi, ProxyApiInterface proxyApi) {
    this.context = context;
    this.rideApi = rideApi;
    this.foodApi = foodApi;
    this.proxyApi = proxyApi;
    // Preferences are fetched once here and reused by setOffline, getStoredStatus and saveToken.
    this.preferences = PrefsCache.getInstance(context);
  }

  public Observable<Response<StatusAvailabilityModel>> setOffline(LatLng location, String token) {
    // location must not be null, since its latitude and longitude are read directly; the service
    // type id is read from preferences on every call.
    return rideApi.goOffline(location.latitude, location.longitude, preferences.getString(AppConstants.keyServiceTypeId), token);
  }

  public String getStoredStatus() {
    return preferences.getString(AppConstants.keyDriverStatus);
  }

  public Observable<Boolean> isNetworkAvailable() {
    return NetworkUtils.isNetworkAvailableObservable(context);
  }

  public Observable<Response<FoodMessageResponse>> updateOrderStatus(int requestId, String latLng, int status) {
    return foodApi.updateOrderStatus(requestId, latLng, status);
  }

  public Observable<Response<FoodRequestsResponse>> checkFoodStatus() {
    return foodApi.foodCheckStatus();
  }

  public Observable<Response<FoodMessageResponse>> cancelFoodOrder(int requestId, String reason) {
    return foodApi.cancelOrder(requestId, reason);
  }

  public Observable<Response<DirectionResponse>> fetchFoodDirection(LatLng pickUp, LatLng destination) {
    // Points are sent as "lat,lng" strings built by double concatenation; for example,
    // LatLng(12.5, 77.25) becomes "12.5,77.25".
    return proxyApi.getFoodDeliveryDirection(pickUp.latitude + "," + pickUp.longitude, destination.latitude + "," + destination.longitude);
  }

  public void saveToken(String refreshToken) {
    // Writes under keyDriverStatus, the same key getStoredStatus reads, so a later getStoredStatus
    // returns this refreshToken.
    preferences.putString2(AppConstants.keyDriverStatus, refreshToken);
  }
}
