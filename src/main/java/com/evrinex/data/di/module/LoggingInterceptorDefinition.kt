/*
 * Koin definition for an HttpLoggingInterceptor that sends each message to Logcat at verbose level
 * under the tag HTTP Logger.
 */
package com.evrinex.data.di.module

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggingInterceptorDefinition : Function2<Scope, ParametersHolder, HttpLoggingInterceptor> {
    /**
     * Level NONE means nothing is logged until the level is raised.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Log.v("HTTP Logger", message) }
            .apply { level = HttpLoggingInterceptor.Level.NONE }
}
