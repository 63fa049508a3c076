package com.evrinex.data.ncenter.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds an NCenterItemCollectionDataMapper from an item mapper and a pagination mapper.
 */
public final class NCenterItemCollectionDataMapper_Factory implements a_2<NCenterItemCollectionDataMapper> {
  private final a_2<NCenterItemMapper> nCenterItemMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public NCenterItemCollectionDataMapper_Factory(
      a_2<NCenterItemMapper> nCenterItemMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.nCenterItemMapperProvider = nCenterItemMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public NCenterItemCollectionDataMapper get() {
    // If the item source is an NCenterItemMapper_Factory, each call also builds a new
    // NCenterItemDataMapper with its ten dependencies.
    return newInstance(nCenterItemMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static NCenterItemCollectionDataMapper_Factory create(
      a_2<NCenterItemMapper> nCenterItemMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new NCenterItemCollectionDataMapper_Factory(nCenterItemMapperProvider, paginationEntityDataMapperProvider);
  }

  public static NCenterItemCollectionDataMapper newInstance(
      NCenterItemMapper nCenterItemMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new NCenterItemCollectionDataMapper(nCenterItemMapper, paginationEntityDataMapper);
  }
}
