/*
 * Retrofit interface for liking and unliking posts, comments and messages. Each pair of endpoints
 * shares one path: POST adds the like and DELETE removes it. The int id is put into the path
 * segment.
 */
package com.evrinex.data.like.network;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LikeApi {
    /**
     * The body type is Void, so callers learn the result only from the Response status code.
     * Because Response is the element type, an HTTP error status arrives as an emitted value, not
     * as onError.
     */
    @POST("api/posts/{post_id}/likes")
    Observable<Response<Void>> likePost(@Path("post_id") int id);

    @DELETE("api/posts/{post_id}/likes")
    Observable<Response<Void>> unlikePost(@Path("post_id") int id);

    @POST("api/comments/{comment_id}/likes")
    Observable<Response<Void>> likeComment(@Path("comment_id") int id);

    @DELETE("api/comments/{comment_id}/likes")
    Observable<Response<Void>> unLikeComment(@Path("comment_id") int id);

    @POST("api/messages/{message_id}/likes")
    Observable<Response<Void>> likeMessage(@Path("message_id") int id);

    @DELETE("api/messages/{message_id}/likes")
    Observable<Response<Void>> unlikeMessage(@Path("message_id") int id);
}
