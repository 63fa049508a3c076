/*
 * Supplies NCenterItemCollectionDataMapper objects for Dagger by pairing a per-item
 * NCenterItemMapper with a PaginationEntityDataMapper from two providers. The item mapper's
 * constructor needs an NCenterItemDataMapper, so resolving it may also require that mapper and its
 * ten sub-mappers.
 */
package com.evrinex.data.ncenter.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemCollectionDataMapper_Factory implements Factory<NCenterItemCollectionDataMapper> {
  private final Provider<NCenterItemMapper> nCenterItemMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public NCenterItemCollectionDataMapper_Factory(
      Provider<NCenterItemMapper> nCenterItemMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.nCenterItemMapperProvider = nCenterItemMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public NCenterItemCollectionDataMapper get() {
    // The item mapper is requested before the pagination mapper; both are resolved again on every
    // call, and a new collection mapper is returned.
    return newInstance(nCenterItemMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static NCenterItemCollectionDataMapper_Factory create(
      Provider<NCenterItemMapper> nCenterItemMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new NCenterItemCollectionDataMapper_Factory(nCenterItemMapperProvider, paginationEntityDataMapperProvider);
  }

  public static NCenterItemCollectionDataMapper newInstance(
      NCenterItemMapper nCenterItemMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new NCenterItemCollectionDataMapper(nCenterItemMapper, paginationEntityDataMapper);
  }
}
