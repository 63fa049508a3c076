package com.evrinex.core.flag.interactor;

import com.evrinex.core.flag.repository.FlagRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetFlagReasons from the repository provider, the one argument of the GetFlagReasons
 * constructor.
 */
public final class GetFlagReasons_Factory implements Factory {
  private final Provider<FlagRepository> flagRepositoryProvider;

  public GetFlagReasons_Factory(Provider<FlagRepository> flagRepositoryProvider) {
    this.flagRepositoryProvider = flagRepositoryProvider;
  }

  /**
   * Each call reads the provider and returns a new GetFlagReasons, so no instance is shared.
   */
  @Override
  public GetFlagReasons get() {
    return newInstance(flagRepositoryProvider.get());
  }

  public static GetFlagReasons_Factory create(Provider<FlagRepository> flagRepositoryProvider) {
    return new GetFlagReasons_Factory(flagRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers. This is the only call
   * to the constructor.
   */
  public static GetFlagReasons newInstance(FlagRepository flagRepository) {
    return new GetFlagReasons(flagRepository);
  }
}
