/*
 * Serves community data straight from the network: each method passes its arguments to the
 * matching CommunityApi call and returns that Observable unchanged. getMyCommunities alone also
 * writes into CommunityCache, through doOnNext, so the write happens only while a subscriber
 * receives the first page. CommunityDataStoreFactory builds this store when the cache is missing
 * or expired, and also on demand through createCloudDataStore.
 */
package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.cache.CommunityCache;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;
import com.evrinex.data.community.network.CommunityApi;

import io.reactivex.Observable;

import retrofit2.Response;

public class CloudCommunityDataStore implements CommunityDataStore {

    /**
     * Used by every method, while the cache field below is touched only by getMyCommunities.
     */
    private final CommunityApi communityApi;
    private final CommunityCache communityCache;

    /**
     * Construct a {@link CommunityDataStore} based on a connection to the api {@link CommunityApi}.
     */
    CloudCommunityDataStore(CommunityApi communityApi, CommunityCache communityCache) {
        this.communityApi = communityApi;
        this.communityCache = communityCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(int page) {
        return this.communityApi.getAllCommunities(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityGroupEntity>> getAllCommunityGroups() {
        return this.communityApi.getCommunityGroups();
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(int page) {
        return this.communityApi.getAllMyCommunities(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getCommunitiesByGroupId(int groupId, int page) {
        return this.communityApi.getCommunityByGroupId(groupId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(int page) {
        // Only the first page is handed to communityCache.put, so the cache holds no other page.
        return this.communityApi.getMyCommunities(page).doOnNext(communities -> {
            // Runs once per emitted collection, before it reaches the subscriber; with page 3 the
            // data still flows downstream but communityCache is left as it was.
            if (page == 1) communityCache.put(communities);
        });
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(int userId, int page) {
        return this.communityApi.getUsersCommunities(userId, page);
    }

    @Override
    public Observable<ParticipationStatusEntity> joinToCommunity(int communityId) {
        return this.communityApi.joinToCommunity(communityId);
    }

    @Override
    public Observable<Response<Void>> leaveCommunity(int communityId) {
        // Emits the Retrofit Response itself, so the caller reads the status code instead of a
        // parsed body.
        return this.communityApi.leaveCommunity(communityId);
    }

    @Override
    public Observable<ParticipationStatusEntity> getParticipationStatus(int communityId){
        return this.communityApi.getParticipationStatuses(communityId);
    }
}
