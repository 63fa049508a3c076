package com.evrinex.data.common.network;

import ba.a_2;

import okhttp3.OkHttpClient;

public final class RetrofitServiceCreator_Factory implements a_2<RetrofitServiceCreator> {
  private final a_2<OkHttpClient> okHttpClientProvider;

  public RetrofitServiceCreator_Factory(a_2<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitServiceCreator get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static RetrofitServiceCreator_Factory create(a_2<OkHttpClient> okHttpClientProvider) {
    return new RetrofitServiceCreator_Factory(okHttpClientProvider);
  }

  public static RetrofitServiceCreator newInstance(OkHttpClient client) {
    return new RetrofitServiceCreator(client);
  }
}
