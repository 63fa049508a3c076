/*
 * Supplies SharePresenter objects to dependency injection: each get() asks the stored provider for
 * a ShareItem and passes it to newInstance, so every call yields a new presenter.
 */
package app.sharing;

import com.evrinex.core.sharing.interactor.ShareItem;

public final class ShareItemFactory implements dagger.internal.Factory<SharePresenter> {
  private final javax.inject.Provider<ShareItem> provider;

  public ShareItemFactory(javax.inject.Provider<ShareItem> provider) {
    this.provider = provider;
  }

  @Override
  public SharePresenter get() {
    return newInstance(provider.get());
  }

  public static ShareItemFactory create(javax.inject.Provider<ShareItem> provider) {
    return new ShareItemFactory(provider);
  }

  public static SharePresenter newInstance(ShareItem shareItem) {
    return new SharePresenter(shareItem);
  }
}
