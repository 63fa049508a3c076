/*
 * Serves custom data attributes from DataAttributesCache without a network call. Its type also
 * overrides me, teammates and userEntityDetails. Each of those throws
 * UnsupportedOperationException as soon as it is called, before any Observable exists.
 * UserDataStoreFactory hands this store out only from createDataAttributeStore, and only while the
 * attributes cache is cached and unexpired.
 */
package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.entity.CustomAttributeEntity;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

public class DiskDataAttributeStore implements DataAttributesStore {

    private final DataAttributesCache dataAttributesCache;

    public DiskDataAttributeStore(DataAttributesCache dataAttributesCache) {
        this.dataAttributesCache = dataAttributesCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<CustomAttributeEntity>> dataAttributes() {
        // Returns the cache's Observable as is. Expiry is not rechecked here; it was tested only
        // when the factory chose this store.
        return this.dataAttributesCache.get();
    }

    @Override
    public Observable<UserEntity> me() {
        // Thrown directly rather than through Observable.error, so the caller fails at call time
        // instead of at subscribe time.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<UserEntity> userEntityDetails(int userId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
