/*
 * Supplies NCenterItemTypesCollectionDataMapper objects for Dagger, each built around one
 * NCenterItemTypeMapper obtained from a provider when get() runs.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemTypesCollectionDataMapper_Factory implements Factory<NCenterItemTypesCollectionDataMapper> {
  private final Provider<NCenterItemTypeMapper> nCenterItemTypeMapperProvider;

  public NCenterItemTypesCollectionDataMapper_Factory(
      Provider<NCenterItemTypeMapper> nCenterItemTypeMapperProvider) {
    this.nCenterItemTypeMapperProvider = nCenterItemTypeMapperProvider;
  }

  @Override
  public NCenterItemTypesCollectionDataMapper get() {
    // Returns a fresh collection mapper per call; if the provider is
    // NCenterItemTypeMapper_Factory, each one also gets its own new type mapper.
    return newInstance(nCenterItemTypeMapperProvider.get());
  }

  public static NCenterItemTypesCollectionDataMapper_Factory create(
      Provider<NCenterItemTypeMapper> nCenterItemTypeMapperProvider) {
    return new NCenterItemTypesCollectionDataMapper_Factory(nCenterItemTypeMapperProvider);
  }

  /**
   * This direct construction path is shared with get() and serves callers that already have a type
   * mapper.
   */
  public static NCenterItemTypesCollectionDataMapper newInstance(
      NCenterItemTypeMapper nCenterItemTypeMapper) {
    return new NCenterItemTypesCollectionDataMapper(nCenterItemTypeMapper);
  }
}
