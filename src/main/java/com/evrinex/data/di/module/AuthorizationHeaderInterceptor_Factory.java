package com.evrinex.data.di.module;

import ba.a_2;

public final class AuthorizationHeaderInterceptor_Factory implements a_2<AuthorizationHeaderInterceptor> {
  @Override
  public AuthorizationHeaderInterceptor get() {
    return newInstance();
  }

  public static AuthorizationHeaderInterceptor_Factory create() {
    // One shared factory, created once on first use through holder-class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationHeaderInterceptor newInstance() {
    return new AuthorizationHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final AuthorizationHeaderInterceptor_Factory INSTANCE = new AuthorizationHeaderInterceptor_Factory();
  }
}
