/*
 * Dagger factory for JobExecutor, which needs no dependencies, so create() always returns the same
 * factory while get() builds a new executor each time.
 */
package com.evrinex.data.common.executor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }
}
