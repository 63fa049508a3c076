package com.evrinex.data.review.repository;

import ba.a_2;

import com.evrinex.data.review.entity.mapper.ReportReviewCollectionDataMapper;
import com.evrinex.data.review.entity.mapper.WithholdReasonMapper;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStoreFactory;

/**
 * Supplies a new repository on every get, taking each dependency from its provider at that moment.
 */
public final class ReportReviewDataRepository_Factory implements a_2<ReportReviewDataRepository> {
  private final a_2<ReportReviewDataStoreFactory> dataStoreFactoryProvider;

  private final a_2<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider;

  private final a_2<WithholdReasonMapper> withholdReasonMapperProvider;

  /**
   * The providers are only stored here, and none of them is read until get is called.
   */
  public ReportReviewDataRepository_Factory(
      a_2<ReportReviewDataStoreFactory> dataStoreFactoryProvider,
      a_2<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider,
      a_2<WithholdReasonMapper> withholdReasonMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.reportReviewCollectionDataMapperProvider = reportReviewCollectionDataMapperProvider;
    this.withholdReasonMapperProvider = withholdReasonMapperProvider;
  }

  public static ReportReviewDataRepository_Factory create(
      a_2<ReportReviewDataStoreFactory> dataStoreFactoryProvider,
      a_2<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider,
      a_2<WithholdReasonMapper> withholdReasonMapperProvider) {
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
    // The arguments follow the constructor order: store factory, collection mapper, then withhold
    // mapper. Each has a distinct type, so swapping any two would not compile.
    return newInstance(dataStoreFactoryProvider.get(), reportReviewCollectionDataMapperProvider.get(), withholdReasonMapperProvider.get());
  }
}
