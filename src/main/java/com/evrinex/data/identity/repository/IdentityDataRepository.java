/*
 * Turns domain identity requests into data-store calls and maps the returned entities back into
 * domain models. Binding and unbinding always go through the store from createCloudDataStore,
 * while listing uses create(), which may answer from the cache. Each bind maps the domain
 * BindIdentity to a request body before the call and maps the returned entity through
 * identityEntityDataMapper inside the Observable chain. Unbind passes the raw Response through
 * unmapped. The only state is the four collaborators set at construction.
 */
package com.evrinex.data.identity.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.data.identity.entity.mapper.BindIdentityBodyDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityCollectionDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;
import com.evrinex.data.identity.repository.datasource.IdentityDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

public class IdentityDataRepository implements IdentityRepository {

    private final IdentityDataStoreFactory identityDataStoreFactory;
    private final IdentityEntityCollectionDataMapper identityEntityCollectionDataMapper;
    private final BindIdentityBodyDataMapper bindIdentityBodyDataMapper;
    private final IdentityEntityDataMapper identityEntityDataMapper;


    /**
     * Package-private, so outside code gets instances through
     * IdentityDataRepository_Factory.newInstance, which is in the same package.
     */
    IdentityDataRepository(IdentityDataStoreFactory identityDataStoreFactory,
                           IdentityEntityCollectionDataMapper identityEntityCollectionDataMapper,
                           BindIdentityBodyDataMapper bindIdentityBodyDataMapper,
                           IdentityEntityDataMapper identityEntityDataMapper) {
        this.identityDataStoreFactory = identityDataStoreFactory;
        this.identityEntityCollectionDataMapper = identityEntityCollectionDataMapper;
        this.bindIdentityBodyDataMapper = bindIdentityBodyDataMapper;
        this.identityEntityDataMapper = identityEntityDataMapper;
    }


    @Override
    public Observable<Identity> bindFacebookIdentity(BindIdentity bindIdentity) {
        // The request body is mapped and the cloud store built as soon as this method runs, and
        // that store clears the cache at that moment too. The entity mapping runs only when the
        // Observable emits.
        return identityDataStoreFactory
                .createCloudDataStore()
                .bindFacebookIdentity(bindIdentityBodyDataMapper.transform(bindIdentity))
                .map(identityEntityDataMapper::transform);
    }

    @Override
    public Observable<Identity> bindGoogleIdentity(BindIdentity bindIdentity) {
        return identityDataStoreFactory
                .createCloudDataStore()
                .bindGoogleIdentity(bindIdentityBodyDataMapper.transform(bindIdentity))
                .map(identityEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Identity>> getIdentities() {
        // create() picks the store from the cache state at call time. An Observable obtained while
        // the cache is fresh still reads from the cache if it is subscribed after expiry.
        return identityDataStoreFactory
                .create()
                .getIdentities()
                .map(identityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Response<Void>> unbindIdentity(int identityId) {
        // The HTTP Response is returned as is, so the caller must check its status; there is no
        // body to map.
        return identityDataStoreFactory
                .createCloudDataStore()
                .unbindIdentity(identityId);
    }
}
