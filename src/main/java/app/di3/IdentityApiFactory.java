package app.di3;

import com.evrinex.data.identity.network.IdentityApi;
import com.evrinex.data.identity.network.IdentityApiImpl;

/**
 * Supplies IdentityApi as the IdentityApiImpl from its provider, through
 * ApplicationModule.bindIdentityApi, which returns its argument unchanged.
 */
public final class IdentityApiFactory implements ba.a_2<IdentityApi> {
  private final ApplicationModule module;

  private final ba.a_2<IdentityApiImpl> identityApiImplProvider;

  public IdentityApiFactory(
      ApplicationModule module, ba.a_2<IdentityApiImpl> identityApiImplProvider) {

    this.module = module;
    this.identityApiImplProvider = identityApiImplProvider;
  }

  public static IdentityApiFactory create(
      ApplicationModule module, ba.a_2<IdentityApiImpl> identityApiImplProvider) {
    return new IdentityApiFactory(module, identityApiImplProvider);
  }

  public static IdentityApi provideIdentityApi(
      ApplicationModule instance, IdentityApiImpl identityApiImpl) {
    return d9.b_2.e(instance.bindIdentityApi(identityApiImpl));
  }

  @Override
  public IdentityApi get() {
    return provideIdentityApi(module, identityApiImplProvider.get());
  }
}
