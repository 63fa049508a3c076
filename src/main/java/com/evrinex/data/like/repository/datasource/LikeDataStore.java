package com.evrinex.data.like.repository.datasource;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Each method takes the target's id and returns the raw response, with no body.
 */
public interface LikeDataStore {
    l_2<Response<Void>> likePost(int id);

    l_2<Response<Void>> unLikePost(int id);

    l_2<Response<Void>> likeComment(int id);

    l_2<Response<Void>> unLikeComment(int id);

    l_2<Response<Void>> likeMessage(int id);

    l_2<Response<Void>> unLikeMessage(int id);
}
