/*
 * Dagger factory for the item-side frequency mapper, which has no dependencies. One shared factory
 * comes from the holder class, and every get() builds a new mapper.
 */
package com.evrinex.data.preferences.entity.mapper.item;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrequencyItemDataMapper_Factory implements Factory<FrequencyItemDataMapper> {
  @Override
  public FrequencyItemDataMapper get() {
    return newInstance();
  }

  public static FrequencyItemDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrequencyItemDataMapper newInstance() {
    return new FrequencyItemDataMapper();
  }

  private static final class InstanceHolder {
    private static final FrequencyItemDataMapper_Factory INSTANCE = new FrequencyItemDataMapper_Factory();
  }
}
