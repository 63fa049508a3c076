package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.data.search.entity.ResultModelEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchUserTaskItemEntityDataMapper from a task mapper and a result model mapper, each
 * obtained from an a_2.
 */
public final class SearchUserTaskItemEntityDataMapper_Factory implements a_2 {
    private final a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

    private final a_2<ResultModelEntityDataMapper> resultModelEntityDataMapperProvider;

    public SearchUserTaskItemEntityDataMapper_Factory(a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
                                                      a_2<ResultModelEntityDataMapper>
                                                              resultModelEntityDataMapperProvider) {
        this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
        this.resultModelEntityDataMapperProvider = resultModelEntityDataMapperProvider;
    }

    public static SearchUserTaskItemEntityDataMapper_Factory
    create(a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
           a_2<ResultModelEntityDataMapper> resultModelEntityDataMapperProvider) {
        return new SearchUserTaskItemEntityDataMapper_Factory(userTaskEntityDataMapperProvider,
                resultModelEntityDataMapperProvider);
    }

    /**
     * The second argument is the ResultModelEntityDataMapper itself, not an a_2, whatever its
     * parameter name says.
     */
    public static SearchUserTaskItemEntityDataMapper
    newInstance(UserTaskEntityDataMapper userTaskEntityDataMapper,
                ResultModelEntityDataMapper resultModelEntityDataMapperProvider) {
        return new SearchUserTaskItemEntityDataMapper(userTaskEntityDataMapper, resultModelEntityDataMapperProvider);
    }

    @Override
    public SearchUserTaskItemEntityDataMapper get() {
        return newInstance(userTaskEntityDataMapperProvider.get(), resultModelEntityDataMapperProvider.get());
    }
}
