package com.evrinex.core.community.interactor;

import com.evrinex.core.community.repository.CommunitiesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new JoinCommunity on every get(). The repository is read from its Provider field each
 * time.
 */
public final class JoinCommunity_Factory implements Factory<JoinCommunity> {
  private final Provider<CommunitiesRepository> communityRepositoryProvider;

  public JoinCommunity_Factory(Provider<CommunitiesRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public JoinCommunity get() {
    return newInstance(communityRepositoryProvider.get());
  }

  public static JoinCommunity_Factory create(
      Provider<CommunitiesRepository> communityRepositoryProvider) {
    return new JoinCommunity_Factory(communityRepositoryProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any Provider.
   */
  public static JoinCommunity newInstance(CommunitiesRepository communityRepository) {
    return new JoinCommunity(communityRepository);
  }
}
