/*
 * Dagger component that wires the download and share dialogs to their presenters. It is built only
 * through Builder, which requires both the fragment module and the app dependencies. The
 * constructor runs initialize once, chaining the app-level repositories and executors into the
 * DownloadFile and ShareItem interactors and those into the presenters. injectDownloadDialog and
 * injectShareDialog then set each dialog's callback field from those providers.
 */
package di;

import app.dagger.AppDependencies;
import app.dagger.Host;
import app.di3.FragmentFactory;
import app.di3.FragmentModule;
import app.dialogs.DownloadDialog;
import app.dialogs.ShareDialog;
import app.sharing.DownloadFileFactory;
import app.sharing.DownloadFilePresenter;
import app.sharing.ShareItemFactory;
import app.sharing.SharePresenter;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.download.interactor.DownloadFile;
import com.evrinex.core.download.interactor.DownloadFile_Factory;
import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.core.sharing.interactor.ShareItem;
import com.evrinex.core.sharing.interactor.ShareItem_Factory;
import com.evrinex.core.sharing.repository.SharingRepository;

import javax.inject.Provider;

/**
 * The fragment graph: built by BaseFragment and BaseBottomSheetFragment from the activity's
 * application graph (appDependencies). It gives the download and share sheets their presenters; each
 * component holds one presenter of each kind.
 */
public final class DaggerHostComponent implements Host {
  private Provider<DownloadFile> downloadFileProvider;

  private Provider<DownloadFilePresenter> downloadFilePresenterProvider;

  private Provider<ShareItem> shareItemProvider;

  private Provider<SharePresenter> sharePresenterProvider;

  private DaggerHostComponent(FragmentModule fragmentModule, AppDependencies appDependencies) {
    // Only wires providers here, and no presenter exists yet: DoubleCheck builds each one on its
    // first get().
    initialize(fragmentModule, appDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentModule fragmentModule, final AppDependencies appDependencies) {
    dagger.internal.DoubleCheck.provider(FragmentFactory.create(fragmentModule));
    // Method references defer each lookup on appDependencies until some provider's get() runs, so
    // wiring fetches nothing.
    Provider<ThreadExecutor> threadExecutorProvider = appDependencies::threadExecutor;
    Provider<PostExecutionThread> postExecutionThreadProvider = appDependencies::postExecutionThread;
    Provider<DownloadRepository> downloadRepositoryProvider = appDependencies::downloadRepository;
    Provider<SharingRepository> sharingRepositoryProvider = appDependencies::sharingRepository;
    // Each interactor takes its repository plus the worker and result executors, and downloads and
    // shares use the same executor pair.
    this.downloadFileProvider =
        DownloadFile_Factory.create(downloadRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // DoubleCheck creates the presenter on the first get() and returns that instance afterwards,
    // so building a new component is what gives a fresh presenter.
    this.downloadFilePresenterProvider =
        dagger.internal.DoubleCheck.provider(DownloadFileFactory.create(downloadFileProvider));
    this.shareItemProvider =
        ShareItem_Factory.create(sharingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.sharePresenterProvider =
        dagger.internal.DoubleCheck.provider(ShareItemFactory.create(shareItemProvider));
  }

  @Override
  public void injectDownloadDialog(DownloadDialog downloadDialog) {
    // Reads through the cached provider, so a second download dialog injected by this component
    // gets the same presenter as the first.
    downloadDialog.callback = downloadFilePresenterProvider.get();
  }

  @Override
  public void injectShareDialog(ShareDialog shareDialog) {
    // Works the same way for shares: every share dialog injected here shares one SharePresenter.
    shareDialog.callback = sharePresenterProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppDependencies appDependencies;

    private Builder() {}

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException on a null argument at once, rather than failing
      // later in build().
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      this.appDependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Host build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      return new DaggerHostComponent(fragmentModule, appDependencies);
    }
  }
}
