package com.evrinex.data.di.module;

import ba.a_2;

public final class UnauthorizedHeaderInterceptor_Factory implements a_2<UnauthorizedHeaderInterceptor> {
  @Override
  public UnauthorizedHeaderInterceptor get() {
    // Each new interceptor starts with no listener, so no 401 callback fires until one is set.
    return newInstance();
  }

  public static UnauthorizedHeaderInterceptor_Factory create() {
    // Shared factory instance, created once, lazily, by holder-class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedHeaderInterceptor newInstance() {
    return new UnauthorizedHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final UnauthorizedHeaderInterceptor_Factory INSTANCE = new UnauthorizedHeaderInterceptor_Factory();
  }
}
