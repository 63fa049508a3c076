/*
 * Builds ThreadExecutor values for injection: get() pulls a JobExecutor, the module widens it, and
 * checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.di3;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.executor.JobExecutor;

/**
 * Adapts ApplicationModule.bindThreadExecutor to the javax.inject.Provider shape, so ThreadExecutor consumers get
 * the JobExecutor that jobExecutorProvider yields.
 */
public final class ThreadExecutorFactory implements dagger.internal.Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final javax.inject.Provider<JobExecutor> jobExecutorProvider;

  public ThreadExecutorFactory(ApplicationModule module, javax.inject.Provider<JobExecutor> jobExecutorProvider) {

    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  public static ThreadExecutorFactory create(
      ApplicationModule module, javax.inject.Provider<JobExecutor> jobExecutorProvider) {
    return new ThreadExecutorFactory(module, jobExecutorProvider);
  }

  /**
   * This static entry point skips the provider. The module argument is needed only to reach its
   * package-private bind method.
   */
  public static ThreadExecutor provideThreadExecutor(
      ApplicationModule instance, JobExecutor jobExecutor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindThreadExecutor(jobExecutor));
  }

  /**
   * Each call queries jobExecutorProvider again, so that provider, not this class, decides whether
   * executors are shared.
   */
  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }
}
