package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

/**
 * Builds an NCenterItemMapper that wraps one NCenterItemDataMapper.
 */
public final class NCenterItemMapper_Factory implements a_2<NCenterItemMapper> {
  private final a_2<NCenterItemDataMapper> nCenterItemDataMapperProvider;

  public NCenterItemMapper_Factory(
      a_2<NCenterItemDataMapper> nCenterItemDataMapperProvider) {
    this.nCenterItemDataMapperProvider = nCenterItemDataMapperProvider;
  }

  @Override
  public NCenterItemMapper get() {
    // The data mapper source is read per call, so mappers from separate calls need not share it.
    return newInstance(nCenterItemDataMapperProvider.get());
  }

  public static NCenterItemMapper_Factory create(
      a_2<NCenterItemDataMapper> nCenterItemDataMapperProvider) {
    return new NCenterItemMapper_Factory(nCenterItemDataMapperProvider);
  }

  public static NCenterItemMapper newInstance(NCenterItemDataMapper nCenterItemDataMapper) {
    return new NCenterItemMapper(nCenterItemDataMapper);
  }
}
