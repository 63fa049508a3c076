/*
 * Builds Retrofit service proxies that share one OkHttpClient and one Gson, set up with four
 * custom type adapter factories. Each createService call builds a fresh Retrofit for the given
 * base URL and tries the plain-value converter before Gson. Service methods can then return RxJava
 * 2 types.
 */
package com.evrinex.data.common.network;

import com.evrinex.data.navigation.adapter.NavigationTypeAdapterKt;
import com.evrinex.data.ncenter.adapter.NotificationsTypeAdapterKt;
import com.evrinex.data.search.adapter.SearchProvidersTypeAdapterKt;
import com.evrinex.data.widget.adapter.WidgetTypeAdapterKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the RxJava Retrofit services of the data layer on one shared OkHttpClient.
 */
public class RetrofitServiceCreator {

  private final OkHttpClient client;

  private final Gson gson;

  public RetrofitServiceCreator(OkHttpClient client) {
    this.client = client;
    // Gson is built once here and reused by every service, so the widget, notification, navigation
    // and search adapters apply to every response parsed through it.
    this.gson = new GsonBuilder()
        .registerTypeAdapterFactory(WidgetTypeAdapterKt.createWidgetTypeAdapter())
        .registerTypeAdapterFactory(NotificationsTypeAdapterKt.createNotificationsTypeAdapter())
        .registerTypeAdapterFactory(NavigationTypeAdapterKt.createNavigationTypeAdapter())
        .registerTypeAdapterFactory(SearchProvidersTypeAdapterKt.createSearchTypeAdapter())
        .create();
  }

  /**
   * The baseUrl must end in "/" or the Retrofit builder throws.
   */
  public <T> T createService(Class<T> serviceClass, String baseUrl) {
    // Converter order matters: Retrofit asks ScalarsConverterFactory first, and it handles only
    // String, primitive and boxed types. Every other body type falls through to Gson. Nothing here
    // caches the Retrofit, so each call builds a new one.
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(serviceClass);
  }
}
