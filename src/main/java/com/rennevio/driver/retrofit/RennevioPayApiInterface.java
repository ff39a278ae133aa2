/*
 * Declares the pay-backend endpoints for agreement status, payment creation, OAuth tokens and
 * agreement cancellation. Headers such as Authorization and Content-Type are passed by the caller
 * on each call, not added by a client, so every caller must supply them. Two styles are mixed: the
 * Observable<Response<T>> methods run when subscribed, while the Call methods send nothing until
 * the caller executes or enqueues them.
 */
package com.rennevio.driver.retrofit;

import com.rennevio.driver.activity.duepayment.apimodel.CreatePaymentRequest;
import com.rennevio.driver.activity.duepayment.apimodel.CreatePaymentResponse;
import com.rennevio.driver.activity.duepayment.apimodel.NewTokenRequest;
import com.rennevio.driver.activity.duepayment.apimodel.NewTokenResponse;
import com.rennevio.driver.model.DefaultMessageResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RennevioPayApiInterface {

    @GET("api/agreement-status/{mobile}")
    Observable<Response<DefaultMessageResponse>> getBkashStatus(@Header("Content-Type") String contentType,
                                                         @Header("Authorization") String authorization,
                                                         @Path("mobile") String mobile);

    @POST("api/payment")
    Call<CreatePaymentResponse> createbKashPayment(@Header("Authorization") String authorization,
                                               @Header("Content-Type") String contentType,
                                               @Header("Accept") String accept,
                                               @Body CreatePaymentRequest createPaymentRequest);

    /**
     * Both token methods post the same NewTokenRequest body to oauth/token; use this one in Rx
     * chains and the Call version below for direct execution.
     */
    @POST("oauth/token")
    Observable<Response<NewTokenResponse>> getOAuthToken(@Body NewTokenRequest newTokenRequest);

    @POST("oauth/token")
    Call<NewTokenResponse> getbKashOAuthToken(@Body NewTokenRequest newTokenRequest);

    /**
     * Same header and path shape as the status call, aimed at the cancel endpoint instead.
     */
    @GET("api/agreement-cancel/{mobile}")
    Observable<Response<DefaultMessageResponse>> cancelBkashAgreement(@Header("Content-Type") String contentType,
                                                               @Header("Authorization") String authorization,
                                                               @Path("mobile") String mobile);
}
