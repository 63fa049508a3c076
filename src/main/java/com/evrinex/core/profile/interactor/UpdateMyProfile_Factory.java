package com.evrinex.core.profile.interactor;

import com.evrinex.core.profile.repository.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdateMyProfile from the held repository provider. It caches nothing, so every get()
 * call returns a new object.
 */
public final class UpdateMyProfile_Factory implements Factory {
  private final Provider<ProfileRepository> userRepositoryProvider;

  public UpdateMyProfile_Factory(Provider<ProfileRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UpdateMyProfile_Factory create(Provider<ProfileRepository> userRepositoryProvider) {
    return new UpdateMyProfile_Factory(userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository and need no providers.
   */
  public static UpdateMyProfile newInstance(ProfileRepository userRepository) {
    return new UpdateMyProfile(userRepository);
  }

  @Override
  public UpdateMyProfile get() {
    return newInstance(userRepositoryProvider.get());
  }
}
