/*
 * Declares the Retrofit HTTP contract the driver app uses for sign-in, device handshakes, trips,
 * earnings, profile editing, food orders, zones and directions. Retrofit generates the
 * implementation, so each method only maps its arguments onto a path, query string, form fields,
 * multipart parts, a JSON body or headers. Most Call methods take the X-Requested-With and
 * Authorization values as explicit header arguments and run through execute or enqueue. The
 * Observable<Response<T>> methods pass no such headers and need an RxJava 2 call adapter on the
 * Retrofit instance. Several endpoints are declared more than once with different argument or
 * response types.
 */
package com.rennevio.driver.retrofit;

import com.google.gson.JsonObject;
import com.rennevio.driver.activity.accepreject.apimodel.AcceptRejectResponse;
import com.rennevio.driver.activity.accepreject.apimodel.StatusResponse;
import com.rennevio.driver.activity.driverDoctor.responseModel.GeoCodeResponse;
import com.rennevio.driver.activity.driverDoctor.responseModel.ReportSubmitResponse;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentRequest;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentResponse;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;
import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;
import com.rennevio.driver.activity.paymenthistory.response.PaymentResponse;
import com.rennevio.driver.activity.promotion.response.PromotionResponse;
import com.rennevio.driver.activity.questdetails.response.QuestDetailsResponse;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.food.data.model.FoodMessageResponse;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.data.model.OrderStatusRequest;
import com.rennevio.driver.food.data.model.ProviderStatusRequest;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.UpdateRatingRequest;
import com.rennevio.driver.home.model.DriverHomeResponse;
import com.rennevio.driver.model.AccountInfoResponse;
import com.rennevio.driver.model.AreaPredictions;
import com.rennevio.driver.model.BranchListResponse;
import com.rennevio.driver.model.DefaultMessageResponse;
import com.rennevio.driver.model.DestinationLocationRequestBody;
import com.rennevio.driver.model.DirectionResponse;
import com.rennevio.driver.model.DriverDocumentsTypeResponse;
import com.rennevio.driver.model.DriverInfoResponse;
import com.rennevio.driver.model.EditAccountResponse;
import com.rennevio.driver.model.EditProfileResponse;
import com.rennevio.driver.model.GetProfileModel;
import com.rennevio.driver.model.HandShakeAuthResponse;
import com.rennevio.driver.model.HandShakeResponse;
import com.rennevio.driver.model.LeaderBoardResponseModel;
import com.rennevio.driver.model.OwnerInfoResponse;
import com.rennevio.driver.model.PersonalInfoResponse;
import com.rennevio.driver.model.QuestResponse;
import com.rennevio.driver.model.RatingRequestModel;
import com.rennevio.driver.model.RefreshTokenResponse;
import com.rennevio.driver.model.ShareAndEarnModel;
import com.rennevio.driver.model.SignInRequestModel;
import com.rennevio.driver.model.SignInResponseModel;
import com.rennevio.driver.model.SosResponse;
import com.rennevio.driver.model.StatusAvailabilityModel;
import com.rennevio.driver.model.SummaryModel;
import com.rennevio.driver.model.TopEarnsModel;
import com.rennevio.driver.model.TopTripsModel;
import com.rennevio.driver.model.TripHistory;
import com.rennevio.driver.model.UpdateStatusRequestModel;
import com.rennevio.driver.model.UpdateStatusResponsemodel;
import com.rennevio.driver.model.VehicleInfoResponse;
import com.rennevio.driver.model.VerificationModel;
import com.rennevio.driver.model.ZohoUserToken;
import com.rennevio.driver.model.surgepojo.SurgeResponse;
import com.rennevio.driver.model.zonepojo.ZoneResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Observable<Response<T>> methods deliver every HTTP reply, including 4xx and 5xx, through onNext,
 * so callers must check isSuccessful and read errorBody themselves; only I/O or conversion
 * failures reach onError. A Call object can be executed or enqueued once; clone gives a fresh one
 * for a retry.
 */
public interface RideApiInterface {

