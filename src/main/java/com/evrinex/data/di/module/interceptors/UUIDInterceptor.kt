/*
 * OkHttp interceptor that adds a device-token header carrying androidId to each request. While
 * androidId is null, requests go out without that header.
 */
package com.evrinex.data.di.module.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
class UUIDInterceptor : Interceptor {
    /**
     * Assigned from outside after construction, and read again on every request.
     */
    var androidId: String? = null
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        if (androidId != null) {
            request.addHeader(
                "Evrinex-Data-Client-Device-Token",
                androidId ?: "android_id"
            )
        }
        return chain.proceed(request.build())
    }
}
