/*
 * Implements LikeApi by forwarding every call, unchanged, to a LikeApi instance that the service
 * creator builds for one base URL.
 */
package com.evrinex.data.like.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import io.reactivex.Observable;

import retrofit2.Response;

public class LikeApiImpl implements LikeApi {
    /**
     * Built once in the constructor and reused by all six methods. Nothing here holds per-call
     * state, so the methods can be called in any order.
     */
    private final LikeApi likeApi;

    /**
     * Package-private, so other packages obtain instances through LikeApiImpl_Factory. The base
     * URL is fixed for this object's lifetime.
     */
    LikeApiImpl(RetrofitServiceCreator serviceCreator, String baseUrl) {
        likeApi = serviceCreator.createService(LikeApi.class, baseUrl);
    }

    @Override
    public Observable<Response<Void>> likePost(int id) {
        return likeApi.likePost(id);
    }

    @Override
    public Observable<Response<Void>> unlikePost(int id) {
        return likeApi.unlikePost(id);
    }

    @Override
    public Observable<Response<Void>> likeComment(int id) {
        return likeApi.likeComment(id);
    }

    @Override
    public Observable<Response<Void>> unLikeComment(int id) {
        // The method name has the same casing as in LikeApi, so the call goes straight through
        // with no renaming.
        return likeApi.unLikeComment(id);
    }

    @Override
    public Observable<Response<Void>> likeMessage(int id) {
        return likeApi.likeMessage(id);
    }

    @Override
    public Observable<Response<Void>> unlikeMessage(int id) {
        return likeApi.unlikeMessage(id);
    }
}
