/*
 * Serves identity operations straight from the remote IdentityApi and keeps IdentityCache in step
 * with it. The two bind calls and unbind empty the whole cache before returning the request's
 * Observable. Reading the list stores each emitted collection in the cache.
 */
package com.evrinex.data.identity.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.entity.BindIdentityBody;
import com.evrinex.data.identity.entity.IdentityEntity;
import com.evrinex.data.identity.network.IdentityApi;

import io.reactivex.Observable;

import retrofit2.Response;

public class CloudIdentityDataStore implements IdentityDataStore{

    private final IdentityApi identityApi;
    private final IdentityCache identityCache;

    CloudIdentityDataStore(IdentityApi identityApi, IdentityCache identityCache) {
        this.identityApi = identityApi;
        this.identityCache = identityCache;
    }


    @Override
    public Observable<IdentityEntity> bindFacebookIdentity(BindIdentityBody bindIdentityBody) {
        // cleanAll runs when the method is called, before the request is subscribed or succeeds.
        // If the request later fails the cache stays empty, so the next create() goes to the
        // cloud.
        identityCache.cleanAll();
        return identityApi.bindFacebookIdentity(bindIdentityBody);
    }

    @Override
    public Observable<IdentityEntity> bindGoogleIdentity(BindIdentityBody bindIdentityBody) {
        identityCache.cleanAll();
        return identityApi.bindGoogleIdentity(bindIdentityBody);
    }

    @Override
    public Observable<BaseHydraEntityCollection<IdentityEntity>> getIdentities() {
        // doOnNext writes each collection to the cache before the subscriber sees it. If the
        // request errors, nothing is cached.
        return identityApi
                .getIdentities()
                .doOnNext(identityCache::put);
    }

    @Override
    public Observable<Response<Void>> unbindIdentity(int idIdentity) {
        // The cache is cleared here as well, so a later list read through create() cannot serve
        // the identity being removed.
        identityCache.cleanAll();
        return identityApi.unbindIdentity(idIdentity);
    }
}
