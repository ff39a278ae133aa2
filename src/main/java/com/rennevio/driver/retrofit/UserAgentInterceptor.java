/*
 * An OkHttp interceptor that stamps one fixed User-Agent on every request. The text is built once
 * from the constructor arguments and the device's Build values.
 */
package com.rennevio.driver.retrofit;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the User-Agent of every request to "appName/version (Android release; model)".
 */
public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String appName, String version) {
        userAgent = appName + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already set, and the rebuilt copy, not the original
        // request, is passed on.
        Request request = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build();
        return chain.proceed(request);
    }
}
