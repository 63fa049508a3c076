/*
 * Supplies DashboardRepository to injection sites by pulling a DashboardDataRepository from its
 * provider and widening it through ApplicationModule.bindDashboardRepository. Injection sites then
 * depend only on the core interface.
 */
package app.di3;

import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.data.dashboard.repository.DashboardDataRepository;

public final class DashboardRepositoryFactory implements dagger.internal.Factory<DashboardRepository> {
  private final ApplicationModule module;

  /**
   * This provider is queried anew on every get(). The factory keeps no repository of its own.
   */
  private final javax.inject.Provider<DashboardDataRepository> dashboardDataRepositoryProvider;

  public DashboardRepositoryFactory(
      ApplicationModule module,
      javax.inject.Provider<DashboardDataRepository> dashboardDataRepositoryProvider) {

    this.module = module;
    this.dashboardDataRepositoryProvider = dashboardDataRepositoryProvider;
  }

  public static DashboardRepositoryFactory create(
      ApplicationModule module,
      javax.inject.Provider<DashboardDataRepository> dashboardDataRepositoryProvider) {
    return new DashboardRepositoryFactory(module, dashboardDataRepositoryProvider);
  }

  /**
   * Call this directly when the data repository is already at hand. A null result from the bind
   * raises NullPointerException instead of being returned.
   */
  public static DashboardRepository provideDashboardRepository(
      ApplicationModule instance, DashboardDataRepository dashboardDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.bindDashboardRepository(dashboardDataRepository));
  }

  @Override
  public DashboardRepository get() {
    return provideDashboardRepository(module, dashboardDataRepositoryProvider.get());
  }
}
