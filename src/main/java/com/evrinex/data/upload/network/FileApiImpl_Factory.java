package com.evrinex.data.upload.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Each get() builds a new FileApiImpl and therefore a new Retrofit service.
 */
public final class FileApiImpl_Factory implements a_2<FileApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public FileApiImpl_Factory(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public FileApiImpl get() {
    // Both dependencies are read on every get(), so the base URL is whatever baseUrlProvider
    // returns at that moment.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static FileApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new FileApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static FileApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new FileApiImpl(retrofitServiceCreator, baseUrl);
  }
}
