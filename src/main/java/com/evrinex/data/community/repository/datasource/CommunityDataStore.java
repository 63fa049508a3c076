package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import io.reactivex.l_2;

import retrofit2.Response;

/**
 * Interface that represents a data store from where community data is retrieved.
 */
public interface CommunityDataStore {
    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(int page);

    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityGroupEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityGroupEntity>> getAllCommunityGroups();

    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(int page);

    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityEntity>> getCommunitiesByGroupId(int groupId, int page);

    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(int page);

    /**
     * Get an {@link l_2} which will emit a List of {@link CommunityEntity}.
     */
    l_2<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(int userId, int page);

    /**
     * Only the cloud store serves these three. DiskCommunityDataStore throws
     * UnsupportedOperationException for them.
     */
    l_2<ParticipationStatusEntity> joinToCommunity(int id);

    /**
     * The response carries no body; its status is the only result.
     */
    l_2<Response<Void>> leaveCommunity(int id);

    /**
     * Like join, this emits a ParticipationStatusEntity for the given community id.
     */
    l_2<ParticipationStatusEntity> getParticipationStatus(int communityId);
}
