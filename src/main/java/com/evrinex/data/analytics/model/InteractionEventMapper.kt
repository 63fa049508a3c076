/*
 * Maps each InteractionEvent to the event-name string that is logged to Firebase Analytics.
 */
package com.evrinex.data.analytics.model

import com.evrinex.core.analytics.model.InteractionEvent

fun InteractionEvent.toFirebaseEvent(): String {
    // There is no else branch, so a new InteractionEvent constant fails to compile here until it
    // gets a name. The names are lower case but keep DL in upper case.
    return when (this) {
        InteractionEvent.VIEW_DL_ITEM -> "view_DL_item"
        InteractionEvent.DOWNLOAD_DL_ITEM -> "download_DL_item"
        InteractionEvent.OPEN_FACEBOOK_CHATBOT -> "open_facebook_chatbot"
        InteractionEvent.DOWNLOAD_BADGE_DIPLOMA -> "download_badge_diploma"
        InteractionEvent.FIVE_MIN_SESSION -> "five_min_session"
        InteractionEvent.INTERNAL_SHARE_DL_ITEM -> "internal_share_DL_item"
        InteractionEvent.PUBLIC_SHARE_DL_ITEM -> "public_share_DL_item"
        InteractionEvent.SCREEN_VIEW -> "screen_view"
        InteractionEvent.SEARCH_RESULTS -> "search_results"
    }
}
