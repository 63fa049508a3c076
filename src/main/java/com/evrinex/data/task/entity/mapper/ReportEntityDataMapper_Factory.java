/*
 * Builds ReportEntityDataMapper instances for the injection graph from a Provider of the options
 * mapper. create() wraps the provider in a new factory, and get() resolves it and ends in
 * newInstance(), which is the plain constructor call.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportEntityDataMapper_Factory implements Factory<ReportEntityDataMapper> {
  /**
   * Stored unresolved, so each get() fetches the options mapper again.
   */
  private final Provider<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider;

  public ReportEntityDataMapper_Factory(
      Provider<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider) {
    this.reportOptionsEntityDataMapperProvider = reportOptionsEntityDataMapperProvider;
  }

  @Override
  public ReportEntityDataMapper get() {
    // Calls get() on the stored Provider once per call and wraps the result in a new mapper.
    return newInstance(reportOptionsEntityDataMapperProvider.get());
  }

  public static ReportEntityDataMapper_Factory create(
      Provider<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider) {
    return new ReportEntityDataMapper_Factory(reportOptionsEntityDataMapperProvider);
  }

  /**
   * Usable directly when an options mapper is already at hand, without going through a Provider.
   */
  public static ReportEntityDataMapper newInstance(
      ReportOptionsEntityDataMapper reportOptionsEntityDataMapper) {
    return new ReportEntityDataMapper(reportOptionsEntityDataMapper);
  }
}
