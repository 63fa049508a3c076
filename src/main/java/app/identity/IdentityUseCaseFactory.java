/*
 * Dagger factory that builds a new IdentityUseCases on every get(), fetching GetIdentities,
 * BindGoogleIdentity and UnbindIdentity from their providers in that order. It sits in the same
 * package as IdentityUseCases because that class's constructor is package-private.
 */
package app.identity;

import com.evrinex.core.identity.interactor.BindGoogleIdentity;
import com.evrinex.core.identity.interactor.GetIdentities;
import com.evrinex.core.identity.interactor.UnbindIdentity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityUseCaseFactory implements Factory<IdentityUseCases> {
  private final Provider<GetIdentities> getIdentitiesProvider;
  private final Provider<BindGoogleIdentity> bindGoogleIdentityProvider;
  private final Provider<UnbindIdentity> unbindIdentityProvider;

  public IdentityUseCaseFactory(Provider<GetIdentities> getIdentitiesProvider,
      Provider<BindGoogleIdentity> bindGoogleIdentityProvider,
      Provider<UnbindIdentity> unbindIdentityProvider) {
    this.getIdentitiesProvider = getIdentitiesProvider;
    this.bindGoogleIdentityProvider = bindGoogleIdentityProvider;
    this.unbindIdentityProvider = unbindIdentityProvider;
  }

  public static IdentityUseCaseFactory create(Provider<GetIdentities> getIdentitiesProvider,
      Provider<BindGoogleIdentity> bindGoogleIdentityProvider,
      Provider<UnbindIdentity> unbindIdentityProvider) {
    return new IdentityUseCaseFactory(getIdentitiesProvider, bindGoogleIdentityProvider, unbindIdentityProvider);
  }

  /**
   * Builds the use cases from interactors the caller already holds, without going through
   * providers; no null checks are made on the arguments here.
   */
  public static IdentityUseCases newInstance(GetIdentities getIdentities,
      BindGoogleIdentity bindGoogleIdentity, UnbindIdentity unbindIdentity) {
    return new IdentityUseCases(getIdentities, bindGoogleIdentity, unbindIdentity);
  }

  @Override
  public IdentityUseCases get() {
    // Each call yields a separate IdentityUseCases with its own view field, so a view attached to
    // one instance is not seen by another.
    return newInstance(getIdentitiesProvider.get(), bindGoogleIdentityProvider.get(), unbindIdentityProvider.get());
  }
}
