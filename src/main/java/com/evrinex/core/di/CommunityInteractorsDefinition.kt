package com.evrinex.core.di

import com.evrinex.core.community.interactor.CommunityInteractors
import com.evrinex.core.community.interactor.GetAvailableCommunity
import com.evrinex.core.community.interactor.GetCommunityById
import com.evrinex.core.community.interactor.GetCommunityParticipationStatus
import com.evrinex.core.community.interactor.GetMyCommunities
import com.evrinex.core.community.interactor.GetUsersCommunities
import com.evrinex.core.community.interactor.JoinCommunity
import com.evrinex.core.community.interactor.LeaveCommunity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [CommunityInteractors]. */
object CommunityInteractorsDefinition : Function2<Scope, ParametersHolder, CommunityInteractors> {
    /**
     * The arguments are named, so their order need not match the constructor. Each repository is
     * resolved separately by its parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CommunityInteractors(
        getCommunityById = GetCommunityById(repository = scope.get()),
        getAvailableCommunity = GetAvailableCommunity(repository = scope.get()),
        getCommunityParticipationStatus = GetCommunityParticipationStatus(repository = scope.get()),
        getMyCommunities = GetMyCommunities(repository = scope.get()),
        getUsersCommunities = GetUsersCommunities(repository = scope.get()),
        joinCommunity = JoinCommunity(repository = scope.get()),
        leaveCommunity = LeaveCommunity(repository = scope.get())
    )
}
