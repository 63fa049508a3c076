/*
 * OkHttp interceptor that forwards the request unchanged. When the response comes back, it
 * notifies the registered listener whenever the status code is 401.
 */
package com.evrinex.data.di.module.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.core.common.exception.unauthorized.UnauthorizedExceptionListener
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
class NoAuthHeaderInterceptor : Interceptor {
    /**
     * Assigned from outside. While it is null, 401 responses pass through with no notification.
     */
    var unauthorizedExceptionListener: UnauthorizedExceptionListener? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // apply returns the same response, so the listener call is only a side effect and the
        // caller still receives the 401 response.
        return chain.proceed(request.build()).apply {
            if (unauthorizedExceptionListener != null && code == 401) unauthorizedExceptionListener?.onUnauthorizedException()
        }
    }
}
