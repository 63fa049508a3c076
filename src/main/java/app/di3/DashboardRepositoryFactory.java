package app.di3;

import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.data.dashboard.repository.DashboardDataRepository;

/**
 * The core DashboardRepository interface resolves to DashboardDataRepository from the data
 * package. This factory is the link between the two layers.
 */
public final class DashboardRepositoryFactory implements ba.a_2<DashboardRepository> {
  private final ApplicationModule module;

  private final ba.a_2<DashboardDataRepository> dashboardDataRepositoryProvider;

  public DashboardRepositoryFactory(
      ApplicationModule module,
      ba.a_2<DashboardDataRepository> dashboardDataRepositoryProvider) {

    this.module = module;
    this.dashboardDataRepositoryProvider = dashboardDataRepositoryProvider;
  }

  public static DashboardRepositoryFactory create(
      ApplicationModule module,
      ba.a_2<DashboardDataRepository> dashboardDataRepositoryProvider) {
    return new DashboardRepositoryFactory(module, dashboardDataRepositoryProvider);
  }

  /**
   * Static, so callers with both arguments ready can skip creating the factory. It does the same
   * work as get.
   */
  public static DashboardRepository provideDashboardRepository(
      ApplicationModule instance, DashboardDataRepository dashboardDataRepository) {
    return d9.b_2.e(
        instance.bindDashboardRepository(dashboardDataRepository));
  }

  @Override
  public DashboardRepository get() {
    return provideDashboardRepository(module, dashboardDataRepositoryProvider.get());
  }
}
