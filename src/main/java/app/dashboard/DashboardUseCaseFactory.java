/*
 * Makes DashboardPresenter instances for the dependency graph. get() asks the provider for a
 * GetDashboardList on every call and wraps it in a new presenter; newInstance does the same for a
 * use case already in hand.
 */
package app.dashboard;

import com.evrinex.core.dashboard.interactor.GetDashboardList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardUseCaseFactory implements Factory<DashboardPresenter> {
  private final Provider<GetDashboardList> useCaseProvider;

  public DashboardUseCaseFactory(Provider<GetDashboardList> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static DashboardUseCaseFactory create(Provider<GetDashboardList> useCaseProvider) {
    return new DashboardUseCaseFactory(useCaseProvider);
  }

  public static DashboardPresenter newInstance(GetDashboardList useCase) {
    return new DashboardPresenter(useCase);
  }

  @Override
  public DashboardPresenter get() {
    return newInstance(useCaseProvider.get());
  }
}
