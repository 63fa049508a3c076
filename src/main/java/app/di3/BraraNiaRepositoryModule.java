/*
 * Resolves TaskProgramsRepository: get() fetches a BraraNiaDataRepository from the provider on
 * every call and passes it through ApplicationModule.bindTaskProgramsRepository. The static
 * provideTaskProgramsRepository serves callers that already hold the module and the repository. A
 * null result from the module method makes checkNotNullFromProvides throw, so consumers never
 * receive null.
 */
package app.di3;

import com.evrinex.data.program.repository.BraraNiaDataRepository;
import com.evrinex.core.program.repository.TaskProgramsRepository;

/**
 * Supplies TaskProgramsRepository as BraraNiaDataRepository; the module method returns its argument unchanged.
 */
public final class BraraNiaRepositoryModule implements dagger.internal.Factory<TaskProgramsRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<BraraNiaDataRepository> braraNiaDataRepositoryProvider;

  public BraraNiaRepositoryModule(
      ApplicationModule module, javax.inject.Provider<BraraNiaDataRepository> braraNiaDataRepositoryProvider) {

    this.module = module;
    this.braraNiaDataRepositoryProvider = braraNiaDataRepositoryProvider;
  }

  public static BraraNiaRepositoryModule create(
      ApplicationModule module, javax.inject.Provider<BraraNiaDataRepository> braraNiaDataRepositoryProvider) {
    return new BraraNiaRepositoryModule(module, braraNiaDataRepositoryProvider);
  }

  public static TaskProgramsRepository provideTaskProgramsRepository(
      ApplicationModule instance, BraraNiaDataRepository braraNiaDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindTaskProgramsRepository(braraNiaDataRepository));
  }

  @Override
  public TaskProgramsRepository get() {
    // Repeated calls return the same repository only if the provider is scoped.
    return provideTaskProgramsRepository(module, braraNiaDataRepositoryProvider.get());
  }
}
