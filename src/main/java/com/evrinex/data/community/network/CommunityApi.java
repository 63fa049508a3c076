/*
 * Retrofit interface for the community HTTP endpoints; each method returns an RxJava Observable
 * for its request, with the relative paths resolved against the base URL the service is built
 * with, and page numbers sent as the page query parameter.
 */
package com.evrinex.data.community.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunityApi {

    @GET("api/communities")
    Observable<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(@Query("page") int page);

    /**
     * The same participation path serves join (POST), status lookup (GET) and leave (DELETE), told
     * apart only by the HTTP method.
     */
    @POST("api/communities/{community_id}/participation")
    Observable<ParticipationStatusEntity> joinToCommunity(@Path("community_id") int communityId);

    @GET("api/community_groups")
    Observable<BaseHydraEntityCollection<CommunityGroupEntity>> getCommunityGroups();

    /**
     * Same path as getAllCommunities with the communityGroup query parameter added; for example
     * groupId 3 and page 2 send api/communities?communityGroup=3&page=2.
     */
    @GET("api/communities")
    Observable<BaseHydraEntityCollection<CommunityEntity>> getCommunityByGroupId(@Query("communityGroup") int groupId, @Query("page") int page);

    @GET("api/users/me/communities")
    Observable<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(@Query("page") int page);

    @GET("api/users/me/communities/all-for-posts")
    Observable<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(@Query("page") int page);

    @GET("api/communities/{community_id}/participation")
    Observable<ParticipationStatusEntity> getParticipationStatuses(@Path("community_id") int communityId);

    @GET("api/users/{user_id}/communities")
    Observable<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(@Path("user_id") int userId, @Query("page") int page);

    /**
     * Response<Void> skips body parsing and leaves the HTTP status for the caller to check.
     */
    @DELETE("api/communities/{community_id}/participation")
    Observable<Response<Void>> leaveCommunity(@Path("community_id") int communityId);
}
