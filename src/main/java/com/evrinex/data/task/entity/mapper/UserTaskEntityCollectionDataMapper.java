/*
 * Converts a paged hydra collection of user task entities into the core BaseHydraCollection model,
 * copying the hydra id, id and total count directly and delegating the item list to
 * UserTaskEntityDataMapper and the pagination block to PaginationEntityDataMapper.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.task.entity.UserTaskEntity;

public class UserTaskEntityCollectionDataMapper {
    private final UserTaskEntityDataMapper userTaskEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so instances come from the generated factory or from code in this package.
     */
    UserTaskEntityCollectionDataMapper(UserTaskEntityDataMapper userTaskEntityDataMapper,
                                       PaginationEntityDataMapper paginationEntityDataMapper) {
        this.userTaskEntityDataMapper = userTaskEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<UserTask> transform(BaseHydraEntityCollection<UserTaskEntity> userTasksEntityCollection) {
        // A null input yields null rather than an empty collection, so callers must check the
        // result before use.
        BaseHydraCollection<UserTask> userTaskBaseHydraCollection = null;
        if (userTasksEntityCollection != null) {
            userTaskBaseHydraCollection = new BaseHydraCollection<>();
            userTaskBaseHydraCollection.setHydraId(userTasksEntityCollection.getHydraId());
            userTaskBaseHydraCollection.setId(userTasksEntityCollection.getId());
            userTaskBaseHydraCollection.setHydraCollection(userTaskEntityDataMapper.transform(userTasksEntityCollection.getHydraCollection()));
            userTaskBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(userTasksEntityCollection.getPagination()));
            // The total count is copied from the source as it stands, not recomputed from the size
            // of the mapped item list.
            userTaskBaseHydraCollection.setTotalItemsCount(userTasksEntityCollection.getTotalItemsCount());
        }
        return userTaskBaseHydraCollection;
    }
}
