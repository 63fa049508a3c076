package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface UserDataStore {

    /**
     * Get an {@link Observable} which will emit a {@link UserEntity}.
     */
    Observable<UserEntity> me();

    /**
     * Page and name filter are passed through unchanged to the teammates request.
     */
    Observable<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName);

    Observable<UserEntity> userEntityDetails(int userId);
}