    /**
     * Each map key becomes a part name and each RequestBody becomes that part's content, so
     * callers choose the media type of every value; a null map makes Retrofit throw before any
     * request is sent. The reply decodes into the same SignInResponseModel type as the token
     * endpoint.
     */
    @POST("api/v2/provider/register")
    @Multipart
    Call<SignInResponseModel> registration(@Header("X-Requested-With") String apiKey, @PartMap Map<String, RequestBody> map);

    //Auth
    @POST("api/v2/provider/oauth/token")
    Call<SignInResponseModel> login(@Header("X-Requested-With") String apiKey, @Header("Accept-Language") String header, @Body SignInRequestModel requestModel);

    /**
     * Overload of login for the Observable path, with the same token endpoint and body but no
     * X-Requested-With argument. Retrofit omits a header whose value is null rather than sending
     * it empty.
     */
    @POST("api/v2/provider/oauth/token")
    Observable<Response<SignInResponseModel>> login(@Header("Accept-Language") String header, @Body SignInRequestModel requestModel);

    /**
     * The map is serialized by the configured converter into a JSON object with one key per entry.
     * The reply stays an untyped Gson JsonObject, so parsing it is left to the caller.
     */
    @POST("api/v2/user/send-mobile-verification-code")
    Observable<Response<JsonObject>> sendMobileVerificationCode(@Body Map<String, String> map);

    @POST("api/v2/user/verify-mobile")
    Observable<Response<JsonObject>> verifyMobile(@Body Map<String, String> map);

    /**
     * The reset, forgot and change password endpoints share this shape: a free-form string map
     * body and a JsonObject reply. A misspelled key is therefore not caught at compile time.
     */
    @POST("api/v2/provider/reset/password")
    Observable<Response<JsonObject>> resetPassword(@Body Map<String, String> map);

    @POST("api/v2/provider/forgot/password")
    Observable<Response<JsonObject>> forgotPassword(@Body Map<String, String> map);

    @POST("api/v2/provider/profile/password")
    Observable<Response<JsonObject>> changePassword(@Body Map<String, String> map);

    /**
     * Authenticated handshake: device and app details go as URL-encoded form fields alongside both
     * headers. Retrofit leaves out any field whose argument is null, so a missing carrier or
     * subscriber id disappears from the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/handshakeWithAuth")
    Call<HandShakeAuthResponse> getHandShakeAuthResponse(
            @Header("X-Requested-With") String apiKey,
            @Header("Authorization") String authKey,
            @Field("app_platform") String appPlatform,
            @Field("app_version") String appVersion,
            @Field("device_id") String device_id,
            @Field("carrier") String carrier,
            @Field("device_manufacturer") String device_manufacturer,
            @Field("device_model") String device_model,
            @Field("device_resolution") String device_resolution,
            @Field("registration_id") String registration_id,
            @Field("hash") String hash,
            @Field("subscriber_id") String subscriber_id);

    /**
     * Sends the same device form as getHandShakeAuthResponse plus device_ads_id and device_imei,
     * but carries no headers at all. It therefore needs no access token to be built.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/handshake")
    Call<HandShakeResponse> getHandShakeResponse(
            @Field("app_platform") String appPlatform, @Field("app_version") String appVersion,
            @Field("device_id") String device_id, @Field("carrier") String carrier,
            @Field("device_manufacturer") String device_manufacturer,
            @Field("device_model") String device_model, @Field("device_resolution") String device_resolution,
            @Field("registration_id") String registration_id, @Field("hash") String hash,
            @Field("subscriber_id") String subscriber_id, @Field("device_ads_id") String device_ads_id,
            @Field("device_imei") String device_imei);

    /**
     * Posts an empty body. The only input is the Authorization value the caller passes, so the
     * caller decides which token goes into that header.
     */
    @POST("api/v2/provider/refresh/token")
    Call<RefreshTokenResponse> sendRefreshToken(@Header("X-Requested-With") String header, @Header("Authorization") String authorization);

