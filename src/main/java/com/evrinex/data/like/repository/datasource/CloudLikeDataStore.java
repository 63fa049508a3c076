package com.evrinex.data.like.repository.datasource;

import com.evrinex.data.like.network.LikeApi;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Network-only store: each method passes the id straight to LikeApi.
 */
public class CloudLikeDataStore implements LikeDataStore {
    private final LikeApi likeApi;

    CloudLikeDataStore(LikeApi likeApi) {
        this.likeApi = likeApi;
    }

    @Override
    public l_2<Response<Void>> likePost(int id) {
        return likeApi.likePost(id);
    }

    @Override
    public l_2<Response<Void>> unLikePost(int id) {
        // The names differ across layers: unLikePost maps to unlikePost, and unLikeMessage maps to
        // unlikeMessage.
        return likeApi.unlikePost(id);
    }

    @Override
    public l_2<Response<Void>> likeComment(int id) {
        return likeApi.likeComment(id);
    }

    @Override
    public l_2<Response<Void>> unLikeComment(int id) {
        return likeApi.unLikeComment(id);
    }

    @Override
    public l_2<Response<Void>> likeMessage(int id) {
        return likeApi.likeMessage(id);
    }

    @Override
    public l_2<Response<Void>> unLikeMessage(int id) {
        return likeApi.unlikeMessage(id);
    }
}
