/*
 * Turns a paged BaseHydraEntityCollection of UserEntity into a core BaseHydraCollection of User.
 * UserEntityDataMapper maps the items, PaginationEntityDataMapper maps the pagination, and the ids
 * and total count are copied directly.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.user.model.User;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.user.entity.UserEntity;

public class UserEntityCollectionDataMapper {

    private final UserEntityDataMapper userEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so the mapper is built inside this package, for instance by
     * UserEntityCollectionDataMapper_Factory.
     */
    UserEntityCollectionDataMapper(UserEntityDataMapper userEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<User> transform(BaseHydraEntityCollection<UserEntity> baseHydraCollection) {
        // A null collection maps to null, not to an empty collection.
        if (baseHydraCollection != null) {
            BaseHydraCollection<User> baseHydraCollectionEntity = new BaseHydraCollection<>();
            baseHydraCollectionEntity.setHydraId(baseHydraCollection.getHydraId());
            baseHydraCollectionEntity.setId(baseHydraCollection.getId());
            // The item list goes to UserEntityDataMapper's collection overload, which drops null
            // entries. The mapped list may therefore hold fewer users than the total count copied
            // below.
            baseHydraCollectionEntity.setHydraCollection(userEntityDataMapper.transform(baseHydraCollection.getHydraCollection()));
            baseHydraCollectionEntity.setPagination(paginationEntityDataMapper.transform(baseHydraCollection.getPagination()));
            // The total is copied from the source rather than counted from the mapped list.
            baseHydraCollectionEntity.setTotalItemsCount(baseHydraCollection.getTotalItemsCount());
            return baseHydraCollectionEntity;
        }
        else {
            return null;
        }
    }
}