    /**
     * Returns the raw ResponseBody, which the caller must close or read fully so the underlying
     * connection is released. id is the single form field.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/logout")
    Call<ResponseBody> logout(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Header("Accept-Language") String language, @Field("id") String id);

    /**
     * A GET whose only inputs are the two headers, so the recipient of the new code can come only
     * from the Authorization value.
     */
    @GET("api/v2/provider/resend-otp")
    Call<VerificationModel> resendVerificationCode(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken);

    /**
     * Submits the OTP together with device identity fields. Every field is a plain string, so any
     * formatting the server expects is up to the caller.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/verify-provider")
    Call<VerificationModel> sendVerificationCode(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Header("Accept-Language") String language,
                                                 @Field("device_id") String device_id, @Field("device_type") String device_type,
                                                 @Field("device_token") String device_token, @Field("otp") String otp,
                                                 @Field("manufacturer") String manufacturer, @Field("device_model") String device_model);

    @GET("api/v2/provider/profile")
    Call<GetProfileModel> getProfile(@Header("X-Requested-With") String apiKey, @Header("Authorization") String accessToken);

    //    Trip API
    @GET("api/v2/provider/trip/accept/{id}")
    Observable<Response<StatusResponse>> acceptRide(@Path("id") int id, @Query("lat") Object lat, @Query("lng") Object lng, @Query("is_rooted_device") boolean is_rooted_device,
                                             @Query("device_type") String device_type, @Query("device_ads_id") String device_ads_id, @Query("device_imei") String device_imei, @Query("device_id") String device_id,
                                             @Query("subscriber_id") String subscriber_id, @Query("manufacturer") String manufacturer, @Query("device_model") String device_model, @Query("device_screen_size") String device_screen_size);

    /**
     * The int id is converted with String.valueOf into the {id} segment, so 42 yields
     * trip/reject/42. The line query parameter is dropped from the URL when null.
     */
    @GET("api/v2/provider/trip/reject/{id}")
    Observable<Response<StatusResponse>> rejectRide(@Path("id") int id, @Query("line") String line);

    /**
     * Unlike rejectRide, the trip id travels in the form body rather than the path, next to the
     * free-text cancel_reason.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/cancel")
    Observable<Response<StatusResponse>> cancelAcceptedRide(@Field("id") int id, @Field("cancel_reason") String cancelReason);

    /**
     * lat, lng and service_type_id are typed Object, so Retrofit sends whatever their toString
     * returns: a Double 12.5 becomes "12.5", and a null drops the field. goOffline posts the
     * identical form but decodes the reply as StatusAvailabilityModel instead of StatusResponse.
     */
    @POST("api/v2/provider/profile/available")
    @FormUrlEncoded
    Observable<Response<StatusResponse>> driverOnlineOfflineOffLine(@Field("lat") Object lat, @Field("lng") Object lng,
                                                             @Field("service_type_id") Object service_type_id,
                                                             @Field("service_status") String service_status);

    @POST("api/v2/provider/profile/available")
    @FormUrlEncoded
    Observable<Response<StatusAvailabilityModel>> goOffline(@Field("lat") Object lat, @Field("lng") Object lng,
                                                     @Field("service_type_id") Object service_type_id,
                                                     @Field("service_status") String service_status);

    /**
     * The same GET trip path is also used by updateLocation, getTripList and getTripListDetail.
     * These methods differ only in the query parameters they attach and the type the reply is
     * decoded into.
     */
    @GET("api/v2/provider/trip")
    Observable<Response<AcceptRejectResponse>> newIncomingRideRequest(@Query("object") int value);

    /**
     * id is URL-encoded into {id}. latitude and longitude are sent as text exactly as the caller
     * formatted them, so their precision depends on how the caller builds the strings.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/trip/{id}/calculate")
    Call<ResponseBody> getLiveTracking(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Path("id") String id, @Field("latitude") String latitude,
                                       @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/v2/provider/report/fake-gps")
    Call<ResponseBody> reportFakeGPSAPI(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Field("faker_id") String faker_id);

    /**
     * Posts the trip status as a JSON body. updateStatus targets the same path with a String id
     * and explicit headers and returns a Call instead.
     */
    @POST("api/v2/provider/trip/{id}")
    Observable<Response<UpdateStatusResponsemodel>> updateRideStatus(@Path("id") int id, @Body UpdateStatusRequestModel status);

