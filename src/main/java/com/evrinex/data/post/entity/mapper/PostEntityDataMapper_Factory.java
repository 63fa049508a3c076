/*
 * Creates PostEntityDataMapper instances for Dagger from providers of the user and community
 * entity mappers. create() only stores the two providers. Each get() requests one value from each,
 * user mapper first, and passes them to newInstance, which calls the mapper's package-private
 * constructor from inside the same package.
 */
package com.evrinex.data.post.entity.mapper;

import com.evrinex.data.community.entity.mapper.CommunityEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostEntityDataMapper_Factory implements Factory {
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider;

  public PostEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.communityEntityDataMapperProvider = communityEntityDataMapperProvider;
  }

  @Override
  public PostEntityDataMapper get() {
    // Every call returns a new PostEntityDataMapper. The nested mappers it receives are shared
    // only if their providers return shared objects.
    return newInstance(userEntityDataMapperProvider.get(), communityEntityDataMapperProvider.get());
  }

  /**
   * Creates a factory for {@link PostEntityDataMapper}.
   */
  public static PostEntityDataMapper_Factory create(
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    return new PostEntityDataMapper_Factory(userEntityDataMapperProvider, communityEntityDataMapperProvider);
  }

  /**
   * Returns a new instance of {@link PostEntityDataMapper}.
   */
  public static PostEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper,
      CommunityEntityDataMapper communityEntityDataMapper) {
    return new PostEntityDataMapper(userEntityDataMapper, communityEntityDataMapper);
  }
}
