/*
 * Application interceptor that adds an Evrinex-Data-Client-Device-Token header carrying the stored
 * androidId to each request once setAndroidId has been given a non-null value. Until then requests
 * pass unchanged, and setAndroidId(null) turns the header off again.
 */
package com.evrinex.data.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class UUIDHeaderInterceptor implements Interceptor {

    private String androidId;

    UUIDHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder requestBuilder = chain.request().newBuilder();

        if (androidId != null) {
            requestBuilder.addHeader("Evrinex-Data-Client-Device-Token", androidId);
        }

        return chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
