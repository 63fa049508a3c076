/*
 * Declares like and unlike calls for posts, comments and messages, each keyed by an int id and
 * returning an Observable of a bodyless Retrofit Response.
 */
package com.evrinex.core.like.repository;

import io.reactivex.Observable;

import retrofit2.Response;

public interface LikeRepository {
    Observable<Response<Void>> likePost(int postId);
    Observable<Response<Void>> unLikePost(int postId);

    Observable<Response<Void>> likeComment(int commentId);
    Observable<Response<Void>> unLikeComment(int commentId);

    Observable<Response<Void>> likeMessage(int messageId);
    Observable<Response<Void>> unLikeMessage(int messageId);

}
