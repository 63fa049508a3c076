/*
 * Koin definition that wraps the OkHttpClient registered under the name OkHttpClient in a
 * RetrofitServiceCreator; it is the same client EvrinexServiceDefinition uses for its Retrofit
 * instance.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.network.RetrofitServiceCreator
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RetrofitServiceCreatorDefinition : Function2<Scope, ParametersHolder, RetrofitServiceCreator> {
    override fun invoke(scope: Scope, params: ParametersHolder): RetrofitServiceCreator =
        RetrofitServiceCreator(scope.get<OkHttpClient>(qualifier = named("OkHttpClient")))
}
