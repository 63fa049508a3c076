package leaderboard.items

import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Position

/**
 * Rows of one rank's participant list: users or communities, shown by points or by attributes,
 * plus the paging loader, which sorts as -1.
 */
sealed class LeaderboardPositionItem {
    data class Participant(val rank: Position) : LeaderboardPositionItem()
    data class ParticipantPoints(val rank: Position) : LeaderboardPositionItem()
    data class RankTitle(val rank: Position) : LeaderboardPositionItem()
    data class RankPoints(val rank: Position) : LeaderboardPositionItem()
    object Loader : LeaderboardPositionItem()

    fun getSortKey(): Int = when (this) {
        is Participant -> rank.position
        is ParticipantPoints -> rank.position
        is RankTitle -> rank.position
        is RankPoints -> rank.position
        Loader -> -1
    }
}

/**
 * Maps one page of positions in order and ends it with the loader, which asks for the next page.
 * Positions of an unknown type are left out.
 */
fun toPositionItems(
    positions: List<Position>,
    leaderboardType: Leaderboard.LeaderboardType
): List<LeaderboardPositionItem> {
    val items = positions.mapNotNull {
        val points = leaderboardType == Leaderboard.LeaderboardType.TYPE_POINTS
        when (it.participantType) {
            Leaderboard.ParticipantType.TYPE_USER ->
                if (points) LeaderboardPositionItem.ParticipantPoints(it) else LeaderboardPositionItem.Participant(it)
            Leaderboard.ParticipantType.TYPE_COMMUNITY ->
                if (points) LeaderboardPositionItem.RankPoints(it) else LeaderboardPositionItem.RankTitle(it)
            else -> null
        }
    }
    return items + LeaderboardPositionItem.Loader
}
