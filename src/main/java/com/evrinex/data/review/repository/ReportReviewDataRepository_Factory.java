/*
 * Dagger factory for ReportReviewDataRepository, holding one provider per constructor argument:
 * the data store factory, the collection mapper and the withhold mapper. get() reads all three
 * providers in that order and passes the values to newInstance, which calls the package-private
 * constructor. Being in the same package is what lets this class reach that constructor.
 */
package com.evrinex.data.review.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.review.entity.mapper.ReportReviewCollectionDataMapper;
import com.evrinex.data.review.entity.mapper.WithholdReasonMapper;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStoreFactory;

public final class ReportReviewDataRepository_Factory implements Factory<ReportReviewDataRepository> {
  private final Provider<ReportReviewDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider;

  private final Provider<WithholdReasonMapper> withholdReasonMapperProvider;

  public ReportReviewDataRepository_Factory(
      Provider<ReportReviewDataStoreFactory> dataStoreFactoryProvider,
      Provider<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider,
      Provider<WithholdReasonMapper> withholdReasonMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.reportReviewCollectionDataMapperProvider = reportReviewCollectionDataMapperProvider;
    this.withholdReasonMapperProvider = withholdReasonMapperProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ReportReviewDataRepository_Factory create(
      Provider<ReportReviewDataStoreFactory> dataStoreFactoryProvider,
      Provider<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider,
      Provider<WithholdReasonMapper> withholdReasonMapperProvider) {
    return new ReportReviewDataRepository_Factory(dataStoreFactoryProvider, reportReviewCollectionDataMapperProvider, withholdReasonMapperProvider);
  }

  public static ReportReviewDataRepository newInstance(
      ReportReviewDataStoreFactory dataStoreFactory,
      ReportReviewCollectionDataMapper reportReviewCollectionDataMapper,
      WithholdReasonMapper withholdReasonMapper) {
    return new ReportReviewDataRepository(dataStoreFactory, reportReviewCollectionDataMapper, withholdReasonMapper);
  }

  @Override
  public ReportReviewDataRepository get() {
    // Each call reads every provider again and builds a new repository, so whether collaborators
    // are shared depends entirely on what the providers return.
    return newInstance(dataStoreFactoryProvider.get(), reportReviewCollectionDataMapperProvider.get(), withholdReasonMapperProvider.get());
  }
}
