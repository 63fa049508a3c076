/*
 * Dagger factory for the dependency-free item transport-type mapper. One shared factory sits in
 * the holder class, while get() creates a separate mapper on every call.
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransportItemTypeDataMapper_Factory implements Factory<TransportItemTypeDataMapper> {
  @Override
  public TransportItemTypeDataMapper get() {
    return newInstance();
  }

  public static TransportItemTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportItemTypeDataMapper newInstance() {
    return new TransportItemTypeDataMapper();
  }

  private static final class InstanceHolder {
    private static final TransportItemTypeDataMapper_Factory INSTANCE = new TransportItemTypeDataMapper_Factory();
  }
}
