package leaderboard.items

import com.evrinex.core.leaderboards.refactor.model.Leaderboard

/**
 * Rows of the leaderboards tab: a points or a rank leaderboard, and the loader row at the end
 * that asks for the next page.
 */
sealed class LeaderboardItem {

    abstract fun getSortKey(): String

    data class Points(val leaderboard: Leaderboard) : LeaderboardItem() {
        override fun getSortKey(): String = "points-${leaderboard.id}"
    }

    data class Rank(val leaderboard: Leaderboard) : LeaderboardItem() {
        override fun getSortKey(): String = "rank-${leaderboard.id}"
    }

    object Loader : LeaderboardItem() {
        override fun getSortKey(): String = "loader"
    }
}
