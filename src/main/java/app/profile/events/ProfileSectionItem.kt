/*
 * Models the rows of a sectioned profile screen as one sealed interface. Each kind holds its own
 * nullable payload, so a section can exist before its data arrives.
 */
package app.profile.events

import com.evrinex.core.community.model.Community
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.widget.model.Widget

sealed interface ProfileSectionItem {
    /**
     * uuid is the one member shared by all six kinds, so code can read it from any item without
     * checking which kind it is.
     */
    val uuid: String

    data class HeaderProfileItem(override val uuid: String, val profile: Profile? = null, val myUserId: Int = 0) :
        ProfileSectionItem

    data class AttributesProfileItem(override val uuid: String, val attributes: List<CustomAttribute>? = null) :
        ProfileSectionItem

    data class WidgetsProfileItem(override val uuid: String, val widgets: List<Widget>? = null) : ProfileSectionItem

    data class CommunityProfileItem(override val uuid: String, val communities: List<Community>? = null) :
        ProfileSectionItem

    /**
     * This kind has no defaults, so callers must pass every field, including the nullable feeds
     * and profile.
     */
    data class UserFeedProfileItem(
        override val uuid: String,
        val feeds: List<FeedItem>?,
        val myUserId: Int,
        val currentUserId: Int,
        val profile: Profile?,
    ) :
        ProfileSectionItem

    data class NotActivateProfileItem(override val uuid: String) :
        ProfileSectionItem
}
