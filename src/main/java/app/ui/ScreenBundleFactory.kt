/*
 * Builds analytics screen-view Bundles chosen by the exact class of the screen being shown. Each
 * known screen class maps to a screen name and a section value. The Bundle always holds
 * "screen_name" and "screen_class" (the class's simple name), plus a section parameter when a
 * section applies. Top-level menu screens report a fixed screen-name constant and ignore the
 * caller's name. Detail screens report the caller's screenName, falling back to the class's simple
 * name. Classes not listed get a name but no section.
 */
package app.ui

import android.os.Bundle
import app.bundle.pairsToBundle
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.evrinex.bundleChat.view.FragmentMenuConversations
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.FragmentDigitalLibrary
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.community.view.FragmentMenuCommunity
import com.evrinex.evrinex.core.contact.view.ui.FragmentContactUs
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionsFragment
import com.evrinex.evrinex.core.discussion.view.ui.FilteredDiscussionsActivity
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen
import com.evrinex.evrinex.core.faq.presentation.FragmentFAQ
import com.evrinex.evrinex.core.leaderboards.view.FragmentMenuLeaderboards
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import com.evrinex.evrinex.core.management.ui.FragmentManagement
import com.evrinex.evrinex.core.ncenter.view.NCenterScreen
import com.evrinex.evrinex.core.profile.presentation.EditProfileScreen
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen
import com.evrinex.evrinex.core.program.view.ui.TaskProgramsScreen
import com.evrinex.evrinex.core.reports.FragmentMenuReport
import com.evrinex.evrinex.core.reports.FragmentMenuReports
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.security.ChangePasswordScreen
import com.evrinex.evrinex.core.settings.ui.FragmentMenuSettings
import com.evrinex.evrinex.core.settings.ui.NotificationSettingsMenu
import com.evrinex.evrinex.core.settings.ui.NotificationTransportSettings
import com.evrinex.evrinex.core.settings.ui.SocialSettingsScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.evrinex.evrinex.core.task.view.ui.list.FragmentMenuTask
import com.evrinex.evrinex.core.widget.view.FragmentMenuProgress

/**
 * Holds no state, so one instance can be shared and every call returns a new Bundle.
 */
class ScreenBundleFactory {
    /**
     * The section defaults to null so the fallback branch can omit it. The screen class is always
     * recorded by simple name, whatever screen name is passed.
     */
    private fun createScreenBundle(clazz: Class<*>, screenName: String, section: InteractionParamValue? = null) =
        pairsToBundle(
            "screen_name" to screenName,
            "screen_class" to clazz.simpleName,
        ).apply {
            // The section key is written only when a section is given, so fallback bundles lack
            // the key entirely rather than holding an empty value. Both the key and the value go
            // through the Firebase conversion helpers, so they carry the converted forms, not the
            // raw enum names.
            section?.let { putString(InteractionParam.SECTION.toFirebaseParam(), it.toFirebaseParamValue()) }
        }

