/*
 * get() takes a BraraNiaApiImpl from the provider on each call and passes it through
 * ApplicationModule.bindBraraNiaApi. provideBraraNiaApi is the static path for callers that
 * already hold both parts. A null from the module method throws a NullPointerException instead of
 * reaching the caller.
 */
package app.di3;

import com.evrinex.data.program.network.BraraNiaApi;
import com.evrinex.data.program.network.BraraNiaApiImpl;

/**
 * Supplies BraraNiaApi as BraraNiaApiImpl; the module method returns its argument unchanged.
 */
public final class BraraNiaApiModule implements dagger.internal.Factory<BraraNiaApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<BraraNiaApiImpl> braraNiaApiImplProvider;

  public BraraNiaApiModule(
      ApplicationModule module, javax.inject.Provider<BraraNiaApiImpl> braraNiaApiImplProvider) {

    this.module = module;
    this.braraNiaApiImplProvider = braraNiaApiImplProvider;
  }

  public static BraraNiaApiModule create(
      ApplicationModule module, javax.inject.Provider<BraraNiaApiImpl> braraNiaApiImplProvider) {
    return new BraraNiaApiModule(module, braraNiaApiImplProvider);
  }

  public static BraraNiaApi provideBraraNiaApi(
      ApplicationModule instance, BraraNiaApiImpl braraNiaApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindBraraNiaApi(braraNiaApiImpl));
  }

  @Override
  public BraraNiaApi get() {
    // Whether repeated calls return one instance depends on the provider's scope.
    return provideBraraNiaApi(module, braraNiaApiImplProvider.get());
  }
}
