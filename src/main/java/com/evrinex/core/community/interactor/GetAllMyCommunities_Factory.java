package com.evrinex.core.community.interactor;

import com.evrinex.core.community.repository.CommunitiesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetAllMyCommunities on every get(). The repository is read from its Provider field
 * at that moment.
 */
public final class GetAllMyCommunities_Factory implements Factory<GetAllMyCommunities> {
  private final Provider<CommunitiesRepository> communityRepositoryProvider;

  public GetAllMyCommunities_Factory(Provider<CommunitiesRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public GetAllMyCommunities get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static GetAllMyCommunities_Factory create(
      Provider<CommunitiesRepository> communityRepositoryProvider) {
    return new GetAllMyCommunities_Factory(communityRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, skipping the Provider lookups.
   */
  public static GetAllMyCommunities newInstance(CommunitiesRepository communityRepository) {
    return new GetAllMyCommunities(communityRepository);
  }
}
