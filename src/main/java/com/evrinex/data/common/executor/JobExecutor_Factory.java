package com.evrinex.data.common.executor;

import ba.a_2;

public final class JobExecutor_Factory implements a_2<JobExecutor> {
  /**
   * create() always returns the shared factory, yet each get() constructs a new JobExecutor.
   */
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
