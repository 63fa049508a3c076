package com.evrinex.data.dashboard.repository.datasource;

import ba.a_2;

import com.evrinex.data.dashboard.network.DashboardApi;

/**
 * Reads the API provider on each get(), so every new DashboardDataStoreFactory gets whatever
 * DashboardApi the provider returns at that moment.
 */
public final class DashboardDataStoreFactory_Factory implements a_2<DashboardDataStoreFactory> {
  private final a_2<DashboardApi> participantsApiProvider;

  public DashboardDataStoreFactory_Factory(a_2<DashboardApi> participantsApiProvider) {
    this.participantsApiProvider = participantsApiProvider;
  }

  @Override
  public DashboardDataStoreFactory get() {
    return newInstance(participantsApiProvider.get());
  }

  public static DashboardDataStoreFactory_Factory create(a_2<DashboardApi> participantsApiProvider) {
    return new DashboardDataStoreFactory_Factory(participantsApiProvider);
  }

  /**
   * Builds a factory from an existing DashboardApi, with no provider involved.
   */
  public static DashboardDataStoreFactory newInstance(DashboardApi participantsApi) {
    return new DashboardDataStoreFactory(participantsApi);
  }
}
