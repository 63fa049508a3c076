/*
 * Dagger Factory for a mapper with no dependencies; create() hands out one shared factory
 * instance, while get() still builds a new mapper each call.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomAttributesDataMapper_Factory implements Factory {
  @Override
  public CustomAttributesDataMapper get() {
    return newInstance();
  }

  public static CustomAttributesDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomAttributesDataMapper newInstance() {
    return new CustomAttributesDataMapper();
  }

  /**
   * The holder class delays creating the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final CustomAttributesDataMapper_Factory INSTANCE = new CustomAttributesDataMapper_Factory();
  }
}
