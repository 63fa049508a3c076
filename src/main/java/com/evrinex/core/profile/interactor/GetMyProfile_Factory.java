package com.evrinex.core.profile.interactor;

import com.evrinex.core.profile.repository.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetMyProfile from the held repository provider. It caches nothing, so every get() call
 * returns a new object.
 */
public final class GetMyProfile_Factory implements Factory {
  private final Provider<ProfileRepository> userRepositoryProvider;

  public GetMyProfile_Factory(Provider<ProfileRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static GetMyProfile_Factory create(Provider<ProfileRepository> userRepositoryProvider) {
    return new GetMyProfile_Factory(userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository and need no providers.
   */
  public static GetMyProfile newInstance(ProfileRepository userRepository) {
    return new GetMyProfile(userRepository);
  }

  @Override
  public GetMyProfile get() {
    return newInstance(userRepositoryProvider.get());
  }
}
