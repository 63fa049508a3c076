package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.l_2;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface UserDataStore {

    /**
     * Get an {@link l_2} which will emit a {@link UserEntity}.
     */
    l_2<UserEntity> me();

    /**
     * Page and name filter are passed through unchanged to the teammates request.
     */
    l_2<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName);

    l_2<UserEntity> userEntityDetails(int userId);
}
