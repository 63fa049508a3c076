/*
 * Yields the ReportReviewApi binding for Dagger. Each get() pulls a ReportReviewApiImpl from its
 * provider and passes it through ApplicationModule.bindReportReviewApi. The static
 * provideReportReviewApi lets a caller that already holds both objects skip the provider, and
 * create only wraps the constructor.
 */
package app.di3;

import com.evrinex.data.review.network.ReportReviewApi;
import com.evrinex.data.review.network.ReportReviewApiImpl;

/**
 * Supplies ReportReviewApi as ReportReviewApiImpl; the module method returns its argument unchanged.
 */
public final class ReportReviewApiModule implements dagger.internal.Factory<ReportReviewApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<ReportReviewApiImpl> reportReviewApiImplProvider;

  public ReportReviewApiModule(
      ApplicationModule module, javax.inject.Provider<ReportReviewApiImpl> reportReviewApiImplProvider) {

    this.module = module;
    this.reportReviewApiImplProvider = reportReviewApiImplProvider;
  }

  public static ReportReviewApiModule create(
      ApplicationModule module, javax.inject.Provider<ReportReviewApiImpl> reportReviewApiImplProvider) {
    return new ReportReviewApiModule(module, reportReviewApiImplProvider);
  }

  public static ReportReviewApi provideReportReviewApi(
      ApplicationModule instance, ReportReviewApiImpl reportReviewApiImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than later where it is injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindReportReviewApi(reportReviewApiImpl));
  }

  @Override
  public ReportReviewApi get() {
    return provideReportReviewApi(module, reportReviewApiImplProvider.get());
  }
}
