package com.evrinex.data.user.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class UserApiImpl_Factory implements a_2<UserApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public UserApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserApiImpl get() {
    // Both providers are asked again on every call, so each call builds a new UserApiImpl with a
    // fresh service.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static UserApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new UserApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Skips the providers; callers pass the service creator and base URL directly, in constructor
   * order.
   */
  public static UserApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new UserApiImpl(retrofitServiceCreator, baseUrl);
  }
}
