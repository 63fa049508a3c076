/*
 * Maps each InteractionParamValue to the string stored as a Firebase parameter value. The values
 * fall into groups: event labels, a platform marker, screen names in title case with spaces, and
 * section names in lower snake_case. The section names are coarser than the constants, so several
 * detail screens report under their parent section's value.
 */
package com.evrinex.data.analytics.model

import com.evrinex.core.analytics.model.InteractionParamValue

fun InteractionParamValue.toFirebaseParamValue(): String {
    // There is no else branch, so a new constant must get a string here before this compiles. The
    // returned strings do not have to be unique.
    return when (this) {
        // This is a spaced, readable label, unlike the underscored "view_DL_item" that
        // toFirebaseEvent returns for the event of the same name.
        InteractionParamValue.VIEW_DL_ITEM -> "view DL item"
        InteractionParamValue.DOWNLOAD_DL_ITEM -> "download DL item"
        InteractionParamValue.MOBILE -> "Mobile"
        // Screen names are display-style. SCREEN_NAME_HOME_PAGE gives "Homepage" while
        // SECTION_HOME_PAGE below gives "homepage", so here the two groups differ only in case.
        InteractionParamValue.SCREEN_NAME_HOME_PAGE -> "Homepage"
        InteractionParamValue.SCREEN_NAME_PROGRESS -> "Progress"
        InteractionParamValue.SCREEN_NAME_LEADERBOARDS -> "Leaderboards"
        InteractionParamValue.SCREEN_NAME_DL -> "Digital library"
        InteractionParamValue.SCREEN_NAME_COMMUNITIES -> "Communities"
        InteractionParamValue.SCREEN_NAME_DISCUSSIONS -> "Discussions"
        InteractionParamValue.SCREEN_NAME_FAQ -> "FAQ"
        InteractionParamValue.SCREEN_NAME_CONTACT_US -> "Contact us"
        InteractionParamValue.SCREEN_NAME_PREFERENCES -> "Preferences"
        InteractionParamValue.SCREEN_NAME_EDIT_PROFILE -> "Edit profile"
        InteractionParamValue.SCREEN_NAME_MANAGEMENT -> "Management"
        InteractionParamValue.SCREEN_NAME_PENDING_POINTS -> "Pending points"
        InteractionParamValue.SCREEN_NAME_SEARCH -> "Search"
        InteractionParamValue.SCREEN_NAME_REPORTS -> "Reports"
        InteractionParamValue.SCREEN_NAME_TASK_PROGRAMS -> "Task programs"
        InteractionParamValue.SCREEN_NAME_CONVERSATIONS -> "Conversations"
        InteractionParamValue.SCREEN_NAME_EDIT_SECURITY -> "Edit security"
        InteractionParamValue.SCREEN_NAME_EDIT_NOTIFICATIONS -> "Edit notifications"
        // The three notification sub-screens share the "Notifications: " prefix, which keeps them
        // distinct from the plain "Notifications" value below.
        InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_NOTIFICATION_CENTER -> "Notifications: Notification center"
        InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_EMAILS -> "Notifications: Emails"
        InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_PUSH_NOTIFICATIONS -> "Notifications: Push notifications"
        InteractionParamValue.SCREEN_NAME_EDIT_SOCIAL_ACCOUNTS -> "Edit social accounts"
        InteractionParamValue.SCREEN_NAME_NOTIFICATIONS -> "Notifications"

        // Section values merge list and detail screens. For example, SECTION_DL,
        // SECTION_DL_FOLDER_DETAILS and SECTION_DL_ITEM_DETAILS all return "digital_library", so
        // these strings cannot be traced back to a single constant.
        InteractionParamValue.SECTION_HOME_PAGE -> "homepage"
        // Program details reports as "task_programs", the same string that SECTION_TASK_PROGRAMS
        // returns at the end.
        InteractionParamValue.SECTION_PROGRAM_DETAILS -> "task_programs"
        InteractionParamValue.SECTION_TASK_DETAILS -> "tasks"
        InteractionParamValue.SECTION_PROGRESS -> "progress"
        InteractionParamValue.SECTION_LEADERBOARDS -> "leaderboards"
        InteractionParamValue.SECTION_LEADERBOARD_DETAILS -> "leaderboards"
        InteractionParamValue.SECTION_DL -> "digital_library"
        InteractionParamValue.SECTION_DL_FOLDER_DETAILS -> "digital_library"
        InteractionParamValue.SECTION_DL_ITEM_DETAILS -> "digital_library"
        InteractionParamValue.SECTION_COMMUNITIES -> "communities"
        InteractionParamValue.SECTION_COMMUNITY_DETAILS -> "communities"
        InteractionParamValue.SECTION_DISCUSSIONS -> "discussions"
        InteractionParamValue.SECTION_DISCUSSION_DETAILS -> "discussions"
        InteractionParamValue.SECTION_FAQ -> "help"
        InteractionParamValue.SECTION_ADDITIONAL_FAQ -> "help"
        InteractionParamValue.SECTION_CONTACT_US -> "contact_us"
        InteractionParamValue.SECTION_PREFERENCES -> "preferences"
        InteractionParamValue.SECTION_EDIT_PROFILE -> "preferences"
        InteractionParamValue.SECTION_MANAGEMENT -> "management"
        InteractionParamValue.SECTION_PENDING_POINTS -> "management"
        InteractionParamValue.SECTION_CUSTOM_MENU_ITEM -> "custom_menu_item"
        InteractionParamValue.SECTION_SEARCH -> "search"
        InteractionParamValue.SECTION_METRICS -> "metrics"
        InteractionParamValue.SECTION_CONVERSATIONS -> "conversations"
        InteractionParamValue.SECTION_NOTIFICATIONS -> "notifications"

        InteractionParamValue.SECTION_TASK_PROGRAMS -> "task_programs"
    }
}
