/*
 * Routes URLs from in-app web content to native screens. navigateTo tests a URL against the base
 * URL joined with path fragments from string resources, in a fixed order. Depending on the match,
 * it broadcasts a navigate event with a marker extra, starts a screen built by one of the
 * create*Intent helpers, passes the URL to the page-change listener, or opens it through a
 * chooser. A false result tells the caller to load the URL itself. openDeepLinkWithBackStack
 * routes a partly different set of URLs and stacks them above a freshly cleared HomeScreen task.
 * createExternalIntent builds, without starting it, the chooser that navigateTo would use for
 * unmatched links.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.avon.android.canada.R
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.core.common.view.ui.WebViewActivity
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import com.evrinex.evrinex.core.profile.presentation.EditProfileScreen
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen
import com.evrinex.evrinex.core.program.view.ui.TaskProgramsScreen
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the context used for string lookups, broadcasts and launches. Each screen intent built
 * here sets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
 * context that is not an activity.
 */
class DeepLinkHandler(private val context: Context) : KoinComponent {
    /**
     * Read once at construction. Every page matcher joins it to a resource path and tests with
     * contains, so the match can sit anywhere in the URL, and any query or suffix after it does
     * not prevent a match.
     */
    private val baseUrl = BaseUrlProvider().getBaseUrl(context.applicationContext)
    /**
     * Only one listener is kept. While it is unset, team and qualification-report links count as
     * handled, yet nothing opens.
     */
    private var pageChangedListener: PageChangeListener? = null
    /**
     * Read only by the users/ branch of navigateTo; it starts as true.
     */
    private var profileEnabled: Boolean = true

    // True when the link is left to the caller instead of being handled here
    private fun shouldOpenExternally(url: String): Boolean {
        return externalLinksEnabled &&
                !url.startsWith("https://wa.me/") &&
                !url.startsWith("whatsapp://") &&
                !url.startsWith("mailto:") &&
                !url.startsWith("sms:") &&
                !url.startsWith("tel:")
    }

