package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

/**
 * Builds an NCenterItemTypesCollectionDataMapper around an NCenterItemTypeMapper.
 */
public final class NCenterItemTypesCollectionDataMapper_Factory implements a_2<NCenterItemTypesCollectionDataMapper> {
  private final a_2<NCenterItemTypeMapper> nCenterItemTypeMapperProvider;

  public NCenterItemTypesCollectionDataMapper_Factory(
      a_2<NCenterItemTypeMapper> nCenterItemTypeMapperProvider) {
    this.nCenterItemTypeMapperProvider = nCenterItemTypeMapperProvider;
  }

  @Override
  public NCenterItemTypesCollectionDataMapper get() {
    // The type mapper source is read on each call. Through NCenterItemTypeMapper_Factory, that
    // means a new type mapper for each collection mapper.
    return newInstance(nCenterItemTypeMapperProvider.get());
  }

  public static NCenterItemTypesCollectionDataMapper_Factory create(
      a_2<NCenterItemTypeMapper> nCenterItemTypeMapperProvider) {
    return new NCenterItemTypesCollectionDataMapper_Factory(nCenterItemTypeMapperProvider);
  }

  public static NCenterItemTypesCollectionDataMapper newInstance(
      NCenterItemTypeMapper nCenterItemTypeMapper) {
    return new NCenterItemTypesCollectionDataMapper(nCenterItemTypeMapper);
  }
}
