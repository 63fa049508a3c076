package com.evrinex.core.community.interactor;

import com.evrinex.core.community.repository.CommunitiesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LeaveCommunity on every get(). Each dependency is taken from its Provider at that
 * moment.
 */
public final class LeaveCommunity_Factory implements Factory<LeaveCommunity> {
  private final Provider<CommunitiesRepository> communityRepositoryProvider;

  public LeaveCommunity_Factory(Provider<CommunitiesRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public LeaveCommunity get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static LeaveCommunity_Factory create(
      Provider<CommunitiesRepository> communityRepositoryProvider) {
    return new LeaveCommunity_Factory(communityRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static LeaveCommunity newInstance(CommunitiesRepository communityRepository) {
    return new LeaveCommunity(communityRepository);
  }
}
