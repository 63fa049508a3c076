package com.evrinex.data.di.module;

import ba.a_2;

import d9.b_2;

/**
 * Exposes the bridge that was passed into the module's constructor.
 */
public final class HttpClientModule_ProvideBaseUrlBridgeFactory implements a_2<BaseUrlBridge> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlBridgeFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlBridge get() {
    // Delegates to the module on every call; this factory keeps nothing itself.
    return provideBaseUrlBridge(module);
  }

  public static HttpClientModule_ProvideBaseUrlBridgeFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlBridgeFactory(module);
  }

  public static BaseUrlBridge provideBaseUrlBridge(HttpClientModule instance) {
    return b_2.e(instance.provideBaseUrlBridge());
  }
}
