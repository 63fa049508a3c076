/*
 * Application interceptor that forwards each request unchanged and, once the response comes back,
 * notifies the registered listener when the status is 401. The response is returned in every case,
 * so the listener only observes the failure and cannot replace the response.
 */
package com.evrinex.data.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.evrinex.core.common.exception.unauthorized.UnauthorizedExceptionListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class UnauthorizedHeaderInterceptor implements Interceptor {
    private UnauthorizedExceptionListener unauthorizedExceptionListener;

    UnauthorizedHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder requestBuilder = chain.request().newBuilder();

        final Response response = chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));
        // With no listener set, a 401 passes through silently. An IOException from proceed skips
        // this check entirely.
        if (unauthorizedExceptionListener != null && response.code() == 401) {
            unauthorizedExceptionListener.onUnauthorizedException();
        }

        return response;
    }

    public void setUnauthorizedExceptionListener(UnauthorizedExceptionListener unauthorizedExceptionListener) {
        this.unauthorizedExceptionListener = unauthorizedExceptionListener;
    }
}
