/*
 * Cache contract for a BraraNiaEntity collection. get emits the stored collection as an Observable
 * and put stores a new one. The Cache supertype adds cleanAll, isCached and isExpired.
 */
package com.evrinex.data.program.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.program.entity.BraraNiaEntity;

import io.reactivex.Observable;

/**
 * An interface representing a task program cache.
 */
@Deprecated
public interface BraraNiaCache extends Cache {

    /**
     * Emits the stored collection.
     */
    Observable<BaseHydraEntityCollection<BraraNiaEntity>> get();

    void put(BaseHydraEntityCollection<BraraNiaEntity> collection);
}
