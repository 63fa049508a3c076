/*
 * Supplies UnauthorizedHeaderInterceptor instances, each new and with no listener, through get()
 * or newInstance(). create() returns one shared factory from a nested holder class that the JVM
 * initialises on first use.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnauthorizedHeaderInterceptor_Factory implements Factory<UnauthorizedHeaderInterceptor> {
  @Override
  public UnauthorizedHeaderInterceptor get() {
    return newInstance();
  }

  public static UnauthorizedHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedHeaderInterceptor newInstance() {
    return new UnauthorizedHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final UnauthorizedHeaderInterceptor_Factory INSTANCE = new UnauthorizedHeaderInterceptor_Factory();
  }
}
