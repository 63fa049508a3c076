package com.evrinex.data.task.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Holds no instance. Every get() reads both suppliers again and builds a new UserTaskApiImpl,
 * which creates its own service.
 */
public final class UserTaskApiImpl_Factory implements a_2<UserTaskApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public UserTaskApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserTaskApiImpl get() {
    return newInstance(
        retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static UserTaskApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new UserTaskApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Static route for callers that already hold both values.
   */
  public static UserTaskApiImpl newInstance(
      RetrofitServiceCreator serviceCreator, String baseUrl) {
    return new UserTaskApiImpl(serviceCreator, baseUrl);
  }
}
