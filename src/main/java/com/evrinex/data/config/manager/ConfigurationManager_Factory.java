/*
 * Dagger factory that builds a ConfigurationManager from providers for its reader and its
 * serializer. Calling get() requests fresh values from both providers and passes them to the
 * package-private constructor. Code outside the package builds managers this way, since it cannot
 * call that constructor itself.
 */
package com.evrinex.data.config.manager;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.config.cache.DBConfigurationReader;

public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  private final Provider<DBConfigurationReader> configurationReaderProvider;
  private final Provider<Serializer> serializerProvider;

  public ConfigurationManager_Factory(
      Provider<DBConfigurationReader> configurationReaderProvider, Provider<Serializer> serializerProvider) {
    this.configurationReaderProvider = configurationReaderProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public ConfigurationManager get() {
    return newInstance(configurationReaderProvider.get(), serializerProvider.get());
  }

  public static ConfigurationManager_Factory create(
      Provider<DBConfigurationReader> configurationReaderProvider, Provider<Serializer> serializerProvider) {
    return new ConfigurationManager_Factory(configurationReaderProvider, serializerProvider);
  }

  /**
   * Builds a manager directly from instances the caller already holds, without going through
   * providers.
   */
  public static ConfigurationManager newInstance(DBConfigurationReader reader, Serializer serializer) {
    return new ConfigurationManager(reader, serializer);
  }
}
