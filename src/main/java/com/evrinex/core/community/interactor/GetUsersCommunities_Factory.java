package com.evrinex.core.community.interactor;

import com.evrinex.core.community.repository.CommunitiesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetUsersCommunities on every get(). Each dependency is pulled from its Provider only
 * when get() runs.
 */
public final class GetUsersCommunities_Factory implements Factory<GetUsersCommunities> {
  private final Provider<CommunitiesRepository> communityRepositoryProvider;

  public GetUsersCommunities_Factory(Provider<CommunitiesRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetUsersCommunities get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static GetUsersCommunities_Factory create(
      Provider<CommunitiesRepository> communityRepositoryProvider) {
    return new GetUsersCommunities_Factory(communityRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, skipping the Provider lookups.
   */
  public static GetUsersCommunities newInstance(CommunitiesRepository communityRepository) {
    return new GetUsersCommunities(communityRepository);
  }
}
