/*
 * Rows of a participant list, each keyed by a string id: profile rows plus a loader row with the
 * fixed id "loader".
 */
package app.participants

import com.evrinex.core.profile.refactor.Profile

sealed class ListItem(val id: String) {
    data class ParticipantProfile(val profile: Profile) : ListItem(profile.id.toString())
    object Loader : ListItem("loader")
}
