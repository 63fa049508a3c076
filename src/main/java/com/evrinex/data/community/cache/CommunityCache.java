/*
 * Contract for a cache that stores and returns a whole community collection, adding put and get to
 * what Cache requires.
 */
package com.evrinex.data.community.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.entity.CommunityEntity;

import io.reactivex.Observable;

public interface CommunityCache extends Cache {

    void put(BaseHydraEntityCollection<CommunityEntity> communities);

    Observable<BaseHydraEntityCollection<CommunityEntity>> get();
}
