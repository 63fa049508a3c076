/*
 * Maps each InteractionParam to the parameter key used inside Firebase event bundles; every key is
 * lower snake_case.
 */
package com.evrinex.data.analytics.model

import com.evrinex.core.analytics.model.InteractionParam

fun InteractionParam.toFirebaseParam(): String {
    // There is no else branch, so a new InteractionParam constant needs a key here before the
    // module compiles.
    return when (this) {
        InteractionParam.BADGE_NAME -> "badge_name"
        InteractionParam.EVENT_ACTION -> "event_action"
        InteractionParam.EVENT_CATEGORY -> "event_category"
        InteractionParam.EVENT_LABEL -> "event_label"
        InteractionParam.TIMESTAMP -> "timestamp"
        InteractionParam.FOLDER_NAME -> "folder_name"
        InteractionParam.SECTION -> "section"
        InteractionParam.TAB_NAME -> "tab_name"
        InteractionParam.SEARCH_TERM -> "search_term"
    }
}
