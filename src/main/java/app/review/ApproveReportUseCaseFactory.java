/*
 * Dagger factory that builds an ApproveReportUseCases around an ApproveReport taken from the
 * injected provider.
 */
package app.review;

import com.evrinex.core.review.interactor.ApproveReport;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApproveReportUseCaseFactory implements Factory<ApproveReportUseCases> {
  private final Provider<ApproveReport> useCaseProvider;

  public ApproveReportUseCaseFactory(Provider<ApproveReport> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ApproveReportUseCaseFactory create(Provider<ApproveReport> useCaseProvider) {
    return new ApproveReportUseCaseFactory(useCaseProvider);
  }

  public static ApproveReportUseCases newInstance(ApproveReport useCase) {
    return new ApproveReportUseCases(useCase);
  }

  @Override
  public ApproveReportUseCases get() {
    // Each get() asks the provider again, so whether two results share one ApproveReport depends
    // on that provider's scope. A new wrapper is built every time.
    return newInstance(useCaseProvider.get());
  }
}
