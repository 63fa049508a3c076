/*
 * Answers only the list query, reading it from IdentityCache. The bind and unbind calls throw
 * UnsupportedOperationException instead of returning an Observable.
 * IdentityDataStoreFactory.create hands out this store only when the cache is filled and not
 * expired, and the shown repository sends writes only through createCloudDataStore.
 */
package com.evrinex.data.identity.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.entity.BindIdentityBody;
import com.evrinex.data.identity.entity.IdentityEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class DiskIdentityDataStore implements IdentityDataStore{

    private final IdentityCache identityCache;

    DiskIdentityDataStore(IdentityCache identityCache) {
        this.identityCache = identityCache;
    }


    @Override
    public Observable<IdentityEntity> bindFacebookIdentity(BindIdentityBody bindIdentityBody) {
        // The exception is thrown when the method is called, not delivered through onError, so Rx
        // error operators chained on the result never see it.
        throw new UnsupportedOperationException("No cache for bind / unbind operations");
    }

    @Override
    public Observable<IdentityEntity> bindGoogleIdentity(BindIdentityBody bindIdentityBody) {
        throw new UnsupportedOperationException("No cache for bind / unbind operations");
    }

    @Override
    public Observable<BaseHydraEntityCollection<IdentityEntity>> getIdentities() {
        // Freshness is not checked here; create() decided it when it built this store.
        return identityCache.get();
    }

    @Override
    public Observable<Response<Void>> unbindIdentity(int idIdentity) {
        throw new UnsupportedOperationException("No cache for bind / unbind operations");
    }
}
