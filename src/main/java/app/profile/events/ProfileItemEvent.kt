package app.profile.events

import com.evrinex.core.badge.model.BadgeItem

sealed class ProfileItemEvent {
    object Logout : ProfileItemEvent()
    object Settings2 : ProfileItemEvent()
    object Refresh : ProfileItemEvent()
    object Retry : ProfileItemEvent()
    object Close : ProfileItemEvent()
    object Back : ProfileItemEvent()
    /**
     * Only userId is required. avatar and fullName may be null, so handlers must cope without either.
     */
    data class UserAvatarClick(
        val avatar: String?,
        val fullName: String?,
        val userId: Int
    ) : ProfileItemEvent()
    data class HorizontalCommunityItemClick(val communityId: Int) : ProfileItemEvent()
    data class BadgeAwardedClick(val badgeItem: BadgeItem) : ProfileItemEvent()
}
