/*
 * Implements the core LikeRepository. Each operation asks LikeDataStoreFactory for a store and
 * forwards the id to it, returning that store's Observable untouched. Because of this, failures
 * and HTTP status codes pass straight through to the caller.
 */
package com.evrinex.data.like.repository;

import com.evrinex.core.like.repository.LikeRepository;
import com.evrinex.data.like.repository.datasource.LikeDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

public class LikeDataRepository implements LikeRepository {
    private final LikeDataStoreFactory likeDataStoreFactory;

    /**
     * Package-private and built through LikeDataRepository_Factory. The store factory passed in is
     * the only dependency.
     */
    LikeDataRepository(LikeDataStoreFactory likeDataStoreFactory) {
        this.likeDataStoreFactory = likeDataStoreFactory;
    }

    @Override
    public Observable<Response<Void>> likePost(int id) {
        // create() is called again on every operation. As LikeDataStoreFactory is written now,
        // that means a new CloudLikeDataStore wrapping the same LikeApi each time.
        return likeDataStoreFactory.create().likePost(id);
    }

    @Override
    public Observable<Response<Void>> unLikePost(int id) {
        // The repository name unLikePost matches LikeDataStore. The change to LikeApi's unlikePost
        // happens in CloudLikeDataStore.
        return likeDataStoreFactory.create().unLikePost(id);
    }

    @Override
    public Observable<Response<Void>> likeComment(int id) {
        return likeDataStoreFactory.create().likeComment(id);
    }

    @Override
    public Observable<Response<Void>> unLikeComment(int id) {
        return likeDataStoreFactory.create().unLikeComment(id);
    }

    @Override
    public Observable<Response<Void>> likeMessage(int id) {
        return likeDataStoreFactory.create().likeMessage(id);
    }

    @Override
    public Observable<Response<Void>> unLikeMessage(int id) {
        return likeDataStoreFactory.create().unLikeMessage(id);
    }
}
