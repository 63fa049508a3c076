/*
 * Forwards each flag operation straight to FlagApi. For flag reasons, it also stores every
 * collection the API emits in FlagReasonCache, so later reads can come from DiskFlagDataStore.
 */
package com.evrinex.data.flag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.flag.cache.FlagReasonCache;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;
import com.evrinex.data.flag.network.FlagApi;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * {@link FlagDataStore} implementation from cloud data store.
 */
public class CloudFlagDataStore implements FlagDataStore {

    private final FlagApi flagApi;
    /**
     * Only getFlagReasons writes to this cache; the other methods never touch it.
     */
    private final FlagReasonCache flagReasonCache;

    /**
     * Construct a {@link FlagDataStore} based on cloud APIs.
     */
    CloudFlagDataStore(FlagApi flagApi, FlagReasonCache flagReasonCache) {
        this.flagApi = flagApi;
        this.flagReasonCache = flagReasonCache;
    }

    @Override
    public Observable<Response<Void>> flagComment(int commentId, FlagBodyEntity flagBodyEntity) {
        return flagApi.flagComment(commentId, flagBodyEntity);
    }

    @Override
    public Observable<Response<Void>> flagPost(int postId, FlagBodyEntity flagBodyEntity) {
        return flagApi.flagPost(postId, flagBodyEntity);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons() {
        // doOnNext stores each emitted collection before downstream operators, such as the
        // repository's mapper, see it. If the API call errors, nothing is put into the cache.
        return flagApi.getFlagReasons().doOnNext(this.flagReasonCache::put);
    }

    @Override
    public Observable<Response<Void>> unFlagComment(int commentId) {
        return flagApi.unFlagComment(commentId);
    }

    @Override
    public Observable<Response<Void>> unFlagPost(int postId) {
        return flagApi.unFlagPost(postId);
    }

}
