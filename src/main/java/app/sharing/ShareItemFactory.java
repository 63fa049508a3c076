package app.sharing;

import com.evrinex.core.sharing.interactor.ShareItem;

/**
 * Each get() creates a new SharePresenter from whatever the provider returns; no instance is
 * reused.
 */
public final class ShareItemFactory implements ba.a_2<SharePresenter> {
  private final ba.a_2<ShareItem> provider;

  public ShareItemFactory(ba.a_2<ShareItem> provider) {
    this.provider = provider;
  }

  @Override
  public SharePresenter get() {
    return newInstance(provider.get());
  }

  public static ShareItemFactory create(ba.a_2<ShareItem> provider) {
    return new ShareItemFactory(provider);
  }

  public static SharePresenter newInstance(ShareItem shareItem) {
    return new SharePresenter(shareItem);
  }
}
