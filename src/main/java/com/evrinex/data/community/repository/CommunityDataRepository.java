/*
 * Implements the core CommunityRepository over CommunityDataStoreFactory: each method asks the
 * factory for a data store, calls the matching store method and maps the entity result to a core
 * model with one of three mappers. A store is fetched anew on every call rather than kept in a
 * field, and the Observable from the store is returned with only a map step added.
 */
package com.evrinex.data.community.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.community.model.ParticipationStatus;
import com.evrinex.core.community.repository.CommunityRepository;
import com.evrinex.data.community.entity.mapper.CommunityEntityCollectionDataMapper;
import com.evrinex.data.community.entity.mapper.CommunityGroupEntityCollectionDataMapper;
import com.evrinex.data.community.entity.mapper.CommunityParticipationEntityDataMapper;
import com.evrinex.data.community.repository.datasource.CommunityDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

public class CommunityDataRepository implements CommunityRepository{

    private final CommunityDataStoreFactory communityDataStoreFactory;
    /**
     * Shared by every method that yields Community pages, so changing it alters all five of them.
     */
    private final CommunityEntityCollectionDataMapper communityEntityCollectionDataMapper;
    private final CommunityGroupEntityCollectionDataMapper communityGroupEntityCollectionDataMapper;
    /**
     * Maps the single participation results of both getParticipationStatuses and joinToCommunity.
     */
    private final CommunityParticipationEntityDataMapper participationEntityDataMapper;


    CommunityDataRepository(CommunityDataStoreFactory communityDataStoreFactory,
                            CommunityEntityCollectionDataMapper communityEntityCollectionDataMapper,
                            CommunityGroupEntityCollectionDataMapper communityGroupEntityCollectionDataMapper,
                            CommunityParticipationEntityDataMapper participationEntityDataMapper) {
        this.communityDataStoreFactory = communityDataStoreFactory;
        this.communityEntityCollectionDataMapper = communityEntityCollectionDataMapper;
        this.communityGroupEntityCollectionDataMapper = communityGroupEntityCollectionDataMapper;
        this.participationEntityDataMapper = participationEntityDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<Community>> getAllCommunities(int page) {
        // A new store is requested on every call and not kept, so no state carries over between
        // calls here.
        return communityDataStoreFactory.createWithoutCache().getAllCommunities(page)
                .map(communityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<CommunityGroup>> getAllCommunityGroups() {
        // Group listing takes no page argument, so whatever the store returns is mapped as one
        // collection.
        return communityDataStoreFactory.createWithoutCache().getAllCommunityGroups()
                .map(communityGroupEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Community>> getAllMyCommunities(int page) {
        // Always uncached, even for page 1, unlike getMyCommunities.
        return communityDataStoreFactory.createWithoutCache().getAllMyCommunities(page)
                .map(communityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Community>> getCommunityByGroupId(int groupId,
                                                                            int page) {
        // The store method is named getCommunitiesByGroupId while this one is
        // getCommunityByGroupId; both take groupId then page.
        return communityDataStoreFactory.createWithoutCache().getCommunitiesByGroupId(groupId, page)
                .map(communityEntityCollectionDataMapper::transform);
    }

    /**
     * Only page exactly 1 selects create(); page 0, a negative page or page 2 all fall to
     * createWithoutCache().
     */
    @Override
    public Observable<BaseHydraCollection<Community>> getMyCommunities(int page) {
        // This is the only method here that uses create(), and only for the first page, the one the
        // cache holds. Every other call, including join and leave, uses createWithoutCache(), so
        // check both paths when changing how membership is read or written.
        return (page == 1 ? communityDataStoreFactory.create() : communityDataStoreFactory.createWithoutCache()).getMyCommunities(page)
                .map(communityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<ParticipationStatus> getParticipationStatuses(int communityId) {
        // Uses createWithoutCache() like join and leave, so a status read after joining does not
        // go through create().
        return communityDataStoreFactory.createWithoutCache().getParticipationStatus(communityId)
                .map(participationEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Community>> getUsersCommunities(int userId,
                                                                          int page) {
        return communityDataStoreFactory.createWithoutCache().getUsersCommunities(userId, page)
                .map(communityEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<ParticipationStatus> joinToCommunity(int communityId) {
        // The join result is mapped with the same mapper as a status lookup, giving callers one
        // ParticipationStatus shape for both.
        return communityDataStoreFactory.createWithoutCache().joinToCommunity(communityId)
                .map(participationEntityDataMapper::transform);
    }

    @Override
    public Observable<Response<Void>> leaveCommunity(int communityId) {
        // The only method returning the raw Response with no mapper, so success is judged from the
        // HTTP status by the caller.
        return communityDataStoreFactory.createWithoutCache().leaveCommunity(communityId);
    }
}