    /**
     * Shares its path with updateRatingStatus, but sends an UpdateRatingRequest body and decodes a
     * StatusResponse.
     */
    @POST("api/v2/provider/trip/{id}/rate")
    Observable<Response<StatusResponse>> completeRideWithRate(@Path("id") int id, @Body UpdateRatingRequest requestModel);

    /**
     * A location ping sent as a GET on the trip path. The doubles are written into the query
     * string by their string form, so 23.7 appears as latitude=23.7. bearing and actual_distance
     * are pre-formatted strings and are dropped when null.
     */
    @GET("api/v2/provider/trip")
    Call<ResponseBody> updateLocation(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Query("latitude") double latitude, @Query("longitude") double longitude
            , @Query("bearing") String bearing, @Query("actual_distance") String actual_distance);



    /**
     * quest_date is sent verbatim, so the date format is whatever the caller produces.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/daily-quest-bonus")
    Call<QuestResponse> getQuest(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Field("quest_date") String quest_date);

    /**
     * This and the two leaderboard endpoints below are POSTs without body parameters. Retrofit
     * sends an empty request body, and the two headers are the only inputs.
     */
    @POST("api/v2/provider/summary")
    Call<SummaryModel> getSummury(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken);

    @POST("api/v2/provider/daily-top-earners")
    Call<TopEarnsModel> getTopEarner(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken);

    @POST("api/v2/provider/daily-top-trips")
    Call<TopTripsModel> getTopTrips(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken);

    @GET("api/v2/provider/earning-detail")
    Call<EarningResponse> getEarningDetail(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken);

    /**
     * page is a primitive int and is always sent. start_date, end_date and status are left out of
     * the URL when null, so passing null removes that filter from the request.
     */
    @GET("api/v2/provider/requests/history")
    Call<TripHistory> getHistory(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Query("start_date") String start_date, @Query("end_date") String end_date, @Query("status") String status,
                                 @Query("page") int page);


    /**
     * As with registration, map keys become part names, and text values and files alike must be
     * wrapped as RequestBody by the caller.
     */
    @Multipart
    @POST("api/v2/provider/profile/post-provider-profile-edit-info")
    Call<AccountInfoResponse> editProviderProfileInfo(@Header("X-Requested-With") String header,
                                                      @Header("Authorization") String token,
                                                      @PartMap Map<String, RequestBody> requestBody);

    /**
     * getProviderProfileInfo and getEditAccountInfo use the same GET path. This Observable variant
     * passes no headers and decodes into EditAccountResponse.
     */
    @GET("api/v2/provider/profile/get-provider-profile-edit-info")
    Observable<Response<EditAccountResponse>> getDriverStatus();

    @GET("api/v2/provider/reset-locations")
    Call<DefaultMessageResponse> resetDestinations(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken);

    /**
     * The nested Locations type of this reply is the body type of updateDestinationAddresses.
     */
    @GET("api/v2/provider/get-locations")
    Call<DestinationLocationRequestBody> getDestinationLocation(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken);

    /**
     * Posts the whole AreaPredictions object as the JSON body. It is the same type
     * getPredictedPlace returns, so a prediction result can be sent back without conversion.
     */
    @POST("api/v2/provider/add-locations")
    Call<DefaultMessageResponse> setDestinationAddresses(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Body AreaPredictions predictions);

    /**
     * The body is one DestinationLocationRequestBody.Locations, the nested type from
     * getDestinationLocation's reply, so an entry from that reply can be sent back unchanged.
     */
    @POST("api/v2/provider/update-locations")
    Call<DefaultMessageResponse> updateDestinationAddresses(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Body DestinationLocationRequestBody.Locations predictions);

