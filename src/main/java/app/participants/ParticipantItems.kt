/*
 * Wraps each profile as a ParticipantProfile row and appends one Loader row at the end, so an
 * empty list yields just the loader.
 */
package app.participants

import com.evrinex.core.profile.refactor.Profile

fun List<Profile>.toParticipantItems(): List<ListItem> =
    map(ListItem::ParticipantProfile).toMutableList<ListItem>().apply {
        add(
            ListItem.Loader
        )
    }
