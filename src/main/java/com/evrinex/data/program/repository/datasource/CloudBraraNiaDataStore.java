/*
 * Network-backed BraraNia source. Both reads delegate to the API, and the program collection is
 * also stored in the cache so the factory can serve it from disk later.
 */
package com.evrinex.data.program.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.entity.BraraNiaEntity;
import com.evrinex.data.program.network.BraraNiaApi;

import io.reactivex.Observable;

@Deprecated
public class CloudBraraNiaDataStore implements BraraNiaDataStore {

    private final BraraNiaApi braraNiaApi;
    private final BraraNiaCache braraNiaCache;

    CloudBraraNiaDataStore(BraraNiaApi braraNiaApi, BraraNiaCache braraNiaCache) {
        this.braraNiaApi = braraNiaApi;
        this.braraNiaCache = braraNiaCache;
    }

    @Override public Observable<BraraNiaEntity> getBraraNiaById(int taskId) {
        return braraNiaApi.getBraraNiaById(taskId);
    }

    @Override public Observable<BaseHydraEntityCollection<BraraNiaEntity>> getTaskPrograms() {
        // doOnNext puts each emitted collection in the cache before downstream observers receive
        // it; if put throws, the stream ends with that error instead.
        return braraNiaApi.getTaskPrograms().doOnNext(braraNiaCache::put);
    }
}
