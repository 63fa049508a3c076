/*
 * Dagger factory that builds DashboardDataStoreFactory from a provider of DashboardApi. It reads
 * the provider again on each get(), so every call yields a new instance.
 */
package com.evrinex.data.dashboard.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.dashboard.network.DashboardApi;

public final class DashboardDataStoreFactory_Factory implements Factory<DashboardDataStoreFactory> {
  private final Provider<DashboardApi> participantsApiProvider;

  public DashboardDataStoreFactory_Factory(Provider<DashboardApi> participantsApiProvider) {
    this.participantsApiProvider = participantsApiProvider;
  }

  @Override
  public DashboardDataStoreFactory get() {
    return newInstance(participantsApiProvider.get());
  }

  public static DashboardDataStoreFactory_Factory create(Provider<DashboardApi> participantsApiProvider) {
    return new DashboardDataStoreFactory_Factory(participantsApiProvider);
  }

  /**
   * Builds directly from an existing DashboardApi without a provider; get() also goes through
   * here.
   */
  public static DashboardDataStoreFactory newInstance(DashboardApi participantsApi) {
    return new DashboardDataStoreFactory(participantsApi);
  }
}
