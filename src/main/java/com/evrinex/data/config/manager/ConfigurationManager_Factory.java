package com.evrinex.data.config.manager;

import ba.a_2;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.config.cache.DBConfigurationReader;

/**
 * Sits in the same package so it can reach the package-private constructor.
 */
public final class ConfigurationManager_Factory implements a_2<ConfigurationManager> {
  private final a_2<DBConfigurationReader> configurationReaderProvider;
  private final a_2<Serializer> serializerProvider;

  public ConfigurationManager_Factory(
      a_2<DBConfigurationReader> configurationReaderProvider, a_2<Serializer> serializerProvider) {
    this.configurationReaderProvider = configurationReaderProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public ConfigurationManager get() {
    return newInstance(configurationReaderProvider.get(), serializerProvider.get());
  }

  public static ConfigurationManager_Factory create(
      a_2<DBConfigurationReader> configurationReaderProvider, a_2<Serializer> serializerProvider) {
    return new ConfigurationManager_Factory(configurationReaderProvider, serializerProvider);
  }

  public static ConfigurationManager newInstance(DBConfigurationReader reader, Serializer serializer) {
    return new ConfigurationManager(reader, serializer);
  }
}
