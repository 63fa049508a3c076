/*
 * Builds the Retrofit-backed EvrinexService implementation for Koin. A Gson instance is first
 * configured with four type adapter factories, then a Retrofit builder combines the OkHttpClient
 * registered under the name OkHttpClient, the base URL from BaseUrlBridge, two converters and an
 * RxJava2 call adapter, and generates the service interface from it.
 */
package com.evrinex.data.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evrinex.data.EvrinexService
import com.evrinex.data.navigation.adapter.createNavigationTypeAdapter
import com.evrinex.data.ncenter.adapter.createNotificationsTypeAdapter
import com.evrinex.data.search.adapter.createSearchTypeAdapter
import com.evrinex.data.widget.adapter.createWidgetTypeAdapter
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal object EvrinexServiceDefinition : Function2<Scope, ParametersHolder, EvrinexService> {
    override fun invoke(scope: Scope, params: ParametersHolder): EvrinexService {
        // Each registered factory lets Gson read and write the matching widget, notification,
        // navigation or search types when bodies are converted.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(createWidgetTypeAdapter())
            .registerTypeAdapterFactory(createNotificationsTypeAdapter())
            .registerTypeAdapterFactory(createNavigationTypeAdapter())
            .registerTypeAdapterFactory(createSearchTypeAdapter())
            .create()

        // Retrofit consults converter factories in the order added, so Gson is asked before the
        // scalars converter for each body type.
        return Retrofit
            .Builder()
            .client(scope.get<OkHttpClient>(qualifier = named("OkHttpClient")))
            .baseUrl(scope.get<BaseUrlBridge>().baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(EvrinexService::class.java)
    }
}
