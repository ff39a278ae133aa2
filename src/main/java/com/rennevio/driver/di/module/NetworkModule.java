/*
 * Provides the networking building blocks: a Gson that maps camelCase fields to snake_case JSON
 * names, a 10 MiB response cache in the app cache directory, an OkHttpClient that stamps auth and
 * language headers on each request, and an MQTT client. Each method builds a new object per call.
 */
package com.rennevio.driver.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.retrofit.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class NetworkModule {

    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // For example, a field named driverId is written and read as driver_id.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder.create();
    }

    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    OkHttpClient provideOkHttpClient(Cache cache, Context context) {
        OkHttpClient okHttpClient;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new UserAgentInterceptor("Example App", "3.0.2"));
        // Adds the stored access token and language to every request.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .addHeader("Authorization", "Bearer " + PrefsCache.getInstance(context).getString(AppConstants.keyAccessToken))
                    .addHeader("X-Requested-With","XMLHttpRequest")
                    .addHeader("Accept-Language",PrefsCache.getInstance(context).getString(AppConstants.keyLanguage))
                    .build();

            return chain.proceed(request);
        });

        httpClient.cache(cache)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).addInterceptor(interceptor);

        okHttpClient = httpClient.build();
        return okHttpClient;
    }

    MqttAndroidClient provideMqttAndroidClient(Application application) {

        // A new id is generated per call; with the component's caching this runs once per
        // component.
        String clientId = org.eclipse.paho.client.mqttv3.MqttClient.generateClientId();
        return new MqttAndroidClient(application, ApiUrls.mqttUrl,
                clientId);
    }

}