    /**
     * Confirms a cash payment with request_id as a String; sendPaymentStatusObserver posts the
     * same form with an int id. confirmed is a free string whose accepted values are set by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/payment-with-cash-confirmed")
    Call<ResponseBody> sendPaymentStatus(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Field("request_id") String request_id, @Field("confirmed") String confirmed);

    @POST("api/v2/provider/payment-with-cash-confirmed")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> sendPaymentStatusObserver(@Field("request_id") int request_id, @Field("confirmed") String confirmed);

    /**
     * Every input travels as a query parameter, and a null lat or lng drops that parameter from
     * the URL.
     */
    @GET("api/v2/provider/price-surge?")
    Call<SurgeResponse> getSurgeZones(@Header("X-Requested-With") String apiKey,
                                      @Header("Authorization") String accessToken,
                                      @Query("service_type_id") String surge_id,
                                      @Query("lat") String lat,
                                      @Query("lng") String lng);


    /**
     * Observable counterpart for surge data that adds a showCityPolygon value, sent as a string
     * query parameter.
     */
    @GET("api/v2/provider/show-surge-boost?")
    Observable<Response<SurgeResponse>> getSurgeZone(@Query("service_type_id") String surge_id,
                                              @Query("lat") String lat,
                                              @Query("lng") String lng,
                                              @Query("showCityPolygon") String showCityPolygon);

    /**
     * Resolved against the base URL without the api/v2 prefix and sent without headers. origin and
     * destination are passed through as given and URL-encoded by Retrofit.
     */
    @GET("directions?")
    Call<DirectionResponse> getDirection(@Query("origin") String origin,
                                         @Query("destination") String destination);

    @GET("foods/directions?")
    Call<DirectionResponse> getFoodDirection(@Query("origin") String origin,
                                             @Query("destination") String destination);

    /**
     * A POST with only the trip id in the path. Retrofit sends an empty body.
     */
    @POST("api/v2/provider/trip/{id}/sos")
    Observable<Response<SosResponse>> sosCall(@Path("id") String id);




    //    Ride Sharing API

    @FormUrlEncoded
    @POST("api/v2/provider/call-ack")
    Call<ResponseBody> sendCallAcknowledgementRides(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Field("request_id") String request_id, @Field("provider_id") String provider_id);

    /**
     * A GET whose only inputs are the two headers; the reply is decoded as FoodRequestsResponse.
     */
    @GET("api/v2/food/provider/check_order")
    Call<FoodRequestsResponse> foodCheckStatus(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken);

    /**
     * Rides location update. updateFoodProviderLocation posts the same two doubles to the food
     * path.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/location-update")
    Call<ResponseBody> updateRidesProviderLocation(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Field("latitude") double latitude, @Field("longitude") double longitude
    );

    /**
     * getTripListDetail repeats these four parameters and adds the int detail, which is always
     * sent.
     */
    @GET("api/v2/provider/trip")
    Observable<Response<RidesTripResponse>> getTripList(@Query("latitude") double latitude, @Query("longitude") double longitude,
                                                 @Query("bearing") String bearing, @Query("actual_distance") String actual_distance);

    @GET
    Observable<Response<DirectionResponse>> getRideDirection(@Url String url,
                                                      @Query("origin") String start,
                                                      @Query("destination") String end);

    @GET("api/v2/provider/trip")
    Observable<Response<RidesTripResponse>> getTripListDetail(@Query("latitude") double latitude,
                                                       @Query("longitude") double longitude,
                                                       @Query("bearing") String bearing,
                                                       @Query("actual_distance") String actual_distance,
                                                       @Query("detail") int detail);


    /**
     * Posted with no fields. getEarningDetailsSummaryDailyWithoutDate posts to the same path with
     * a start_date form field.
     */
    @POST("api/v2/provider/earning-summary-daily")
    Observable<Response<EarnigResponseModel>> getEarningSummaryDaily();


    @POST("api/v2/provider/earning-summary-daily")
    @FormUrlEncoded()
    Observable<Response<EarnigResponseModel>> getEarningDetailsSummaryDailyWithoutDate(@Field("start_date") String date);

