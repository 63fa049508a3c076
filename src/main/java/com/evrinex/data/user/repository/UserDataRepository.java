/*
 * Implements the core UserRepository by asking UserDataStoreFactory for a data store on each
 * request and mapping the entities it emits into core model objects. For dataAttributes, me and
 * user, the factory chooses between a cache-backed store and a network store. Teammates always use
 * the network store. The store is chosen when the method is called, not when the returned
 * Observable is subscribed, so a cache change between those two moments is not seen.
 */
package com.evrinex.data.user.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;
import com.evrinex.core.user.repository.UserRepository;
import com.evrinex.data.user.entity.mapper.AttributeEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;
import com.evrinex.data.user.repository.datasource.DataAttributesStore;
import com.evrinex.data.user.repository.datasource.UserDataStore;
import com.evrinex.data.user.repository.datasource.UserDataStoreFactory;

import io.reactivex.Observable;

public class UserDataRepository implements UserRepository {

    private final UserDataStoreFactory userDataStoreFactory;
    private final UserEntityDataMapper userEntityDataMapper;
    private final UserEntityCollectionDataMapper userEntityCollectionDataMapper;
    private final AttributeEntityCollectionDataMapper customAttributesDataMapper;

    /**
     * Constructs a {@link UserRepository}.
     *
     * @param userDataStoreFactory             A factory to construct different data source implementations.
     * @param userEntityDataMapper             {@link UserEntityDataMapper}.
     * @param userEntityCollectionDataMapper   {@link UserEntityCollectionDataMapper}.
     * @param customAttributesDataMapper       {@link AttributeEntityCollectionDataMapper}.
     */
    UserDataRepository(UserDataStoreFactory userDataStoreFactory,
                               UserEntityDataMapper userEntityDataMapper,
                               UserEntityCollectionDataMapper userEntityCollectionDataMapper,
                               AttributeEntityCollectionDataMapper customAttributesDataMapper) {
        this.userDataStoreFactory = userDataStoreFactory;
        this.userEntityDataMapper = userEntityDataMapper;
        this.userEntityCollectionDataMapper = userEntityCollectionDataMapper;
        this.customAttributesDataMapper = customAttributesDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<CustomAttribute>> dataAttributes() {
        // The factory returns a DiskDataAttributeStore only when the attributes cache is both
        // cached and unexpired; otherwise it returns a cloud store.
        final DataAttributesStore dataAttributesStore = this.userDataStoreFactory.createDataAttributeStore();
        return dataAttributesStore.dataAttributes().map(customAttributesDataMapper::transform);
    }

    @Override
    public Observable<User> me() {
        // create() checks only UserCache.isCached(), with no expiry test, and falls back to
        // CloudUserDataStore. That store's me() writes the fetched user into the same cache.
        final UserDataStore userDataStore = this.userDataStoreFactory.create();
        return userDataStore.me().map(userEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<User>> teammates(int page, String fullName) {
        // Calls createCloudDataStore directly instead of create(), because DiskUserDataStore
        // throws UnsupportedOperationException for teammates, and create() returns that disk store
        // whenever the user cache is filled.
        final UserDataStore userDataStore = this.userDataStoreFactory.createCloudDataStore();
        return userDataStore.teammates(page, fullName).map(userEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<User> user(int userId) {
        // Uses the same cache-or-network choice as me(); on the network path the request goes to
        // api/users/{userId}.
        final UserDataStore userDataStore = this.userDataStoreFactory.create();
        return userDataStore.userEntityDetails(userId).map(userEntityDataMapper::transform);
    }
}
