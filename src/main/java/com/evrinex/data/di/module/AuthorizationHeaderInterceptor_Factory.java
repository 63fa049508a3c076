/*
 * Supplies AuthorizationHeaderInterceptor instances, each new and with no token set. create()
 * returns one shared factory held in a nested class that the JVM initialises on first use.
 */
package com.evrinex.data.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationHeaderInterceptor_Factory implements Factory<AuthorizationHeaderInterceptor> {
  @Override
  public AuthorizationHeaderInterceptor get() {
    return newInstance();
  }

  public static AuthorizationHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationHeaderInterceptor newInstance() {
    return new AuthorizationHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final AuthorizationHeaderInterceptor_Factory INSTANCE = new AuthorizationHeaderInterceptor_Factory();
  }
}
