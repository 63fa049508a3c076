package com.evrinex.data.chat.repository.datasource;

import com.evrinex.data.chat.network.ChatApi;

import n9.a_2;

/**
 * Each get asks the provider for a ChatApi and returns a new ChatDataStoreFactory built from it.
 */
public final class ChatDataStoreFactory_Factory implements a_2 {
  private final a_2<ChatApi> securityApiProvider;

  public ChatDataStoreFactory_Factory(a_2<ChatApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  /**
   * Only wraps the provider; nothing is built until get is called.
   */
  public static ChatDataStoreFactory_Factory create(a_2<ChatApi> securityApiProvider) {
    return new ChatDataStoreFactory_Factory(securityApiProvider);
  }

  public static ChatDataStoreFactory newInstance(ChatApi securityApi) {
    return new ChatDataStoreFactory(securityApi);
  }

  @Override
  public ChatDataStoreFactory get() {
    return newInstance(securityApiProvider.get());
  }
}
