/*
 * Dagger Factory for WithholdReasonMapper. create always returns one shared factory held in a
 * nested class, while get and newInstance build a new mapper on every call.
 */
package com.evrinex.data.review.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithholdReasonMapper_Factory implements Factory {
  @Override
  public WithholdReasonMapper get() {
    return newInstance();
  }

  public static WithholdReasonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithholdReasonMapper newInstance() {
    return new WithholdReasonMapper();
  }

  private static final class InstanceHolder {
    private static final WithholdReasonMapper_Factory INSTANCE = new WithholdReasonMapper_Factory();
  }
}
