package com.evrinex.core.flag.interactor;

import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FlagComment from the repository provider, matching the FlagComment constructor.
 */
public final class FlagComment_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  public FlagComment_Factory(Provider<FlagRepository> flagRepositoryProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
  }

  /**
   * A new FlagComment is built on every call, with the provider read once. No instance is reused.
   */
  @Override
  public FlagComment get() {
    return newInstance(flagRepositoryProvider.get());
  }

  public static FlagComment_Factory create(Provider<FlagRepository> flagRepositoryProvider) {
    return new FlagComment_Factory(flagRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without providers. This is the only place the
   * constructor is called.
   */
  public static FlagComment newInstance(FlagRepository flagRepository) {
    return new FlagComment(flagRepository);
  }
}
