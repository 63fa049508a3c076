/*
 * Dagger factory that builds a ReportReviewPresenter around a GetReportsForReview taken from the
 * injected provider.
 */
package app.review;

import com.evrinex.core.review.interactor.GetReportsForReview;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportReviewUseCaseFactory implements Factory<ReportReviewPresenter> {
  private final Provider<GetReportsForReview> useCaseProvider;

  public ReportReviewUseCaseFactory(Provider<GetReportsForReview> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ReportReviewUseCaseFactory create(Provider<GetReportsForReview> useCaseProvider) {
    return new ReportReviewUseCaseFactory(useCaseProvider);
  }

  /**
   * Lets callers build the presenter directly. The presenter's constructor is package-private, so
   * this same-package method is the way to reach it from outside the package.
   */
  public static ReportReviewPresenter newInstance(GetReportsForReview useCase) {
    return new ReportReviewPresenter(useCase);
  }

  @Override
  public ReportReviewPresenter get() {
    return newInstance(useCaseProvider.get());
  }
}
