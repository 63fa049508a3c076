package com.evrinex.data.leaderboards.entity

import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.data.community.entity.CommunityEntity

/**
 * A leaderboard with its top ranks, the current user's rank and the communities it can be
 * filtered by.
 */
data class LeaderboardEntity(
    val id: String?,
    val type: String?,
    val participant_type: String?,
    val title: String?,
    val leaderboard_title: String?,
    val community_title: String?,
    val description: String?,
    val cover: String?,
    val top_ranks: List<RankEntity>?,
    val current_user_rank: RankEntity?,
    val data_attributes: List<String>?,
    val community_filters: List<CommunityEntity>?
) {
    /**
     * Types other than "attribute"/"points" and participant types other than
     * "user"/"community"/"attribute" map to the UNKNOWN constants.
     */
    fun toModel(): Leaderboard = Leaderboard(
        id = id,
        leaderboardType = when (type) {
            "attribute" -> Leaderboard.LeaderboardType.TYPE_ATTRIBUTE
            "points" -> Leaderboard.LeaderboardType.TYPE_POINTS
            else -> Leaderboard.LeaderboardType.TYPE_UNKNOWN
        },
        participantType = when (participant_type) {
            "user" -> Leaderboard.ParticipantType.TYPE_USER
            "community" -> Leaderboard.ParticipantType.TYPE_COMMUNITY
            "attribute" -> Leaderboard.ParticipantType.TYPE_ATTRIBUTE
            else -> Leaderboard.ParticipantType.TYPE_UNKNOWN
        },
        title = title,
        leaderboardTitle = leaderboard_title,
        communityTitle = community_title,
        description = description,
        cover = cover,
        topRanks = top_ranks?.map { it.toModel() },
        currentUserRank = current_user_rank?.toModel(),
        dataAttributes = data_attributes,
        communityFilters = community_filters?.map { it.toCommunityFilter() }
    )
}
