package com.evrinex.core.analytics.model

/**
 * Kinds of user interaction reported through EvrinexAnalytics.sendInteractionEvent.
 */
enum class InteractionEvent {
    VIEW_DL_ITEM,
    DOWNLOAD_DL_ITEM,
    OPEN_FACEBOOK_CHATBOT,
    DOWNLOAD_BADGE_DIPLOMA,
    FIVE_MIN_SESSION,
    INTERNAL_SHARE_DL_ITEM,
    PUBLIC_SHARE_DL_ITEM,
    SCREEN_VIEW,
    SEARCH_RESULTS,
}
