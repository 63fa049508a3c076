package com.evrinex.data.like.repository;

import com.evrinex.core.like.repository.LikeRepository;
import com.evrinex.data.like.repository.datasource.LikeDataStoreFactory;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Each method asks the factory for a store before calling it, so the store is never kept between
 * calls.
 */
public class LikeDataRepository implements LikeRepository {
    private final LikeDataStoreFactory likeDataStoreFactory;

    LikeDataRepository(LikeDataStoreFactory likeDataStoreFactory) {
        this.likeDataStoreFactory = likeDataStoreFactory;
    }

    @Override
    public l_2<Response<Void>> likePost(int id) {
        // With the shown factory this builds a new CloudLikeDataStore on every call.
        return likeDataStoreFactory.create().likePost(id);
    }

    /**
     * Spelled unLikePost here and in the store, while LikeApi spells it unlikePost.
     */
    @Override
    public l_2<Response<Void>> unLikePost(int id) {
        return likeDataStoreFactory.create().unLikePost(id);
    }

    @Override
    public l_2<Response<Void>> likeComment(int id) {
        return likeDataStoreFactory.create().likeComment(id);
    }

    @Override
    public l_2<Response<Void>> unLikeComment(int id) {
        return likeDataStoreFactory.create().unLikeComment(id);
    }

    @Override
    public l_2<Response<Void>> likeMessage(int id) {
        return likeDataStoreFactory.create().likeMessage(id);
    }

    @Override
    public l_2<Response<Void>> unLikeMessage(int id) {
        return likeDataStoreFactory.create().unLikeMessage(id);
    }
}
