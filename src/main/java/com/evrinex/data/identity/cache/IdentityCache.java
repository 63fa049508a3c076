/*
 * Contract for caching one identity collection: put stores it and get emits it through an
 * Observable, on top of the base Cache operations.
 */
package com.evrinex.data.identity.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.identity.entity.IdentityEntity;

import io.reactivex.Observable;

@Deprecated
public interface IdentityCache extends Cache {

	void put(BaseHydraEntityCollection<IdentityEntity> identity);

    Observable<BaseHydraEntityCollection<IdentityEntity> > get();
}
