/*
 * Turns a provider of DashboardApiImpl into a Dagger factory for the DashboardApi interface. Each
 * implementation it fetches passes through ApplicationModule.bindDashboardApi and a null check.
 */
package app.di3;

import com.evrinex.data.dashboard.network.DashboardApi;
import com.evrinex.data.dashboard.network.DashboardApiImpl;

public final class DashboardApiFactory implements dagger.internal.Factory<DashboardApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<DashboardApiImpl> dashboardApiImplProvider;

  public DashboardApiFactory(
      ApplicationModule module, javax.inject.Provider<DashboardApiImpl> dashboardApiImplProvider) {

    this.module = module;
    this.dashboardApiImplProvider = dashboardApiImplProvider;
  }

  public static DashboardApiFactory create(
      ApplicationModule module, javax.inject.Provider<DashboardApiImpl> dashboardApiImplProvider) {
    return new DashboardApiFactory(module, dashboardApiImplProvider);
  }

  /**
   * This is static so a caller that already holds an implementation can skip the provider. It
   * throws NullPointerException if the bind yields null.
   */
  public static DashboardApi provideDashboardApi(
      ApplicationModule instance, DashboardApiImpl dashboardApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDashboardApi(dashboardApiImpl));
  }

  /**
   * The factory does no caching: each call asks the provider again, so whether instances are
   * shared depends on that provider.
   */
  @Override
  public DashboardApi get() {
    return provideDashboardApi(module, dashboardApiImplProvider.get());
  }
}
