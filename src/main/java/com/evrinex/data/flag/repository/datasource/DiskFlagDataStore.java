/*
 * Answers flag-reason reads from FlagReasonCache alone and refuses every write operation.
 * FlagDataStoreFactory.create hands it out only while the cache holds unexpired data, and the
 * repository never uses it for flag or unflag calls.
 */
package com.evrinex.data.flag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.flag.cache.FlagReasonCache;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * {@link FlagDataStore} implementation based on the local flag reason cache.
 */
public class DiskFlagDataStore implements FlagDataStore {

    private final FlagReasonCache flagReasonCache;

    /**
     * Construct a {@link FlagDataStore} based on the file system data store.
     */
    DiskFlagDataStore(FlagReasonCache flagReasonCache) {
        this.flagReasonCache = flagReasonCache;
    }

    @Override
    public Observable<Response<Void>> flagComment(int commentId, FlagBodyEntity flagBodyEntity) {
        // Throws at call time rather than returning a failing Observable, so the caller sees the
        // exception before any subscription.
        throw new UnsupportedOperationException("this operation not supported");
    }

    @Override
    public Observable<Response<Void>> flagPost(int postId, FlagBodyEntity flagBodyEntity) {
        throw new UnsupportedOperationException("this operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons() {
        // There is no network fallback here; whatever the cache returns is passed on unchanged.
        return this.flagReasonCache.get();
    }

    @Override
    public Observable<Response<Void>> unFlagComment(int commentId) {
        throw new UnsupportedOperationException("this operation not supported");
    }

    @Override
    public Observable<Response<Void>> unFlagPost(int postId) {
        throw new UnsupportedOperationException("this operation not supported");
    }

}