    /**
     * Weekly variant with start_date; getEarningSummaryWeekly posts to the same path with no
     * fields.
     */
    @POST("api/v2/provider/earning-summary-weekly")
    @FormUrlEncoded()
    Observable<Response<EarnigResponseModel>> getEarningDetailsSummaryWeeklyWithoutDate(@Field("start_date") String date);

    @POST("api/v2/provider/earning-summary-monthly")
    Observable<Response<EarnigResponseModel>> getEarningSummaryMonthly();


    /**
     * Monthly variant with start_date; getEarningSummaryMonthly posts to the same path with no
     * fields.
     */
    @POST("api/v2/provider/earning-summary-monthly")
    @FormUrlEncoded()
    Observable<Response<EarnigResponseModel>> getEarningDetailsSummaryMonthlyWithoutDate(@Field("start_date") String date);

    @POST("api/v2/provider/earning-summary-weekly")
    Observable<Response<EarnigResponseModel>> getEarningSummaryWeekly();

    /**
     * The third declaration of get-provider-profile-edit-info, this one decoding into
     * AccountInfoResponse. editProviderProfileInfo returns the same type.
     */
    @GET("api/v2/provider/profile/get-provider-profile-edit-info")
    Call<AccountInfoResponse> getProviderProfileInfo(@Header("X-Requested-With") String apiKey, @Header("Authorization") String accessToken);


    @GET("api/v2/provider/profile/get-driving-info")
    Call<DriverInfoResponse> getDriverInfo(@Header("X-Requested-With") String apiKey, @Header("Authorization") String accessToken);

    @GET("api/v2/provider/profile/get-owner-info")
    Call<OwnerInfoResponse> getOwnerInfo(@Header("X-Requested-With") String apiKey, @Header("Authorization") String accessToken);


    @GET("api/v2/provider/documents")
    Call<DriverDocumentsTypeResponse> getDocumentTypeList(@Header("X-Requested-With") String apiKey, @Header("Authorization") String accessToken);

    /**
     * A POST without body parameters or headers, so Retrofit sends an empty body.
     */
    @POST("api/v2/provider/driver-doctor/call-test")
    Observable<Response<ResponseBody>> makeTestCall();

    /**
     * Observable counterpart of sendCallAcknowledgementRides. It sends an int request_id with no
     * provider_id field and no headers.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/call-ack")
    Observable<Response<ResponseBody>> sendCallACKRides(@Field("request_id") int request_id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL
     * instead of appending it to the base URL's own path.
     */
    @POST("/api/v2/provider/driver-doctor/report-submit")
    Observable<Response<ReportSubmitResponse>> submitDoctorReport(@Body Map<String, Object> requestBody);

    //    Zone Api

    @GET("fetch-zones?city_id=5adc611f87f85c379c721de7")
    Call<ZoneResponse> getAllZone();

    @GET
    Observable<Response<GeoCodeResponse>> getFormattedAddress(@Url String url,
                                                       @Query("latlng") String key);


    @GET
    Observable<Response<ServiceCenterResponse>> getServiceCenter(@Url String url, @Query("type") String key);

    /**
     * The query text goes in q, URL-encoded by Retrofit.
     */
    @GET("area-prediction")
    Call<AreaPredictions> getPredictedPlace(@Query("q") String query);

    /**
     * Form POST without headers; type and mobile are the only fields.
     */
    @POST("zoho/get-emails")
    @FormUrlEncoded
    Call<ZohoUserToken> retriveZohoMail(@Field("type") String type, @Field("mobile") String phoneNumber);

    /**
     * Food-side location update with the same fields as updateRidesProviderLocation. Both doubles
     * are always sent.
     */
    @POST("api/v2/food/provider/location-update")
    @FormUrlEncoded
    Call<ResponseBody> updateFoodProviderLocation(
            @Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Field("latitude") double latitude
            , @Field("longitude") double longitude
    );

    @GET("api/v2/provider/profile/get-profile-info")
    Call<PersonalInfoResponse> getProfileInfo(@Header("X-Requested-With") String header, @Header("Authorization") String token);

    @GET("api/v2/provider/profile/get-provider-profile-edit-info")
    Call<EditAccountResponse> getEditAccountInfo(@Header("X-Requested-With") String header, @Header("Authorization") String token);

