/*
 * Builds the four Retrofit service interfaces. Each uses the supplied Gson for JSON conversion and
 * an RxJava2 call adapter, so service methods can return Rx types. The ride, food and proxy
 * services run on the caller's OkHttpClient and differ only in base URL. The pay service instead
 * builds its own OkHttpClient around the given cache, with user-agent and logging interceptors and
 * 100-second timeouts but no authorization or language headers.
 */
package com.rennevio.driver.di.module;

import com.google.gson.Gson;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.retrofit.FoodApiInterface;
import com.rennevio.driver.retrofit.ProxyApiInterface;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;
import com.rennevio.driver.retrofit.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {

    RideApiInterface provideRideApiInterface(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.getRidesUrl())
                .build()
                .create(RideApiInterface.class);
    }

    FoodApiInterface provideFoodApiInterface(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.getFoodsUrl())
                .build()
                .create(FoodApiInterface.class);
    }

    ProxyApiInterface provideProxyApiInterface(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.xmlRidesUrl)
                .build()
                .create(ProxyApiInterface.class);
    }

    RennevioPayApiInterface provideRennevioPayApiInterface(Gson gson,Cache cache) {
        OkHttpClient okHttpClient;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At Level.NONE the logging interceptor passes requests through unchanged. It is added
        // after the user-agent interceptor, so raising the level would log requests with that
        // header already present.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new UserAgentInterceptor("Example App","3.0.2"));
        // The 100-second connect and read timeouts match the shared client, so pay calls and other
        // calls wait equally long before failing.
        httpClient.cache(cache)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).addInterceptor(interceptor);

        okHttpClient = httpClient.build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.getPayUrl())
                .build()
                .create(RennevioPayApiInterface.class);
    }

}
