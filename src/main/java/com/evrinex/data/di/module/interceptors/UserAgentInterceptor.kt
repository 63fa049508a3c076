/*
 * OkHttp interceptor that adds a User-Agent header to every request. The value is the JVM
 * "http.agent" system property, or "Android" when that property is absent.
 */
package com.evrinex.data.di.module.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

@Instrumented
class UserAgentInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain.request().newBuilder()
        // The property is read on each request, so a change to it applies from the next call.
        val userAgent = System.getProperty("http.agent")
        request.addHeader("User-Agent", userAgent ?: "Android") // if userAgent equals to null applied user agent for default android client
        return chain.proceed(request.build())
    }
}
