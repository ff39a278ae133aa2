/*
 * Builds and caches one Retrofit instance per backend, each with Gson conversion, RxJava2 call
 * adapters and an OkHttp client carrying a UserAgentInterceptor. Each getter creates its instance
 * on the first call and returns the cached one afterwards, so the base URL read from ApiUrls at
 * that moment stays for the life of the process. The rides and payment getters both use the pay
 * URL but keep separate instances, and the places getter trims its URL to a folder. Callers create
 * API interfaces from the returned instance.
 */
package com.rennevio.driver.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.rennevio.driver.helper.ApiUrls;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClients {

    /**
     * Static caches, null until the matching getter first runs; nothing in this class resets them.
     */
    private static Retrofit driverRetrofit;
    private static Retrofit ridesRetrofit;
    private static Retrofit paymentRetrofit;
    private static Retrofit proxyRetrofit;
    private static Retrofit placesRetrofit;

    public static Retrofit getProxyRetrofit() {
        // A builder is made on every call but only used when the instance is first built. The pool
        // keeps zero idle connections with a 1-nanosecond keep-alive, so a connection is not
        // reused once idle; both timeouts are 20 seconds, and failed connections are retried.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // The client, interceptor and base URL are fixed by this first build; later calls skip it.
        if (proxyRetrofit == null) {
            proxyRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.zonesUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.addInterceptor(new UserAgentInterceptor("Driver App", "3.0.2")).build())
                    .build();
        }

        return proxyRetrofit;
    }

    /**
     * Built on ApiUrls.baseUrl; LocationUpdateService creates its RideApiInterface from this
     * instance.
     */
    public static Retrofit getDriverRetrofit() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        if (driverRetrofit == null) {
            driverRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.addInterceptor(new UserAgentInterceptor("Driver App", "3.0.2")).build())
                    .build();
        }

        return driverRetrofit;
    }

    public static Retrofit getRidesRetrofit() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        if (ridesRetrofit == null) {
            ApiUrls.getPayUrl();
            // Endpoint paths used with this instance resolve against the pay base URL below.
            ridesRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.getPayUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.addInterceptor(new UserAgentInterceptor("Driver App", "3.0.2")).build())
                    .build();
        }

        return ridesRetrofit;
    }

    public static Retrofit getPaymentRetrofit() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        if (paymentRetrofit == null) {
            // This instance is built on the pay backend's URL.
            paymentRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.getPayUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.addInterceptor(new UserAgentInterceptor("Driver App", "3.0.2")).build())
                    .build();
        }

        return paymentRetrofit;
    }

    /**
     * The places service: its base is the folder of ApiUrls.placesUrl.
     */
    public static Retrofit getPlacesRetrofit() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        if (placesRetrofit == null) {
            placesRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrls.placesUrl.substring(0, ApiUrls.placesUrl.lastIndexOf('/') + 1))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.addInterceptor(new UserAgentInterceptor("Driver App", "3.0.2")).build())
                    .build();
        }

        return placesRetrofit;
    }
}
