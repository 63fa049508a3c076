package com.evrinex.core.community.interactor;

import com.evrinex.core.community.repository.CommunitiesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetMyCommunities on every get(). Each dependency is read from its Provider when get()
 * runs.
 */
public final class GetMyCommunities_Factory implements Factory<GetMyCommunities> {
  private final Provider<CommunitiesRepository> communityRepositoryProvider;

  public GetMyCommunities_Factory(Provider<CommunitiesRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetMyCommunities get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static GetMyCommunities_Factory create(
      Provider<CommunitiesRepository> communityRepositoryProvider) {
    return new GetMyCommunities_Factory(communityRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any Provider.
   */
  public static GetMyCommunities newInstance(CommunitiesRepository communityRepository) {
    return new GetMyCommunities(communityRepository);
  }
}
