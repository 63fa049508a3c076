/*
 * Dagger factory for a dependency-free frequency mapper. create() hands out one holder-held
 * singleton factory, while every get() builds a new mapper.
 */
package com.evrinex.data.preferences.entity.mapper.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrequencyDataMapper_Factory implements Factory<FrequencyDataMapper> {
  @Override
  public FrequencyDataMapper get() {
    return newInstance();
  }

  public static FrequencyDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrequencyDataMapper newInstance() {
    return new FrequencyDataMapper();
  }

  private static final class InstanceHolder {
    private static final FrequencyDataMapper_Factory INSTANCE = new FrequencyDataMapper_Factory();
  }
}
