/*
 * Dagger factory for ReportReviewRepository. get() asks the provider for a
 * ReportReviewDataRepository and hands it, with the stored ApplicationModule, to
 * provideReportReviewRepository, which routes it through bindReportReviewRepository. Nothing is
 * cached here, so whether callers share one repository depends on the provider passed in.
 */
package app.di3;

import com.evrinex.data.review.repository.ReportReviewDataRepository;
import com.evrinex.core.review.repository.ReportReviewRepository;

/**
 * Supplies ReportReviewRepository as ReportReviewDataRepository; the module method returns its argument unchanged.
 */
public final class ReportReviewRepositoryModule implements dagger.internal.Factory<ReportReviewRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<ReportReviewDataRepository> reportReviewDataRepositoryProvider;

  public ReportReviewRepositoryModule(
      ApplicationModule module, javax.inject.Provider<ReportReviewDataRepository> reportReviewDataRepositoryProvider) {

    this.module = module;
    this.reportReviewDataRepositoryProvider = reportReviewDataRepositoryProvider;
  }

  public static ReportReviewRepositoryModule create(
      ApplicationModule module, javax.inject.Provider<ReportReviewDataRepository> reportReviewDataRepositoryProvider) {
    return new ReportReviewRepositoryModule(module, reportReviewDataRepositoryProvider);
  }

  public static ReportReviewRepository provideReportReviewRepository(
      ApplicationModule instance, ReportReviewDataRepository reportReviewDataRepository) {
    // A null from bindReportReviewRepository makes checkNotNullFromProvides throw at once, since a
    // provides method may not yield null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindReportReviewRepository(reportReviewDataRepository));
  }

  @Override
  public ReportReviewRepository get() {
    // The provider is asked again on every get().
    return provideReportReviewRepository(module, reportReviewDataRepositoryProvider.get());
  }
}
