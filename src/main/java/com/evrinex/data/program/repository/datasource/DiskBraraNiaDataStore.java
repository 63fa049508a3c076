/*
 * Cache-backed BraraNia source, chosen by the factory while cached data is fresh; it serves only
 * the program collection.
 */
package com.evrinex.data.program.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.Observable;

@Deprecated
public class DiskBraraNiaDataStore implements BraraNiaDataStore {

    private final BraraNiaCache braraNiaCache;

    DiskBraraNiaDataStore(BraraNiaCache braraNiaCache) {
        this.braraNiaCache = braraNiaCache;
    }

    @Override public Observable<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms() {
        return braraNiaCache.get();
    }

    @Override public Observable<BraraNiaEntity> getBraraNiaById(int taskId) {
        // Every id lookup throws, so callers that need a single entity must use the store from
        // createCloudDataStore.
        throw new UnsupportedOperationException("this operation not supported");
    }
}
