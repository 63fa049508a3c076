/*
 * Turns a list of Rank records into leaderboard display items, picking one LeaderboardRankItem
 * variant per rank. The choice depends on three things: the leaderboard type (points or
 * attribute), whether the rank holds one participant or several, and the participant type of its
 * first top position. Ranks that match no combination are left out, and a placeholder item can be
 * appended at the end.
 */
package leaderboard.items

import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Rank

fun toLeaderboardItems(
    ranks: List<Rank>,
    leaderboardType: Leaderboard.LeaderboardType,
    withPlaceholder: Boolean
): List<LeaderboardRankItem> {
    // Items keep the input order of ranks, and each rank yields at most one item.
    val leaderboardItems: MutableList<LeaderboardRankItem> = mutableListOf()
    for(item in ranks){
        when (leaderboardType) {
            Leaderboard.LeaderboardType.TYPE_POINTS -> {
                // A participantsCount of zero or below matches neither branch, so that rank yields
                // no item; for example, user points ranks with counts 1, 3 and 0 give
                // UserPointItemSingle, then UserPointItemMultiple, then nothing.
                if(item.participantsCount == 1){
                    // Only the first top position decides community versus user; a null
                    // topPositions or participantType reaches the else branch and the rank is
                    // skipped.
                    when (item.topPositions?.get(0)?.participantType) {
                        Leaderboard.ParticipantType.TYPE_COMMUNITY -> {
                            leaderboardItems.add(LeaderboardRankItem.CommunityPointItemSingle(item))
                        }
                        Leaderboard.ParticipantType.TYPE_USER -> {
                            leaderboardItems.add(LeaderboardRankItem.UserPointItemSingle(item))
                        }
                        else -> {}
                    }
                } else if(item.participantsCount > 1){
                    when (item.topPositions?.get(0)?.participantType) {
                        Leaderboard.ParticipantType.TYPE_COMMUNITY -> {
                            leaderboardItems.add(LeaderboardRankItem.CommunityPointItemMultiple(item))
                        }
                        Leaderboard.ParticipantType.TYPE_USER -> {
                            leaderboardItems.add(LeaderboardRankItem.UserPointItemMultiple(item))
                        }
                        else -> {}
                    }
                }
            }
            // Mirrors the points branch with the same single and multiple split, but builds
            // attribute variants.
            Leaderboard.LeaderboardType.TYPE_ATTRIBUTE -> {
                if(item.participantsCount == 1){
                    when (item.topPositions?.get(0)?.participantType) {
                        Leaderboard.ParticipantType.TYPE_COMMUNITY -> {
                            leaderboardItems.add(LeaderboardRankItem.CommunityAttributeItemSingle(item))
                        }
                        Leaderboard.ParticipantType.TYPE_USER -> {
                            leaderboardItems.add(LeaderboardRankItem.UserAttributeItemSingle(item))
                        }
                        else -> {}
                    }
                } else if(item.participantsCount > 1){
                    when (item.topPositions?.get(0)?.participantType) {
                        Leaderboard.ParticipantType.TYPE_COMMUNITY -> {
                            leaderboardItems.add(LeaderboardRankItem.CommunityAttributeItemMultiple(item))
                        }
                        Leaderboard.ParticipantType.TYPE_USER -> {
                            leaderboardItems.add(LeaderboardRankItem.UserAttributeItemMultiple(item))
                        }
                        else -> {}
                    }
                }

            }
            else -> {}
        }
    }
    // The placeholder always goes after every rank item, so an empty ranks list with
    // withPlaceholder set returns just the placeholder.
    if(withPlaceholder){
        leaderboardItems.add(LeaderboardRankItem.PlaceholderItem)
    }
    return leaderboardItems
}
