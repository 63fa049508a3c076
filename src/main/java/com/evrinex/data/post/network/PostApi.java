package com.evrinex.data.post.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.post.entity.PostBodyEntity;
import com.evrinex.data.post.entity.PostEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both list calls fix order[updatedAt]=DESC in the path, so pages come most recently updated first
 * and the page query parameter indexes into that order. getPostsByCommunityId sends the id as
 * communities[], the array form of the filter, with a single value.
 */
public interface PostApi {

    /*-------------------------------- GET -----------------------------------*/

    /**
     * Gets an {@link Observable} which will emit all available {@link PostEntity}'s
     */
    @GET(
            "api/posts?order[updatedAt]=DESC"
    )
    Observable<BaseHydraEntityCollection<PostEntity>> getAvailablePosts(@Query("page") int page);

    /**
     * Gets an {@link Observable} which will emit a {@link PostEntity} by its id
     */
    @GET(
            "api/posts/{post_id}"
    )
    Observable<PostEntity> getPostById(@Path("post_id") int id);

    /**
     * Gets an {@link Observable} which will emit all available {@link PostEntity}'s by their
     * community id
     */
    @GET(
            "api/posts?order[updatedAt]=DESC"
    )
    Observable<BaseHydraEntityCollection<PostEntity>> getPostsByCommunityId(
            @Query("communities[]") int communityId,
            @Query("page") int page);

    /*-------------------------------- POST -----------------------------------*/

    /**
     * Gets an {@link Observable} which will emit a {@link PostEntity}
     */
    @POST(
            "api/posts"
    )
    Observable<PostEntity> publishPost(@Body PostBodyEntity postBodyEntity);
}