    /**
     * Profile, owner, driving and vehicle saves all use this multipart pattern. Each returns the
     * same model as its matching get endpoint, for example saveOwnerInfo and getOwnerInfo both
     * yield OwnerInfoResponse.
     */
    @Multipart
    @POST("api/v2/provider/profile/post-profile-info")
    Call<PersonalInfoResponse> saveProfileInfo(@Header("X-Requested-With") String header,
                                               @Header("Authorization") String token,
                                               @PartMap Map<String, RequestBody> requestBody);

    @Multipart
    @POST("api/v2/provider/profile/post-owner-info")
    Call<OwnerInfoResponse> saveOwnerInfo(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String token,
                                          @PartMap Map<String, RequestBody> requestBody);

    @Multipart
    @POST("api/v2/provider/profile/post-driving-info")
    Call<DriverInfoResponse> saveDriverInfo(@Header("X-Requested-With") String header,
                                            @Header("Authorization") String token,
                                            @PartMap Map<String, RequestBody> requestBody);

    @Multipart
    @POST("api/v2/provider/profile/post-vehicle-info")
    Call<VehicleInfoResponse> saveVehicleInfo(@Header("X-Requested-With") String header,
                                              @Header("Authorization") String token,
                                              @PartMap Map<String, RequestBody> requestBody);


    @GET("api/v2/provider/profile/get-vehicle-info")
    Call<VehicleInfoResponse> getVehicleInfo(@Header("X-Requested-With") String header, @Header("Authorization") String token);

