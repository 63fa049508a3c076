/*
 * OkHttp interceptor that adds a bearer Authorization header to each outgoing request while an
 * access token is set. It leaves requests without the header when the token is the empty string.
 */
package com.evrinex.data.di.module.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Instrumented
class AuthHeaderInterceptor : Interceptor {
    private val AUTH_PREFIX = "Bearer "
    /**
     * Mutable, so the token can be replaced at runtime. The empty string means no header is added.
     */
    var accessToken: String? = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        if (accessToken != "") {
            // A token that already starts with "Bearer " is sent unchanged; otherwise the prefix
            // is prepended, so "abc" becomes "Bearer abc" and the prefix never appears twice.
            request.addHeader(
                "Authorization",
                if (accessToken?.startsWith(AUTH_PREFIX) == true) accessToken ?: "" else accessToken?.let { AUTH_PREFIX + accessToken } ?: ""
            )
        }

        return chain.proceed(request.build())
    }
}
