package app.di3;

import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.cache.IdentityCacheImpl;

/**
 * Supplies IdentityCache backed by IdentityCacheImpl; ApplicationModule.bindIdentityCache only
 * changes the declared type.
 */
public final class IdentityCacheFactory implements ba.a_2<IdentityCache> {
  private final ApplicationModule module;

  private final ba.a_2<IdentityCacheImpl> identityCacheImplProvider;

  public IdentityCacheFactory(
      ApplicationModule module, ba.a_2<IdentityCacheImpl> identityCacheImplProvider) {

    this.module = module;
    this.identityCacheImplProvider = identityCacheImplProvider;
  }

  public static IdentityCacheFactory create(
      ApplicationModule module, ba.a_2<IdentityCacheImpl> identityCacheImplProvider) {
    return new IdentityCacheFactory(module, identityCacheImplProvider);
  }

  public static IdentityCache provideIdentityCache(
      ApplicationModule instance, IdentityCacheImpl identityCacheImpl) {
    return d9.b_2.e(instance.bindIdentityCache(identityCacheImpl));
  }

  @Override
  public IdentityCache get() {
    return provideIdentityCache(module, identityCacheImplProvider.get());
  }
}
