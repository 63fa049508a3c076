/*
 * Network-backed LikeDataStore. Each method forwards its id to the matching LikeApi call and
 * returns the same Observable.
 */
package com.evrinex.data.like.repository.datasource;

import com.evrinex.data.like.network.LikeApi;

import io.reactivex.Observable;

import retrofit2.Response;

public class CloudLikeDataStore implements LikeDataStore {
    private final LikeApi likeApi;

    /**
     * Package-private, so instances are built by LikeDataStoreFactory, which passes in its shared
     * LikeApi.
     */
    CloudLikeDataStore(LikeApi likeApi) {
        this.likeApi = likeApi;
    }

    @Override
    public Observable<Response<Void>> likePost(int id) {
        return likeApi.likePost(id);
    }

    @Override
    public Observable<Response<Void>> unLikePost(int id) {
        // Here the store's unLikePost maps to LikeApi's unlikePost, with a lowercase l.
        // unLikeComment below keeps the same casing in both.
        return likeApi.unlikePost(id);
    }

    @Override
    public Observable<Response<Void>> likeComment(int id) {
        return likeApi.likeComment(id);
    }

    @Override
    public Observable<Response<Void>> unLikeComment(int id) {
        return likeApi.unLikeComment(id);
    }

    @Override
    public Observable<Response<Void>> likeMessage(int id) {
        return likeApi.likeMessage(id);
    }

    @Override
    public Observable<Response<Void>> unLikeMessage(int id) {
        // unLikeMessage maps to LikeApi's unlikeMessage, so the casing differs just as it does for
        // posts.
        return likeApi.unlikeMessage(id);
    }
}
