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
     * Only id is required. avatar and fullName may be null, so handlers must cope without either.
     */
    data class UserAvatarClick(
        val avatar: String?,
        val fullName: String?,
        val id: Int
    ) : ProfileItemEvent()
    data class HorizontalCommunityItemClick(val id: Int) : ProfileItemEvent()
    data class BadgeAwardedClick(val badgeItem: BadgeItem) : ProfileItemEvent()
}
