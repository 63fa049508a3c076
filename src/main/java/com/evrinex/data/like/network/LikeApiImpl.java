package com.evrinex.data.like.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Every method forwards to a service made by the creator, passing the same id unchanged.
 */
public class LikeApiImpl implements LikeApi {
    private final LikeApi likeApi;

    LikeApiImpl(RetrofitServiceCreator serviceCreator, String baseUrl) {
        // The service is created once, here, and reused by every call, so the base URL stays fixed
        // for this instance's lifetime.
        likeApi = serviceCreator.createService(LikeApi.class, baseUrl);
    }

    @Override
    public l_2<Response<Void>> likePost(int id) {
        return likeApi.likePost(id);
    }

    @Override
    public l_2<Response<Void>> unlikePost(int id) {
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
    public l_2<Response<Void>> unlikeMessage(int id) {
        return likeApi.unlikeMessage(id);
    }
}
