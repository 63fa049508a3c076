/*
 * Dagger factory that builds a ChatDataStoreFactory from a Provider of ChatApi; because that
 * class's constructor is package-private, construction goes through newInstance in this same
 * package.
 */
package com.evrinex.data.chat.repository.datasource;

import com.evrinex.data.chat.network.ChatApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatDataStoreFactory_Factory implements Factory {
  private final Provider<ChatApi> securityApiProvider;

  public ChatDataStoreFactory_Factory(Provider<ChatApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  public static ChatDataStoreFactory_Factory create(Provider<ChatApi> securityApiProvider) {
    return new ChatDataStoreFactory_Factory(securityApiProvider);
  }

  public static ChatDataStoreFactory newInstance(ChatApi securityApi) {
    return new ChatDataStoreFactory(securityApi);
  }

  @Override
  public ChatDataStoreFactory get() {
    // Asks the provider for a ChatApi on every call, so each get() yields a new
    // ChatDataStoreFactory.
    return newInstance(securityApiProvider.get());
  }
}
