/*
 * Declares community reads and membership actions as Rx Observables: paged community collections,
 * the group list, and a participation status per community. Paging, errors and threading belong to
 * the implementing class.
 */
package com.evrinex.core.community.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.community.model.ParticipationStatus;

import io.reactivex.Observable;

import retrofit2.Response;

public interface CommunityRepository {

  Observable<BaseHydraCollection<CommunityGroup>> getAllCommunityGroups();

  Observable<BaseHydraCollection<Community>> getAllCommunities(int page);

  Observable<BaseHydraCollection<Community>> getAllMyCommunities(int page);

  Observable<BaseHydraCollection<Community>> getMyCommunities(int page);

  Observable<BaseHydraCollection<Community>> getCommunityByGroupId(int groupId, int page);

  Observable<BaseHydraCollection<Community>> getUsersCommunities(int userId, int page);

  Observable<ParticipationStatus> getParticipationStatuses(int communityId);

  Observable<ParticipationStatus> joinToCommunity(int communityId);

  /**
   * Unlike join, which emits a ParticipationStatus, leave emits a Retrofit Response with no body,
   * so callers can judge the result only from its status.
   */
  Observable<Response<Void>> leaveCommunity(int communityId);

}
