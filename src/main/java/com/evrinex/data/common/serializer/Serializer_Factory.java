/*
 * Dagger factory for Serializer, which has no dependencies, so a single static factory is shared
 * while get() returns a new Serializer each time.
 */
package com.evrinex.data.common.serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Serializer_Factory implements Factory<Serializer> {
  private static final Serializer_Factory INSTANCE = new Serializer_Factory();

  @Override
  public Serializer get() {
    return newInstance();
  }

  public static Serializer_Factory create() {
    return INSTANCE;
  }

  public static Serializer newInstance() {
    return new Serializer();
  }
}
