/*
 * get() asks its provider for an AndroidPostExecutionThread on each call and passes it through
 * ApplicationModule.bindPostExecutionThread. The static providePostExecutionThread does the same
 * for callers holding both parts. A null from the module method throws through
 * checkNotNullFromProvides. AppDependencies exposes this type, and ViewComponent hands it to each
 * upload use case.
 */
package app.di3;

import app.ids.AndroidPostExecutionThread;
import com.evrinex.core.common.executor.PostExecutionThread;

/**
 * Supplies PostExecutionThread on the Android main thread as AndroidPostExecutionThread; the module method returns its argument unchanged.
 */
public final class MainThreadModule implements dagger.internal.Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final javax.inject.Provider<AndroidPostExecutionThread> androidPostExecutionThreadProvider;

  public MainThreadModule(
      ApplicationModule module, javax.inject.Provider<AndroidPostExecutionThread> androidPostExecutionThreadProvider) {

    this.module = module;
    this.androidPostExecutionThreadProvider = androidPostExecutionThreadProvider;
  }

  public static MainThreadModule create(
      ApplicationModule module, javax.inject.Provider<AndroidPostExecutionThread> androidPostExecutionThreadProvider) {
    return new MainThreadModule(module, androidPostExecutionThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(
      ApplicationModule instance, AndroidPostExecutionThread androidPostExecutionThread) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPostExecutionThread(androidPostExecutionThread));
  }

  @Override
  public PostExecutionThread get() {
    // Whether every use case shares one main-thread object depends on the provider's scope.
    return providePostExecutionThread(module, androidPostExecutionThreadProvider.get());
  }
}
