package com.evrinex.core.flag.interactor;

import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UnFlagComment from the repository provider, matching the UnFlagComment constructor.
 */
public final class UnFlagComment_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  public UnFlagComment_Factory(Provider<FlagRepository> flagRepositoryProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
  }

  /**
   * Produces a fresh UnFlagComment on each call, with the provider read once.
   */
  @Override
  public UnFlagComment get() {
    return newInstance(flagRepositoryProvider.get());
  }

  public static UnFlagComment_Factory create(Provider<FlagRepository> flagRepositoryProvider) {
    return new UnFlagComment_Factory(flagRepositoryProvider);
  }

  /**
   * Builds the use case from values already at hand. Any constructor change must be mirrored here.
   */
  public static UnFlagComment newInstance(FlagRepository flagRepository) {
    return new UnFlagComment(flagRepository);
  }
}
