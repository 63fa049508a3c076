/*
 * Bundles seven community use cases into one value, so callers can receive them all through a
 * single parameter; it adds no behavior of its own.
 */
package com.evrinex.core.community.interactor

data class CommunityInteractors(
    val getCommunityById: GetCommunityById,
    val getAvailableCommunity: GetAvailableCommunity,
    val getCommunityParticipationStatus: GetCommunityParticipationStatus,
    val getMyCommunities: GetMyCommunities,
    val getUsersCommunities: GetUsersCommunities,
    val joinCommunity: JoinCommunity,
    val leaveCommunity: LeaveCommunity
)