    /**
     * The when compares Class objects by equality, so only the exact listed classes match. A
     * subclass of a listed screen falls to the fallback branch and loses its section. screenName
     * matters only for branches that use it; the fixed-name branches ignore it.
     */
    fun buildScreenBundle(clazz: Class<*>, screenName: String?): Bundle =
        when (clazz) {
            // Home page: the screen name is a fixed constant. A caller passing screenName "X" here
            // still gets the home-page constant, not "X".
            FragmentMenuTask::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_HOME_PAGE.toFirebaseParamValue(),
                InteractionParamValue.SECTION_HOME_PAGE
            )
            // Program details: the caller's screenName is used. With null it falls back to the
            // simple name, here "BraraNiaScreen".
            BraraNiaScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_PROGRAM_DETAILS
            )
            // Task details follow the same rule: the caller's name if given, otherwise the class's
            // simple name.
            UserTaskDetailsScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_TASK_DETAILS
            )
            // Progress menu screen: fixed name and progress section.
            FragmentMenuProgress::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_PROGRESS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PROGRESS
            )
            // The leaderboards list gets a fixed name, while the details screen just below takes
            // the caller's name. Both use separate sections.
            FragmentMenuLeaderboards::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_LEADERBOARDS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_LEADERBOARDS
            )
            LeaderboardDetailsScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_LEADERBOARD_DETAILS
            )
            // The digital-library root gets a fixed name. The folder and item screens below take
            // the caller's name, typically the folder or item being viewed.
            FragmentDigitalLibrary::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_DL.toFirebaseParamValue(),
                InteractionParamValue.SECTION_DL
            )
            ViewFolderScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_DL_FOLDER_DETAILS
            )
            // File, document and PDF screens all share SECTION_DL_ITEM_DETAILS, so in these
            // bundles only screen_class tells them apart.
            ViewFileScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_DL_ITEM_DETAILS
            )
            ViewIRallydocScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_DL_ITEM_DETAILS
            )
            ViewPDFFileScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_DL_ITEM_DETAILS
            )
            // The community list has a fixed name and its own section, separate from the community
            // details section below.
            FragmentMenuCommunity::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_COMMUNITIES.toFirebaseParamValue(),
                InteractionParamValue.SECTION_COMMUNITIES
            )
            CommunityDetailsScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_COMMUNITY_DETAILS
            )
            // Two different classes share this branch and get identical screen names and sections.
            // Only screen_class differs, for example "DiscussionsFragment" versus
            // "FilteredDiscussionsActivity".
            DiscussionsFragment::class.java, FilteredDiscussionsActivity::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_DISCUSSIONS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_DISCUSSIONS
            )
            // Discussion details take the caller's name in the details section.
            DiscussionDetailsActivity::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_DISCUSSION_DETAILS
            )
            // The FAQ list uses SECTION_FAQ, while the FAQ details screen below reports under
            // SECTION_ADDITIONAL_FAQ.
            FragmentFAQ::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_FAQ.toFirebaseParamValue(),
                InteractionParamValue.SECTION_FAQ
            )
            FAQDetailsScreen::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_ADDITIONAL_FAQ
            )
            // Contact-us, preferences, edit-profile and management screens each have a fixed name
            // paired with their own section.
            FragmentContactUs::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_CONTACT_US.toFirebaseParamValue(),
                InteractionParamValue.SECTION_CONTACT_US
            )
            FragmentMenuSettings::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_PREFERENCES.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PREFERENCES
            )
            EditProfileScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_EDIT_PROFILE.toFirebaseParamValue(),
                InteractionParamValue.SECTION_EDIT_PROFILE
            )
            FragmentManagement::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_MANAGEMENT.toFirebaseParamValue(),
                InteractionParamValue.SECTION_MANAGEMENT
            )
            // The report review screen reports under the pending-points name and section
            // constants.
            ReportReviewScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_PENDING_POINTS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PENDING_POINTS
            )
            // Global search: fixed name and search section.
            GlobalSearchScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_SEARCH.toFirebaseParamValue(),
                InteractionParamValue.SECTION_SEARCH
            )
            // FragmentMenuReport takes the caller's name under the custom-menu-item section. The
            // next branch, FragmentMenuReports, differs by one letter but gets a fixed name and
            // the metrics section.
            FragmentMenuReport::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_CUSTOM_MENU_ITEM
            )
            FragmentMenuReports::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_REPORTS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_METRICS
            )
            // Task programs: fixed name and their own section.
            TaskProgramsScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_TASK_PROGRAMS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_TASK_PROGRAMS
            )
            // Conversations list and messaging both report SECTION_CONVERSATIONS. The list has a
            // fixed name, while messaging takes the caller's name.
            FragmentMenuConversations::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_CONVERSATIONS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_CONVERSATIONS
            )
            MessagingActivity::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_CONVERSATIONS
            )
            // The notification, security, transport and social settings screens all share
            // SECTION_PREFERENCES with the main settings menu. Only NotificationTransportSettings
            // takes the caller's name.
            NotificationSettingsMenu::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_EDIT_NOTIFICATIONS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PREFERENCES
            )
            ChangePasswordScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_EDIT_SECURITY.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PREFERENCES
            )
            NotificationTransportSettings::class.java -> createScreenBundle(
                clazz,
                screenName ?: clazz.simpleName,
                InteractionParamValue.SECTION_PREFERENCES
            )
            SocialSettingsScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_EDIT_SOCIAL_ACCOUNTS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_PREFERENCES
            )
            // Notification center: the last mapped class. Any other class reaches the fallback
            // branch with no section.
            NCenterScreen::class.java -> createScreenBundle(
                clazz,
                InteractionParamValue.SCREEN_NAME_NOTIFICATIONS.toFirebaseParamValue(),
                InteractionParamValue.SECTION_NOTIFICATIONS
            )
            else -> createScreenBundle(clazz, screenName ?: clazz.simpleName)
        }

}
