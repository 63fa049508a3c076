/*
 * Bridges an IdentityApiImpl provider to the IdentityApi interface. Each get() fetches an
 * implementation, passes it through ApplicationModule.bindIdentityApi and a null check, and
 * returns it.
 */
package app.di3;

import com.evrinex.data.identity.network.IdentityApi;
import com.evrinex.data.identity.network.IdentityApiImpl;

public final class IdentityApiFactory implements dagger.internal.Factory<IdentityApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<IdentityApiImpl> identityApiImplProvider;

  public IdentityApiFactory(
      ApplicationModule module, javax.inject.Provider<IdentityApiImpl> identityApiImplProvider) {

    this.module = module;
    this.identityApiImplProvider = identityApiImplProvider;
  }

  public static IdentityApiFactory create(
      ApplicationModule module, javax.inject.Provider<IdentityApiImpl> identityApiImplProvider) {
    return new IdentityApiFactory(module, identityApiImplProvider);
  }

  /**
   * This is static so a caller holding an implementation can bypass the provider. It throws
   * NullPointerException if the bind returns null.
   */
  public static IdentityApi provideIdentityApi(
      ApplicationModule instance, IdentityApiImpl identityApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIdentityApi(identityApiImpl));
  }

  /**
   * There is no caching here, so identityApiImplProvider decides whether instances are shared.
   */
  @Override
  public IdentityApi get() {
    return provideIdentityApi(module, identityApiImplProvider.get());
  }
}
