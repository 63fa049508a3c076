/*
 * Supplies NCenterItemMapper objects for Dagger, each wrapping an NCenterItemDataMapper taken from
 * a provider. It sits between NCenterItemDataMapper_Factory and
 * NCenterItemCollectionDataMapper_Factory in the mapper chain.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemMapper_Factory implements Factory<NCenterItemMapper> {
  private final Provider<NCenterItemDataMapper> nCenterItemDataMapperProvider;

  public NCenterItemMapper_Factory(
      Provider<NCenterItemDataMapper> nCenterItemDataMapperProvider) {
    this.nCenterItemDataMapperProvider = nCenterItemDataMapperProvider;
  }

  @Override
  public NCenterItemMapper get() {
    // Returns a new NCenterItemMapper per call; resolving the data mapper here may itself resolve
    // all ten of its sub-mapper providers.
    return newInstance(nCenterItemDataMapperProvider.get());
  }

  public static NCenterItemMapper_Factory create(
      Provider<NCenterItemDataMapper> nCenterItemDataMapperProvider) {
    return new NCenterItemMapper_Factory(nCenterItemDataMapperProvider);
  }

  public static NCenterItemMapper newInstance(NCenterItemDataMapper nCenterItemDataMapper) {
    return new NCenterItemMapper(nCenterItemDataMapper);
  }
}
