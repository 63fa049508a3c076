/*
 * Dagger Factory for FileApiImpl that keeps one Provider for the RetrofitServiceCreator and one
 * for the base URL string. On each get call it asks both providers for a value and builds a new
 * FileApiImpl, which creates its service object in its constructor.
 */
package com.evrinex.data.upload.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class FileApiImpl_Factory implements Factory<FileApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public FileApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public FileApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static FileApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new FileApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Argument order matches the FileApiImpl constructor: the creator first, then the base URL.
   */
  public static FileApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new FileApiImpl(retrofitServiceCreator, baseUrl);
  }
}
