/*
 * Supplies SearchUserTaskItemEntityDataMapper instances through Dagger's Factory interface. create
 * and the public constructor both store two Providers. Each get call resolves them and forwards
 * the results to newInstance, which reaches the package-private constructor. A new mapper is built
 * per get call, and nothing here caches it.
 */
package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.data.search.entity.ResultModelEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchUserTaskItemEntityDataMapper from a task mapper and a result model mapper, each
 * obtained from an Provider.
 */
public final class SearchUserTaskItemEntityDataMapper_Factory implements Factory {
    /**
     * Resolved in get rather than at construction, so the factory holds no task mapper until one
     * is requested.
     */
    private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

    private final Provider<ResultModelEntityDataMapper> resultModelEntityDataMapperProvider;

    public SearchUserTaskItemEntityDataMapper_Factory(Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
                                                      Provider<ResultModelEntityDataMapper>
                                                              resultModelEntityDataMapperProvider) {
        this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
        this.resultModelEntityDataMapperProvider = resultModelEntityDataMapperProvider;
    }

    /**
     * Static form of the public constructor with identical arguments.
     */
    public static SearchUserTaskItemEntityDataMapper_Factory
    create(Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
           Provider<ResultModelEntityDataMapper> resultModelEntityDataMapperProvider) {
        return new SearchUserTaskItemEntityDataMapper_Factory(userTaskEntityDataMapperProvider,
                resultModelEntityDataMapperProvider);
    }

    /**
     * The second argument is the ResultModelEntityDataMapper itself, not an Provider, whatever its
     * parameter name says.
     */
    public static SearchUserTaskItemEntityDataMapper
    newInstance(UserTaskEntityDataMapper userTaskEntityDataMapper,
                ResultModelEntityDataMapper resultModelEntityDataMapperProvider) {
        return new SearchUserTaskItemEntityDataMapper(userTaskEntityDataMapper, resultModelEntityDataMapperProvider);
    }

    @Override
    public SearchUserTaskItemEntityDataMapper get() {
        // The two get calls follow the argument list: task mapper first, then result model mapper.
        return newInstance(userTaskEntityDataMapperProvider.get(), resultModelEntityDataMapperProvider.get());
    }
}
