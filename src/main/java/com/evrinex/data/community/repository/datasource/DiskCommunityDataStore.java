/*
 * Serves communities from CommunityCache instead of the network. CommunityDataStoreFactory.create
 * picks it only when the cache reports data that is both cached and unexpired. getMyCommunities is
 * the one method that returns data, by forwarding to communityCache.get. The other eight methods
 * throw UnsupportedOperationException, so code holding a store from create may ask it only for its
 * own communities and must use createCloudDataStore or createWithoutCache for anything else.
 */
package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.cache.CommunityCache;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Backed only by CommunityCache. Unsupported methods throw as soon as they are called, before any
 * Observable is returned, not when it is subscribed.
 */
public class DiskCommunityDataStore implements CommunityDataStore {

    /**
     * The sole data source; no network client is held, which is why every call other than
     * getMyCommunities fails.
     */
    private final CommunityCache communityCache;

    /**
     * Construct a {@link CommunityDataStore} based file system data store.
     */
    DiskCommunityDataStore(CommunityCache communityCache) {
        this.communityCache = communityCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(int page) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityGroupEntity>> getAllCommunityGroups() {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(int page) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getCommunitiesByGroupId(int groupId,
            int page) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    /**
     * page is never read: a call with page 2 returns the same cached collection as a call with
     * page 1.
     */
    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(int page) {
        // The cache holds the first page alone, and the repository asks this store for no other.
        return this.communityCache.get();
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(int userId,
            int page) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<ParticipationStatusEntity> joinToCommunity(int id) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<Response<Void>> leaveCommunity(int id) {
        // Throws even though the cache is present; leaving is served only by
        // CloudCommunityDataStore.
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<ParticipationStatusEntity> getParticipationStatus(int communityId){
        throw new UnsupportedOperationException("Operation not supported");
    }
}
