/*
 * Nine constants naming interaction parameters, from badge name to search term.
 */
package com.evrinex.core.analytics.model

enum class InteractionParam {
    BADGE_NAME,
    EVENT_ACTION,
    EVENT_CATEGORY,
    EVENT_LABEL,
    TIMESTAMP,
    FOLDER_NAME,
    SECTION,
    TAB_NAME,
    SEARCH_TERM,
}
