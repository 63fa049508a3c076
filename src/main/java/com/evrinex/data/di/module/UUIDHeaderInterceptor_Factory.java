/*
 * Supplies UUIDHeaderInterceptor instances, each new and with no id set. create() hands out a
 * single shared factory from a nested holder class initialised on first use.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UUIDHeaderInterceptor_Factory implements Factory<UUIDHeaderInterceptor> {
  @Override
  public UUIDHeaderInterceptor get() {
    return newInstance();
  }

  public static UUIDHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUIDHeaderInterceptor newInstance() {
    return new UUIDHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final UUIDHeaderInterceptor_Factory INSTANCE = new UUIDHeaderInterceptor_Factory();
  }
}
