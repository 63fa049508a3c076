package com.evrinex.core.like.repository;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Each pair likes or unlikes one target by its numeric id. The response has no body.
 */
public interface LikeRepository {
    l_2<Response<Void>> likePost(int postId);
    l_2<Response<Void>> unLikePost(int postId);

    l_2<Response<Void>> likeComment(int commentId);
    l_2<Response<Void>> unLikeComment(int commentId);

    l_2<Response<Void>> likeMessage(int messageId);
    l_2<Response<Void>> unLikeMessage(int messageId);

}