    private fun isLeaderboardPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.attribute_leader_board)}")
    }

    private fun isCommunitiesPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.communities)}")
    }

    private fun isCommunityLeaderboardPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.community_leader_board)}")
    }

    private fun isSpecificCommunityPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.specific_community)}")
    }

    private fun isContactUsPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.contact_us)}")
    }

    private fun isConversationsPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.conversations)}")
    }

    /**
     * Requires the menu trigger after the base URL plus the file trigger anywhere in the URL.
     * Every file link therefore also passes isDownloadMenuPage, so callers must test this first.
     */
    private fun isDownloadFilePage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.dl_menu_page_trigger)}") &&
                url.contains(context.getString(R.string.dl_file_page_trigger_new))
    }

    private fun isDownloadFolderPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.dl_folder_page_trigger)}")
    }

    private fun isDownloadMenuPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.dl_menu_page_trigger)}")
    }

    private fun isSpecificDiscussionPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.specific_discussion)}")
    }

    private fun isDiscussionsPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.discussions)}")
    }

    private fun isProgramPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.program_page_trigger)}")
    }

    private fun isHelpPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.help_page_trigger)}")
    }

    private fun isLeaderboardsPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.leader_boards)}")
    }

    private fun isReportPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.report_page_trigger)}")
    }

    private fun isTasksHistoryPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.tasks_history_url)}")
    }

    private fun isTasksPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.tasks_url)}")
    }

    private fun isSpecificLeaderboardPage(url: String): Boolean {
        return url.contains("${baseUrl}${context.getString(R.string.specific_leader_board)}")
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setPageChangedListener(onPageChangedListener: PageChangeListener) {
        this.pageChangedListener = onPageChangedListener
    }

    /**
     * Returns false for null input, the four sort-order queries, user widget links and URLs that
     * shouldOpenExternally accepts. Every other path returns true, even when nothing opens.
     */
    fun navigateTo(url: String?): Boolean {
        if (url == null) return false
        // These sort queries are left to the caller, whichever page they belong to.
        if (url.contains("?order=name&direction=desc") ||
            url.contains("?order=name&direction=asc") ||
            url.contains("?order=pv&direction=desc") ||
            url.contains("?order=pv&direction=asc")
        ) {
            return false
        } else if (url == baseUrl) {
            val intent = Intent("broadcast_event_navigate")
            context.sendBroadcast(intent)
        } else if (url == baseUrl + context.getString(R.string.profile_url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("profile_trigger_extra", "profile_trigger_extra")
            context.sendBroadcast(intent)
        } else if (url == baseUrl + context.getString(R.string.edit_profile_url)) {
            val intent = Intent(context, EditProfileScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else if (isTasksHistoryPage(url)) {
            val intent = createTaskHistoryIntent(url)
            context.startActivity(intent)
        } else if (isTasksPage(url)) {
            val intent = createUserTaskIntent(url)
            context.startActivity(intent)
        } else if (isHelpPage(url)) {
            // FAQ entry links carry "#item"; createFaqIntent takes the ID from after the last '-'.
            if (url.contains("#item")) {
                val intent = createFaqIntent(url)
                context.startActivity(intent)
            } else {
                val intent = Intent("broadcast_event_navigate")
                intent.putExtra(
                    "help_page_trigger_extra",
                    "dl_page_trigger_extra"
                )
                context.sendBroadcast(intent)
            }
        } else if (isProgramPage(url)) {
            val intent = createBraraNiaIntent(url)
            context.startActivity(intent)
        } else if (isDownloadFilePage(url)) {
            val intent = createFileIntent(url)
            context.startActivity(intent)
        } else if (isDownloadFolderPage(url)) {
            val intent = createFolderIntent(url)
            context.startActivity(intent)
        } else if (isDownloadMenuPage(url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("dl_page_trigger_extra", "dl_page_trigger_extra")
            context.sendBroadcast(intent)
        } else if (isContactUsPage(url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("contact_us", "contact_us")
            context.sendBroadcast(intent)
        } else if (isSpecificDiscussionPage(url)) {
            val intent = createDiscussionIntent(url)
            context.startActivity(intent)
        } else if (isDiscussionsPage(url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("discussions", "discussions")
            context.sendBroadcast(intent)
        } else if (isSpecificCommunityPage(url)) {
            val intent = createCommunityDetailsIntent(url)
            context.startActivity(intent)
        } else if (isCommunitiesPage(url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("communities", "communities")
            context.sendBroadcast(intent)
        } else if (isLeaderboardsPage(url)) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("leader_boards", "leader_boards")
            context.sendBroadcast(intent)
        } else if (isSpecificLeaderboardPage(url)) {
            val intent = createLeaderboardIntent(url)
            context.startActivity(intent)
        } else if (isLeaderboardPage(url)) {
            val intent = createLeaderboardIntent(url)
            context.startActivity(intent)
        } else if (url.contains("${baseUrl}${context.getString(R.string.tasks)}")) {
            val intent = Intent("broadcast_event_navigate")
            intent.putExtra("tasks", "tasks")
            context.sendBroadcast(intent)
        } else if (url.contains("${baseUrl}users/") && url.contains("widgets/")) {
            return false
        } else if (url.contains("${baseUrl}users/")) {
            if (profileEnabled) {
                // The last path segment must be an integer, or nothing opens. For example,
                // "users/15" gives 15, and a trailing slash or query string is ignored.
                val userId = Uri.parse(url).lastPathSegment?.toIntOrNull() ?: return true
                val intent = Intent(context, ProfileScreen::class.java)
                intent.putExtra("user_id_extra", userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } else if (url.contains("${baseUrl}my-team/users-by-consultant-param/") ||
            url.contains("${baseUrl}qualification-report/view/")
        ) {
            // With no listener set, the ?. call does nothing and the method still returns true.
            pageChangedListener?.openPopup(url)
        } else {
            // Only URLs that matched no route reach this branch.
            if (shouldOpenExternally(url)) {
                return false
            }
            if ("flavor_one" == "flavor_two") {
                appendAccessToken(url).openInWebView(context)
                return true
            }
            // Links on the learning host named in this check get the current user's token
            // appended. All other links open unchanged.
            val intent: Intent = if (url.startsWith("https://learning.example/", ignoreCase = true)) {
                IntentUtils.createViewUriIntent(Uri.parse(appendAccessToken(url)))
            } else {
                IntentUtils.createViewUriIntent(Uri.parse(url))
            }

            try {
                // The chooser lets the user pick an app. If no activity can take the intent, a
                // toast appears and the ActivityNotFoundException goes no further.
                val chooserIntent = Intent.createChooser(intent, "")
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooserIntent)
            } catch (errInfo: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    R.string.message_chooser_intent_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        return true
    }

    /**
     * Appends the current user's token as an access_token query parameter, after removing a
     * "Bearer " prefix. With token abc, "/a" becomes "/a?access_token=abc" and "/a?b=1" becomes
     * "/a?b=1&access_token=abc".
     */
    private fun appendAccessToken(url: String): String {
        val user = userDataManager.currentUser
        val accessToken =
            user?.accessToken?.replace("Bearer ", "")
        var formattedUrl = url
        formattedUrl += if (url.contains("?")) {
            "&access_token=$accessToken"
        } else "?access_token=$accessToken"
        return formattedUrl
    }

    @Suppress("SameParameterValue")
    fun setExternalLinksEnabled(externalLinksEnabled: Boolean) {
        this.externalLinksEnabled = externalLinksEnabled
    }

    /**
     * The last path segment must be an integer. toInt throws NumberFormatException otherwise,
     * including for the empty string that orEmpty gives when there is no segment.
     */
    private fun createCommunityDetailsIntent(url: String): Intent {
        val communityId = Uri.parse(url).lastPathSegment.orEmpty()
        val intent = Intent(context, CommunityDetailsScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("selected_community_extra_id", communityId.toInt())
        return intent
    }

    /**
     * Takes everything after the last '/' and passes it as a String. "files/42" gives "42", and a
     * trailing slash gives an empty ID.
     */
    private fun createFileIntent(url: String): Intent {
        val index = url.lastIndexOf("/")
        val fileId = url.substring(index + 1)
        val intent = Intent(context, ViewFileScreen::class.java)
        intent.putExtra("dl_file_id_extra", fileId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Folder IDs go under the same dl_file_id_extra key as file IDs but are read by a different
     * screen.
     */
    private fun createFolderIntent(url: String): Intent {
        val index = url.lastIndexOf("/")
        val folderId = url.substring(index + 1)
        val intent = Intent(context, ViewFolderScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("dl_file_id_extra", folderId)
        return intent
    }

    /**
     * Has the same integer precondition on the last path segment as createCommunityDetailsIntent.
     * The base intent comes from IntentUtils.
     */
    private fun createDiscussionIntent(url: String): Intent {
        val discussionId = Uri.parse(url).lastPathSegment.orEmpty()
        val intent = IntentUtils.createDiscussionDetailsIntent(context, discussionId.toInt())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * The ID is the text after the last '-', kept as a String, so "#item-17" gives "17".
     */
    private fun createFaqIntent(url: String): Intent {
        val index = url.lastIndexOf('-')
        val faqId = url.substring(index + 1)
        val intent = Intent(context, FAQDetailsScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("help_page_details_trigger_extra", faqId)
        return intent
    }

    /**
     * Serves specific and general leaderboard links, and community leaderboards in
     * openDeepLinkWithBackStack. The ID is the text after the last '/', kept as a String.
     */
    private fun createLeaderboardIntent(url: String): Intent {
        val index = url.lastIndexOf("/")
        val leaderboardId = url.substring(index + 1)
        val intent = Intent(context, LeaderboardDetailsScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("leaderboard_id_extra", leaderboardId)
        return intent
    }

    @Suppress("MinimumScopeFunction")
    private fun createTaskHistoryIntent(url: String): Intent {
        val mainUrl = baseUrl + context.getString(R.string.tasks_history_url)
        val urlParams = url.removePrefix(mainUrl)
        val intent = Intent(context, TaskHistoryScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var extractedTagIds = ArrayList<Int>()
        var extractedProgramIds = ArrayList<Int>()
        var extractedStatuses = kotlin.collections.ArrayList<String>()

        // Each "&"-separated filter contributes the value after its last '='
        for (filter in urlParams.split("&")) {
            // A filter with no '=' gives -1 from lastIndexOf, so substring(0) returns the whole
            // filter.
            val value = filter.substring(filter.lastIndexOf('=') + 1)

            // The tests look at the whole filter, key and value together, in this order. So
            // "status=tagged" contains "tag", is treated as a tag, fails toIntOrNull and is
            // dropped.
            if (filter.contains("tag")) {
                value.toIntOrNull()?.let { extractedTagIds.add(it) }
            } else if (filter.contains("braraNia")) {
                value.toIntOrNull()?.let { extractedProgramIds.add(it) }
            } else if (filter.contains("status")) {
                extractedStatuses.add(value)
            }
        }

        // Each extra is set only when its list is non-empty, so the screen sees the key absent
        // rather than an empty list.
        if (extractedProgramIds.isNotEmpty()) {
            intent.putExtra("selected_programs_hydra_ids", extractedProgramIds)
        }
        if (extractedStatuses.isNotEmpty()) {
            intent.putExtra("selected_statuses", extractedStatuses)
        }
        if (extractedTagIds.isNotEmpty()) {
            intent.putExtra("selected_tags_ids", extractedTagIds)
        }
        return intent
    }

    private fun createUserTaskIntent(url: String): Intent {
        val intent = Intent(context, UserTaskDetailsScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // "tasks/12" puts 12 under user_task_extra_id. "tasks/34/view" drops "/view" and puts 34
        // under selected_task_extra_id. A non-numeric segment gives a null ID.
        if (!url.endsWith("/view")) {
            val index = url.lastIndexOf('/')
            val userTaskId = url.substring(index + 1)
            val id = userTaskId.toIntOrNull()

            intent.putExtra("user_task_extra_id", id)
        } else {
            // replace removes every "/view" in the URL, not just the trailing one.
            val modifiedUrl = url.replace("/view", "")
            val index = modifiedUrl.lastIndexOf("/")
            val taskId = modifiedUrl.substring(index + 1)
            val id = taskId.toIntOrNull()

            intent.putExtra("selected_task_extra_id", id)
        }

        return intent
    }

    private fun createBraraNiaIntent(url: String): Intent {
        var processedUrl = url

        // Only one trailing slash is removed, so "programs/5/" becomes "programs/5".
        if (processedUrl.endsWith("/")) {
            val indexOfLastSlash = processedUrl.lastIndexOf("/")
            processedUrl = processedUrl.substring(0, indexOfLastSlash)
        }

        val programId = Uri.parse(processedUrl).lastPathSegment.orEmpty()
        val intent: Intent
        // An empty segment, or one equal to the trigger itself, opens the program list. Any other
        // segment must be an integer, because toInt throws otherwise.
        if (programId.isEmpty() || programId == context.getString(R.string.program_page_trigger)) {
            intent = Intent(context, TaskProgramsScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("task_programs", "task_programs")
        } else {
            val id = programId.toInt()
            intent = Intent(context, BraraNiaScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("program_page_trigger_extra", id)
        }
        return intent
    }

    /**
     * Resolved through Koin on first access, which happens in appendAccessToken.
     */
    private val userDataManager: UserDataManager by inject()
    /**
     * Initialised at construction even though it is declared after the methods. It stays false
     * until setExternalLinksEnabled changes it.
     */
    private var externalLinksEnabled = false

    /**
     * Returns a chooser for the caller to start, or null for blank URLs, sort queries and URLs
     * that shouldOpenExternally accepts. It applies no page routing, so a base-URL link also gets
     * a view intent.
     */
    fun createExternalIntent(url: String): Intent? {
        if (url.isBlank() ||
            url.contains("?order=name&direction=desc") ||
            url.contains("?order=name&direction=asc") ||
            url.contains("?order=pv&direction=desc") ||
            url.contains("?order=pv&direction=asc") ||
            shouldOpenExternally(url)
        ) {
            return null
        }

        if ("flavor_one" == "flavor_two") {
            val uri: Uri = Uri.parse(appendAccessToken(url))
            return Intent(context, WebViewActivity::class.java).apply {
                data = uri
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            val intent: Intent = if (url.startsWith("https://learning.example/", ignoreCase = true)) {
                IntentUtils.createViewUriIntent(Uri.parse(appendAccessToken(url)))
            } else {
                IntentUtils.createViewUriIntent(Uri.parse(url))
            }
            return Intent.createChooser(intent, "").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    fun openDeepLinkWithBackStack(url: String?): Boolean {
        if (url.isNullOrBlank()) return false

        // CLEAR_TASK together with NEW_TASK discards the current task. HomeScreen becomes the
        // root, and Back from a detail screen returns to it.
        val baseIntent = Intent(context, HomeScreen::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The branch order differs from navigateTo. Conversations, reports and community
        // leaderboards are routed only here, while profile, users/ and plain tasks links are not
        // routed here. Unmatched URLs launch nothing and return false.
        val intents: List<Intent> = when {
            isProgramPage(url) -> {
                listOf(baseIntent, createBraraNiaIntent(url))
            }

            isDownloadFilePage(url) -> {
                // The HomeScreen intent carries the same marker extra that navigateTo broadcasts,
                // and the detail screen is stacked above it.
                baseIntent.putExtra("dl_page_trigger_extra", "dl_page_trigger_extra")
                listOf(baseIntent, createFileIntent(url))
            }

            isDownloadFolderPage(url) -> {
                baseIntent.putExtra("dl_page_trigger_extra", "dl_page_trigger_extra")
                listOf(baseIntent, createFolderIntent(url))
            }

            isDownloadMenuPage(url) -> {
                baseIntent.putExtra("dl_page_trigger_extra", "dl_page_trigger_extra")
                listOf(baseIntent)
            }

            isLeaderboardsPage(url) -> {
                baseIntent.putExtra("leader_boards", "leader_boards")
                listOf(baseIntent)
            }

            isSpecificLeaderboardPage(url) || isLeaderboardPage(url) || isCommunityLeaderboardPage(
                url
            ) -> {
                listOf(baseIntent, createLeaderboardIntent(url))
            }

            isSpecificCommunityPage(url) -> {
                listOf(baseIntent, createCommunityDetailsIntent(url))
            }

            isCommunitiesPage(url) -> {
                baseIntent.putExtra("communities", "communities")
                listOf(baseIntent)
            }

            isSpecificDiscussionPage(url) -> {
                listOf(baseIntent, createDiscussionIntent(url))
            }

            isDiscussionsPage(url) -> {
                baseIntent.putExtra("discussions", "discussions")
                listOf(baseIntent)
            }

            isHelpPage(url) -> {
                if (url.contains("#item")) {
                    listOf(baseIntent, createFaqIntent(url))
                } else {
                    baseIntent.putExtra("help_page_trigger_extra", "dl_page_trigger_extra")
                    listOf(baseIntent)
                }
            }

            isContactUsPage(url) -> {
                baseIntent.putExtra("contact_us", "contact_us")
                listOf(baseIntent)
            }

            isConversationsPage(url) -> {
                baseIntent.putExtra("conversations", "conversations")
                listOf(baseIntent)
            }

            isReportPage(url) -> {
                // The slug is the text after the last '/', so "report/sales" gives "sales".
                val index = url.lastIndexOf("/")
                val param = url.substring(index + 1)
                baseIntent.putExtra("custom_report_slug_extra", param)
                baseIntent.putExtra("arrow_up_enabled_extra", true)
                baseIntent.putExtra("report_page_trigger_extra", "report_page_trigger_extra")
                listOf(baseIntent)
            }

            isTasksHistoryPage(url) -> {
                listOf(baseIntent, createTaskHistoryIntent(url))
            }

            isTasksPage(url) -> {
                listOf(baseIntent, createUserTaskIntent(url))
            }

            else -> return false
        }

        // startActivities launches the array in order, leaving the last intent on top.
        context.startActivities(intents.toTypedArray())
        return true
    }

    /**
     * When false, links to user profiles are taken as handled but open nothing.
     */
    fun setProfileEnabled(profileEnabled: Boolean) {
        this.profileEnabled = profileEnabled
    }
}