    /**
     * Note the path: get-provider-edit-info is a different endpoint from
     * get-provider-profile-edit-info used by three other methods.
     */
    @GET("api/v2/provider/profile/get-provider-edit-info")
    Call<EditProfileResponse> getEditInfo(@Header("X-Requested-With") String header, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/v2/provider/set-locale")
    Call<ResponseBody> setLocale(@Header("X-Requested-With") String apiKey, @Header("Authorization")
            String accessToken, @Field("language") String language);

    /**
     * Form-encoded order status update. preparation_time is a primitive int and is always sent,
     * even as 0. The overload below posts to the same path with a JSON OrderStatusRequest body
     * instead.
     */
    @POST("api/v2/food/provider/update_order_status/{order_id}")
    @FormUrlEncoded
    Call<FoodMessageResponse> updateOrderStatus(@Header("X-Requested-With") String header,
                                                @Header("Authorization") String token,
                                                @Path("order_id") int orderId,
                                                @Field("status") String status,
                                                @Field("preparation_time") int estimatedTime
    );
    @POST("api/v2/food/provider/update_order_status/{order_id}")

    Call<FoodMessageResponse> updateOrderStatus(@Header("X-Requested-With") String header,@Header("Authorization") String token,@Path("order_id") int orderId, @Body OrderStatusRequest body
    );

    /**
     * Accept and reject both post the same OrderStatusRequest JSON body type, differing only in
     * path.
     */
    @POST("api/v2/food/provider/accept_order/{order_id}")
    Call<FoodMessageResponse> acceptOrder(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String token,
                                          @Path("order_id") int orderId,
                                          @Body OrderStatusRequest body
    );

    @POST("api/v2/food/provider/reject_order/{order_id}")
    Call<FoodMessageResponse> rejectOrder(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String token,
                                          @Path("order_id") int orderId,
                                          @Body OrderStatusRequest body
    );

    /**
     * Unlike accept and reject, cancel sends a form field rather than a JSON body.
     */
    @FormUrlEncoded
    @POST("api/v2/food/provider/cancel_order/{order_id}")
    Call<FoodMessageResponse> cancelOrder(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String token,
                                          @Path("order_id") int orderId,
                                          @Field("cancel_reason") String reason
    );

    /**
     * lat, lng and details are typed Object, so each is sent as its toString value and dropped
     * when null.
     */
    @POST("api/v2/provider/sos-999")
    @FormUrlEncoded
    Call<DefaultMessageResponse> postSOS(@Header("X-Requested-With") String header,
                                         @Header("Authorization") String token,
                                         @Field("lat") Object lat,
                                         @Field("lan") Object lng,
                                         @Field("details") Object details

    );

    /**
     * Call counterpart of updateRideStatus on the same path, taking a String id and explicit
     * headers.
     */
    @POST("api/v2/provider/trip/{id}")
    Call<UpdateStatusResponsemodel> updateStatus(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Path("id") String id, @Body UpdateStatusRequestModel status);

    /**
     * Same path as completeRideWithRate, but sends a RatingRequestModel body and decodes an
     * UpdateStatusResponsemodel.
     */
    @POST("api/v2/provider/trip/{id}/rate")
    Call<UpdateStatusResponsemodel> updateRatingStatus(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Path("id") String id, @Body RatingRequestModel requestModel);

    @Multipart
    @POST("api/v2/provider/update-document/{document_id}")
    Call<ResponseBody> updateDocumentById(@Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Path("document_id") int document_id, @Part MultipartBody.Part image);

    /**
     * Food-side call acknowledgement; it has the same fields as sendCallAcknowledgementRides but a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/v2/food/provider/call-ack")
    Call<ResponseBody> sendCallAcknowledgementFoods(
            @Header("X-Requested-With") String apiKey, @Header
            ("Authorization") String accessToken, @Field("request_id") String request_id, @Field("provider_id") String provider_id
    );

    /**
     * The int bankId is written into the path, so 7 yields profile/banks/7.
     */
    @GET("api/v2/provider/profile/banks/{bankId}")
    Call<BranchListResponse> getBranch(@Header("X-Requested-With") String apiKey,
                                       @Header("Authorization") String accessToken,
                                       @Path("bankId") int id

    );

    @FormUrlEncoded
    @POST("api/v2/provider/earning-details")
    Observable<Response<EarningDetailsResponseModel>> getEarningDetails(@Field("start_date") String start_date, @Field("end_date") String end_date, @Field("type") String type);

    /**
     * The start_date argument is sent under the form field name previous_date.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/quest-history")
    Observable<Response<PromotionResponse>> getPromotionDetails(@Field("previous_date") String start_date);

    @FormUrlEncoded
    @POST("api/v2/provider/quest-details")
    Observable<Response<QuestDetailsResponse>> getQuestDetails(@Field("campaign_date") String campaign_date, @Field("campaign_id") String campaign_id);

    /**
     * A POST whose only input is the page query parameter, so Retrofit sends an empty body.
     */
    @POST("api/v2/provider/driver-payment-history")
    Observable<Response<PaymentResponse>> getPaymentDetails(@Query("page") int page);

    /**
     * Both coordinates are primitive doubles and are always sent. The leaderboard call below has
     * the same form.
     */
    @FormUrlEncoded
    @POST("api/v2/provider/dashboard")
    Observable<Response<DriverHomeResponse>> getDriverHomeData(@Field("lat") double lat, @Field("lng") double lng);

    @FormUrlEncoded
    @POST("api/v2/provider/leader-board")
    Observable<Response<LeaderBoardResponseModel>> getLeaderBoardData(@Field("lat") double lat, @Field("lng") double lng);

    /**
     * The InitPaymentRequest is serialized as a JSON body; a null argument makes Retrofit throw
     * before the request is sent.
     */
    @POST("api/v2/provider/init_payment")
    Observable<Response<InitPaymentResponse>> initDuePayment(@Body InitPaymentRequest initPaymentRequest);

    @FormUrlEncoded
    @POST("api/v2/provider/share-and-earn")
    Call<ShareAndEarnModel> getEarnedData(@Header("X-Requested-With") String header,
                                          @Header("Authorization") String token,
                                          @Field("service_type_id") String id
    );

    /**
     * A GET whose only inputs are the two headers; the reply is decoded into
     * ProviderStatusRequest.
     */
    @GET("api/v2/provider/driver-status")
    Call<ProviderStatusRequest> getProviderStatus(@Header("X-Requested-With") String header, @Header("Authorization") String token);
}
