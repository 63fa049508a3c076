/*
 * Defines the rows of a leaderboard rank list, each with an integer sortKey: a header row keyed
 * from its leaderboard's id, eight rank rows keyed by their Rank's rank number, and a placeholder
 * keyed -1.
 */
package leaderboard.items

import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Rank

sealed class LeaderboardRankItem(val sortKey: Int) {
    /**
     * The key is the id's hashCode, or 0 when the leaderboard or its id is null, so it can equal
     * some rank's number.
     */
    data class HeaderItem(val leaderboard: Leaderboard?) :
        LeaderboardRankItem(leaderboard?.id?.hashCode() ?: 0)
    data class UserPointItemSingle(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class UserAttributeItemSingle(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class CommunityPointItemSingle(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class CommunityAttributeItemSingle(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class UserPointItemMultiple(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class UserAttributeItemMultiple(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class CommunityPointItemMultiple(val rank: Rank): LeaderboardRankItem(rank.rank)
    data class CommunityAttributeItemMultiple(val rank: Rank): LeaderboardRankItem(rank.rank)
    /**
     * As an object, a single placeholder instance is shared by every list.
     */
    object PlaceholderItem: LeaderboardRankItem(-1)
}
