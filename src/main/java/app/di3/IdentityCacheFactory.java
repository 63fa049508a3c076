/*
 * Produces IdentityCache values for injection: get() fetches an IdentityCacheImpl, the module
 * returns it as the interface, and checkNotNullFromProvides throws NullPointerException on null.
 */
package app.di3;

import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.cache.IdentityCacheImpl;

public final class IdentityCacheFactory implements dagger.internal.Factory<IdentityCache> {
  private final ApplicationModule module;

  /**
   * This provider is the only source of caches for this factory, and it is queried on each get().
   */
  private final javax.inject.Provider<IdentityCacheImpl> identityCacheImplProvider;

  public IdentityCacheFactory(
      ApplicationModule module, javax.inject.Provider<IdentityCacheImpl> identityCacheImplProvider) {

    this.module = module;
    this.identityCacheImplProvider = identityCacheImplProvider;
  }

  public static IdentityCacheFactory create(
      ApplicationModule module, javax.inject.Provider<IdentityCacheImpl> identityCacheImplProvider) {
    return new IdentityCacheFactory(module, identityCacheImplProvider);
  }

  /**
   * The module argument exists only to reach its package-private bind method. The method adds no
   * state or conversion.
   */
  public static IdentityCache provideIdentityCache(
      ApplicationModule instance, IdentityCacheImpl identityCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIdentityCache(identityCacheImpl));
  }

  /**
   * Every call is a new provider lookup, and nothing is stored between calls.
   */
  @Override
  public IdentityCache get() {
    return provideIdentityCache(module, identityCacheImplProvider.get());
  }
}
