/*
 * get() obtains a BraraNiaCacheImpl from its provider on every call and runs it through
 * ApplicationModule.bindBraraNiaCache. Callers that already have the module and the implementation
 * can use the static provideBraraNiaCache directly. If the module method returns null,
 * checkNotNullFromProvides throws rather than handing null on.
 */
package app.di3;

import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.cache.BraraNiaCacheImpl;

/**
 * Supplies BraraNiaCache as BraraNiaCacheImpl; the module method returns its argument unchanged.
 */
public final class BraraNiaCacheModule implements dagger.internal.Factory<BraraNiaCache> {
  private final ApplicationModule module;

  private final javax.inject.Provider<BraraNiaCacheImpl> braraNiaCacheImplProvider;

  public BraraNiaCacheModule(
      ApplicationModule module, javax.inject.Provider<BraraNiaCacheImpl> braraNiaCacheImplProvider) {

    this.module = module;
    this.braraNiaCacheImplProvider = braraNiaCacheImplProvider;
  }

  public static BraraNiaCacheModule create(
      ApplicationModule module, javax.inject.Provider<BraraNiaCacheImpl> braraNiaCacheImplProvider) {
    return new BraraNiaCacheModule(module, braraNiaCacheImplProvider);
  }

  public static BraraNiaCache provideBraraNiaCache(
      ApplicationModule instance, BraraNiaCacheImpl braraNiaCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindBraraNiaCache(braraNiaCacheImpl));
  }

  @Override
  public BraraNiaCache get() {
    // Whether repeated calls share one cache depends on the provider's scope.
    return provideBraraNiaCache(module, braraNiaCacheImplProvider.get());
  }
}
