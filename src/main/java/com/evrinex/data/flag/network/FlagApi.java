/*
 * Retrofit description of the flag endpoints: one GET lists flag reasons, POST calls flag a post
 * or comment with a FlagBodyEntity body, and DELETE calls on the same paths remove a flag. Each
 * returns an RxJava Observable.
 */
package com.evrinex.data.flag.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.flag.entity.FlagBodyEntity;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface representing the flag Api
 */
public interface FlagApi {

    // GET

    @GET("api/flag_reasons")
    Observable<BaseHydraEntityCollection<FlagReasonEntity>> getFlagReasons();

    // POST

    @POST("api/posts/{posts_id}/flags")
    Observable<Response<Void>> flagPost(@Path("posts_id") int postId, @Body FlagBodyEntity body);

    /**
     * The int id fills the {comment_id} path segment; Response<Void> gives the HTTP status and
     * ignores any body.
     */
    @POST("api/comments/{comment_id}/flags")
    Observable<Response<Void>> flagComment(@Path("comment_id") int commentId, @Body FlagBodyEntity body);

    // DELETE

    @DELETE("api/posts/{posts_id}/flags")
    Observable<Response<Void>> unFlagPost(@Path("posts_id") int postId);

    @DELETE("api/comments/{comment_id}/flags")
    Observable<Response<Void>> unFlagComment(@Path("comment_id") int commentId);
}
