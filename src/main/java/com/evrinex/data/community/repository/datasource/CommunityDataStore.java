package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Interface that represents a data store from where community data is retrieved.
 */
public interface CommunityDataStore {
    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(int page);

    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityGroupEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityGroupEntity>> getAllCommunityGroups();

    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(int page);

    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityEntity>> getCommunitiesByGroupId(int groupId, int page);

    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(int page);

    /**
     * Get an {@link Observable} which will emit a List of {@link CommunityEntity}.
     */
    Observable<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(int userId, int page);

    /**
     * Only the cloud store serves these three. DiskCommunityDataStore throws
     * UnsupportedOperationException for them.
     */
    Observable<ParticipationStatusEntity> joinToCommunity(int id);

    /**
     * The response carries no body; its status is the only result.
     */
    Observable<Response<Void>> leaveCommunity(int id);

    /**
     * Like join, this emits a ParticipationStatusEntity for the given community id.
     */
    Observable<ParticipationStatusEntity> getParticipationStatus(int communityId);
}
