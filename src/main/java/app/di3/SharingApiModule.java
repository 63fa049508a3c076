/*
 * Dagger factory that serves SharingApi by fetching a SharingApiImpl from its provider on each
 * get() and passing it through ApplicationModule.bindSharingApi. create and the static
 * provideSharingApi expose the same steps to callers that build the graph by hand.
 */
package app.di3;

import com.evrinex.data.sharing.network.SharingApi;
import com.evrinex.data.sharing.network.SharingApiImpl;

/**
 * Supplies SharingApi as SharingApiImpl; the module method returns its argument unchanged.
 */
public final class SharingApiModule implements dagger.internal.Factory<SharingApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<SharingApiImpl> sharingApiImplProvider;

  public SharingApiModule(
      ApplicationModule module, javax.inject.Provider<SharingApiImpl> sharingApiImplProvider) {

    this.module = module;
    this.sharingApiImplProvider = sharingApiImplProvider;
  }

  public static SharingApiModule create(
      ApplicationModule module, javax.inject.Provider<SharingApiImpl> sharingApiImplProvider) {
    return new SharingApiModule(module, sharingApiImplProvider);
  }

  public static SharingApi provideSharingApi(
      ApplicationModule instance, SharingApiImpl sharingApiImpl) {
    // Throws a NullPointerException when bindSharingApi returns null, rather than letting null
    // reach an injected field.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindSharingApi(sharingApiImpl));
  }

  @Override
  public SharingApi get() {
    return provideSharingApi(module, sharingApiImplProvider.get());
  }
}
