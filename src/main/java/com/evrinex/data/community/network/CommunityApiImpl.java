/*
 * Implements CommunityApi by forwarding every call, with its arguments unchanged, to a second
 * CommunityApi object that RetrofitServiceCreator builds once in the constructor for the given
 * base URL. None of the overrides carry request annotations or extra logic, so what each request
 * sends depends on the service object createService returns.
 */
package com.evrinex.data.community.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.community.entity.CommunityGroupEntity;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class CommunityApiImpl implements CommunityApi {

    /**
     * Built once per CommunityApiImpl and shared by all calls; each override simply returns the
     * Observable this object produces.
     */
    private final CommunityApi communityApi;

    /**
     * Package-private, so instances come through CommunityApiImpl_Factory or code in this package.
     */
    CommunityApiImpl(RetrofitServiceCreator retrofitServiceCreator,
                     String baseUrl) {
        // The base URL is fixed at this point, so pointing at another server needs a new instance.
        communityApi = retrofitServiceCreator.createService(CommunityApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllCommunities(int page) {
        return communityApi.getAllCommunities(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getAllMyCommunities(int page) {
        return communityApi.getAllMyCommunities(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getCommunityByGroupId(int groupId, int page) {
        return communityApi.getCommunityByGroupId(groupId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityGroupEntity>> getCommunityGroups() {
        return communityApi.getCommunityGroups();
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getMyCommunities(int page) {
        return communityApi.getMyCommunities(page);
    }

    @Override
    public Observable<ParticipationStatusEntity> getParticipationStatuses(int communityId) {
        return communityApi.getParticipationStatuses(communityId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommunityEntity>> getUsersCommunities(int userId, int page) {
        return communityApi.getUsersCommunities(userId, page);
    }

    @Override
    public Observable<ParticipationStatusEntity> joinToCommunity(int communityId) {
        return communityApi.joinToCommunity(communityId);
    }

    /**
     * Passes the Response wrapper through untouched, status and all.
     */
    @Override
    public Observable<Response<Void>> leaveCommunity(int communityId) {
        return communityApi.leaveCommunity(communityId);
    }
}
