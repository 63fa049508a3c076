/*
 * Turns a SharingDataRepository from its provider into the SharingRepository binding. get()
 * fetches the implementation, and provideSharingRepository runs it through bindSharingRepository
 * and rejects a null result. The factory keeps no instance of its own, so each get() is only as
 * fresh as the provider makes it.
 */
package app.di3;

import com.evrinex.data.sharing.repository.SharingDataRepository;
import com.evrinex.core.sharing.repository.SharingRepository;

/**
 * Supplies SharingRepository as SharingDataRepository; the module method returns its argument unchanged.
 */
public final class SharingRepositoryModule implements dagger.internal.Factory<SharingRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<SharingDataRepository> sharingDataRepositoryProvider;

  public SharingRepositoryModule(
      ApplicationModule module, javax.inject.Provider<SharingDataRepository> sharingDataRepositoryProvider) {

    this.module = module;
    this.sharingDataRepositoryProvider = sharingDataRepositoryProvider;
  }

  public static SharingRepositoryModule create(
      ApplicationModule module, javax.inject.Provider<SharingDataRepository> sharingDataRepositoryProvider) {
    return new SharingRepositoryModule(module, sharingDataRepositoryProvider);
  }

  public static SharingRepository provideSharingRepository(
      ApplicationModule instance, SharingDataRepository sharingDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so a bind method
    // that yields null stops graph construction here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindSharingRepository(sharingDataRepository));
  }

  @Override
  public SharingRepository get() {
    return provideSharingRepository(module, sharingDataRepositoryProvider.get());
  }
}
