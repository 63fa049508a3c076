package com.evrinex.data.task.entity.mapper;

import ba.a_2;

/**
 * Carries a dependency, so create() returns a new factory each time instead of a shared one.
 */
public final class ReportEntityDataMapper_Factory implements a_2<ReportEntityDataMapper> {
  private final a_2<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider;

  public ReportEntityDataMapper_Factory(
      a_2<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider) {
    this.reportOptionsEntityDataMapperProvider = reportOptionsEntityDataMapperProvider;
  }

  @Override
  public ReportEntityDataMapper get() {
    // Calls get() on the stored a_2 once per call and wraps the result in a new mapper.
    return newInstance(reportOptionsEntityDataMapperProvider.get());
  }

  public static ReportEntityDataMapper_Factory create(
      a_2<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider) {
    return new ReportEntityDataMapper_Factory(reportOptionsEntityDataMapperProvider);
  }

  public static ReportEntityDataMapper newInstance(
      ReportOptionsEntityDataMapper reportOptionsEntityDataMapper) {
    return new ReportEntityDataMapper(reportOptionsEntityDataMapper);
  }
}
