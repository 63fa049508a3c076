/*
 * Serves flag operations to the domain layer. It converts domain flag bodies into entities, asks
 * the factory for a FlagDataStore on every call, and maps stored flag-reason collections back into
 * domain models. Flag and unflag requests always get a no-cache store, which the factory builds as
 * a cloud store. getFlagReasons instead asks for a store that may read the local reason cache.
 */
package com.evrinex.data.flag.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.core.flag.model.FlagReason;
import com.evrinex.core.flag.repository.FlagRepository;
import com.evrinex.data.flag.entity.mapper.FlagBodyDataMapper;
import com.evrinex.data.flag.entity.mapper.FlagReasonEntityCollectionDataMapper;
import com.evrinex.data.flag.repository.datasource.FlagDataStore;
import com.evrinex.data.flag.repository.datasource.FlagDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * {@link FlagRepository} for retrieving flag data
 */
public class FlagDataRepository implements FlagRepository {

    private final FlagDataStoreFactory flagDataStoreFactory;
    private final FlagReasonEntityCollectionDataMapper flagReasonEntityCollectionDataMapper;
    private final FlagBodyDataMapper flagBodyDataMapper;

    /**
     * The constructor is package-private, so instances come through
     * FlagDataRepository_Factory.newInstance in this package.
     */
    FlagDataRepository(FlagDataStoreFactory flagDataStoreFactory,
                       FlagReasonEntityCollectionDataMapper flagReasonEntityCollectionDataMapper,
                       FlagBodyDataMapper flagBodyDataMapper) {
        this.flagDataStoreFactory = flagDataStoreFactory;
        this.flagReasonEntityCollectionDataMapper = flagReasonEntityCollectionDataMapper;
        this.flagBodyDataMapper = flagBodyDataMapper;
    }

    @Override
    public Observable<Response<Void>> flagComment(int commentId, FlagBody flagBody) {
        // The no-cache store is a CloudFlagDataStore, so writes never reach DiskFlagDataStore,
        // whose write methods throw.
        FlagDataStore flagDataStore = flagDataStoreFactory.createNoCache();

        return flagDataStore.flagComment(commentId, flagBodyDataMapper.transform(flagBody));
    }

    @Override
    public Observable<Response<Void>> flagPost(int postId, FlagBody flagBody) {
        FlagDataStore flagDataStore = flagDataStoreFactory.createNoCache();

        return flagDataStore.flagPost(postId, flagBodyDataMapper.transform(flagBody));
    }

    @Override
    public Observable<BaseHydraCollection<FlagReason>> getFlagReasons() {
        // The store is chosen when this method runs, not on subscription. If the cache holds
        // unexpired reasons, the disk store is used; otherwise the cloud store is used, and it
        // also refills the cache.
        FlagDataStore flagDataStore = this.flagDataStoreFactory.create();

        return flagDataStore.getFlagReasons().map(flagReasonEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Response<Void>> unFlagComment(int commentId) {
        FlagDataStore flagDataStore = flagDataStoreFactory.createNoCache();

        return flagDataStore.unFlagComment(commentId);
    }

    @Override
    public Observable<Response<Void>> unFlagPost(int postId) {
        FlagDataStore flagDataStore = flagDataStoreFactory.createNoCache();

        return flagDataStore.unFlagPost(postId);
    }

}
