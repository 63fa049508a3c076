/*
 * Dagger factory that builds a feed item mapper from three providers for the user, user task and
 * post mappers. Each get() asks all three providers and passes the results to the constructor in
 * the order user, task, post. newInstance() takes the mappers directly and skips the providers.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedItemEntityDataMapper_Factory implements Factory<FeedItemEntityDataMapper> {
    /**
     * Supplies the user mapper for the user field of each feed item.
     */
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

    private final Provider<PostEntityDataMapper> postEntityDataMapperProvider;

    public FeedItemEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider, Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
        this.postEntityDataMapperProvider = postEntityDataMapperProvider;
    }

    /**
     * Takes the providers in the same order as the constructor: user, user task, post.
     */
    public static FeedItemEntityDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider, Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
        return new FeedItemEntityDataMapper_Factory(userEntityDataMapperProvider, userTaskEntityDataMapperProvider, postEntityDataMapperProvider);
    }

    public static FeedItemEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper, UserTaskEntityDataMapper userTaskEntityDataMapper, PostEntityDataMapper postEntityDataMapper) {
        return new FeedItemEntityDataMapper(userEntityDataMapper, userTaskEntityDataMapper, postEntityDataMapper);
    }

    @Override
    public FeedItemEntityDataMapper get() {
        // Builds a new feed item mapper on every call. Whether its nested mappers are shared
        // depends on what the providers return.
        return newInstance(userEntityDataMapperProvider.get(), userTaskEntityDataMapperProvider.get(), postEntityDataMapperProvider.get());
    }
}
