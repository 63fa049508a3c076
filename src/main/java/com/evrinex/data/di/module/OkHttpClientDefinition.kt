/*
 * Builds the shared OkHttp client with 30-second connect and read timeouts, four custom
 * interceptors and a logging interceptor. The interceptor instances are taken from the scope, so
 * changes made to those same objects reach later requests. A disk cache sits in the app's external
 * cache directory. Application interceptors run in the order they are added, so the logging
 * interceptor sees the headers set by the earlier ones.
 */
package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.NoAuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.UUIDInterceptor
import com.evrinex.data.di.module.interceptors.UserAgentInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object OkHttpClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // Upper bound, in bytes, on the disk space OkHttp's Cache may use.
        val cacheSize = 101485760L
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(scope.get<UserAgentInterceptor>())
            .addInterceptor(scope.get<AuthHeaderInterceptor>())
            .addInterceptor(scope.get<NoAuthHeaderInterceptor>())
            .addInterceptor(scope.get<UUIDInterceptor>())
            .addInterceptor(scope.get<HttpLoggingInterceptor>())
            .cache(Cache(File(scope.androidContext().externalCacheDir, "evrinex-http-cache"), cacheSize))
            .build()
    }
}
