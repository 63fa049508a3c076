/*
 * Application interceptor that adds a bearer Authorization header to each outgoing request while a
 * token is set, and otherwise sends the request unchanged. The token is mutable state set through
 * setAccessToken, so it only reaches requests when set on the same instance the OkHttpClient
 * holds.
 */
package com.evrinex.data.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class AuthorizationHeaderInterceptor implements Interceptor {
    private static final String AUTH_PREFIX = "Bearer ";
    private String accessToken;

    AuthorizationHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder requestBuilder = chain.request().newBuilder();

        if (accessToken != null) {
            final String authHeader;
            // A token that already contains "Bearer " anywhere is used as is; otherwise the prefix
            // is added, so "abc" becomes "Bearer abc" while "Bearer abc" stays the same.
            if (accessToken.contains(AUTH_PREFIX)) {
                authHeader = accessToken;
            } else {
                authHeader = AUTH_PREFIX + accessToken;
            }
            requestBuilder.addHeader("Authorization", authHeader);
        }

        // requestBuilder is a non-null Request.Builder, so the test holds and the request is built
        // through OkHttp3Instrumentation.build.
        return chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
