package app.di3;

import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.data.identity.repository.IdentityDataRepository;

/**
 * The core IdentityRepository interface resolves to IdentityDataRepository in the data layer. This
 * factory joins the two through ApplicationModule.bindIdentityRepository.
 */
public final class IdentityRepositoryFactory implements ba.a_2<IdentityRepository> {
  private final ApplicationModule module;

  private final ba.a_2<IdentityDataRepository> identityDataRepositoryProvider;

  public IdentityRepositoryFactory(
      ApplicationModule module,
      ba.a_2<IdentityDataRepository> identityDataRepositoryProvider) {

    this.module = module;
    this.identityDataRepositoryProvider = identityDataRepositoryProvider;
  }

  public static IdentityRepositoryFactory create(
      ApplicationModule module,
      ba.a_2<IdentityDataRepository> identityDataRepositoryProvider) {
    return new IdentityRepositoryFactory(module, identityDataRepositoryProvider);
  }

  /**
   * Static form that does the same work as get, for callers that already hold both arguments.
   */
  public static IdentityRepository provideIdentityRepository(
      ApplicationModule instance, IdentityDataRepository identityDataRepository) {
    return d9.b_2.e(instance.bindIdentityRepository(identityDataRepository));
  }

  @Override
  public IdentityRepository get() {
    return provideIdentityRepository(module, identityDataRepositoryProvider.get());
  }
}
