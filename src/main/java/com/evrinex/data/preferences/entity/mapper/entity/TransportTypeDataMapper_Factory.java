/*
 * Dagger factory for the dependency-free transport-type mapper. create() always returns the same
 * holder-held factory instance, whereas get() constructs a new mapper on every call.
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransportTypeDataMapper_Factory implements Factory<TransportTypeDataMapper> {
  @Override
  public TransportTypeDataMapper get() {
    return newInstance();
  }

  public static TransportTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportTypeDataMapper newInstance() {
    return new TransportTypeDataMapper();
  }

  private static final class InstanceHolder {
    private static final TransportTypeDataMapper_Factory INSTANCE = new TransportTypeDataMapper_Factory();
  }
}
