package app.di3;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.executor.JobExecutor;

/**
 * Adapts ApplicationModule.bindThreadExecutor to the ba.a_2 shape, so ThreadExecutor consumers get
 * the JobExecutor that jobExecutorProvider yields.
 */
public final class ThreadExecutorFactory implements ba.a_2<ThreadExecutor> {
  private final ApplicationModule module;

  private final ba.a_2<JobExecutor> jobExecutorProvider;

  public ThreadExecutorFactory(ApplicationModule module, ba.a_2<JobExecutor> jobExecutorProvider) {

    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  public static ThreadExecutorFactory create(
      ApplicationModule module, ba.a_2<JobExecutor> jobExecutorProvider) {
    return new ThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(
      ApplicationModule instance, JobExecutor jobExecutor) {
    return d9.b_2.e(instance.bindThreadExecutor(jobExecutor));
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }
}
