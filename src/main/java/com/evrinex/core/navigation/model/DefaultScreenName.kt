package com.evrinex.core.navigation.model

/**
 * The app's own screens that a menu entry can open.
 */
enum class DefaultScreenName {
    HOME,
    PROGRESS,
    COMMUNITIES,
    DISCUSSIONS,
    MESSAGES,
    LEADERBOARDS,
    ACTIVITY,
    DIGITAL_LIBRARY,
    MANAGEMENT,
    REPORTS,
    FAQ,
    CONTACT_US,
    PREFERENCES,
    MORE,
    CUSTOM_CONTENT,
    CUSTOM_FAQ,
    CUSTOM_REPORT,
    UNKNOWN
}
