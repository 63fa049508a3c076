/*
 * Turns taps in search results into Android navigation. Item callbacks open a detail activity or a
 * badge dialog, and section selections open the full search screen for one category. The mutable
 * searchQuery is the only shared state: each category search screen receives its current value as
 * the "selected_search_query_extra" extra, so callers should set it before calling typeSelect or
 * navigateByType. The public function properties forward to private launch methods. Every screen
 * starts from the Context passed to the constructor.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.badges2.BadgeDetailsDialog
import app.search.ui.BadgeViewHolder
import app.search.ui.CommunityViewHolder
import app.search.ui.DiscussionViewHolder
import app.search.ui.DocumentsViewHolder
import app.search.ui.FaqViewHolder
import app.search.ui.TaskViewHolder
import app.search.ui.UserViewHolder
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.faq.model.FAQ
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewPDFFileScreen
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.search.ui.BadgeSearchScreen
import com.evrinex.evrinex.core.search.ui.CommunitySearchScreen
import com.evrinex.evrinex.core.search.ui.DiscussionSearchScreen
import com.evrinex.evrinex.core.search.ui.DocumentSearchScreen
import com.evrinex.evrinex.core.search.ui.FAQSearchScreen
import com.evrinex.evrinex.core.search.ui.TaskSearchScreen
import com.evrinex.evrinex.core.search.ui.UserSearchScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import search.SearchCategory

class SearchNavigator(
    private val context: Context
) {

    /**
     * Starts empty and is read only when a category search screen is launched, so the value at
     * that moment is the one sent.
     */
    var searchQuery = ""

    /**
     * Each category search launcher follows this pattern: it targets one screen class and sends
     * only the current query.
     */
    private fun openCommunitySearch() {
        val intent = Intent(context, CommunitySearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    /**
     * Detail launchers for discussions, profiles, tasks and communities send a single Int id, each
     * under its own extra key.
     */
    private fun openDiscussion(discussionId: Int) {
        val intent = Intent(context, DiscussionDetailsActivity::class.java)
        intent.putExtra("discussion_id_extra", discussionId)
        context.startActivity(intent)
    }

    private fun openDiscussionSearch() {
        val intent = Intent(context, DiscussionSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    private fun openDocumentSearch() {
        val intent = Intent(context, DocumentSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    private fun openFaq(faq: FAQ) {
        val intent = Intent(context, FAQDetailsScreen::class.java)
        intent.putExtra("faq_item_extra", faq)
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // Context. It is added here and for library items, but not for the other launches.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openFaqSearch() {
        val intent = Intent(context, FAQSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    private fun openProfile(userId: Int) {
        val intent = Intent(context, ProfileScreen::class.java)
        intent.putExtra("user_id_extra", userId)
        context.startActivity(intent)
    }

    private fun openUserTask(userTaskId: Int) {
        val intent = Intent(context, UserTaskDetailsScreen::class.java)
        intent.putExtra("user_task_extra_id", userTaskId)
        context.startActivity(intent)
    }

    private fun openTaskSearch() {
        val intent = Intent(context, TaskSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    private fun openUserSearch() {
        val intent = Intent(context, UserSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    /**
     * The dialog takes a list plus a selected position, so the one badge is wrapped in a
     * one-element list and position 0 points at it.
     */
    private fun showBadgeDetails(item: BadgeItem) {
        val badgeList = ArrayList<BadgeItem>()
        badgeList.add(item)

        val dialogFragment = BadgeDetailsDialog()
        val bundle = Bundle()
        bundle.putInt("selected_report_position", 0)
        bundle.putParcelableArrayList("badge_list_extra", badgeList)
        dialogFragment.arguments = bundle

        // The cast requires the Context to be an AppCompatActivity. With any other Context it
        // throws ClassCastException before the dialog is shown.
        dialogFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "badge_details_fragment"
        )
    }

    /**
     * Branches are checked in order: folder first, then file, then everything else. An item with
     * isFolder true opens the folder screen even if isFile() would also be true.
     */
    private fun openLibraryItem(item: TorvoViaItem) {
        val i = when {
            item.isFolder -> {
                val i = Intent(context, ViewFolderScreen::class.java)
                // The id is sent as a String, not an Int, for folders and files alike.
                i.putExtra("dl_file_id_extra", item.id.toString())
                i.putExtra("folder_navigation_parent_name_extra", item.name)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i
            }

            item.isFile() -> {
                val i =
                    if (item.file?.mimeType?.contains("pdf") == true) {
                        Intent(context, ViewPDFFileScreen::class.java)
                    } else {
                        Intent(context, ViewFileScreen::class.java)
                    }
                i.putExtra("dl_file_id_extra", item.id.toString())
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i
            }

            else -> {
                val i = Intent(context, ViewIRallydocScreen::class.java)
                // Items that are neither folders nor files are passed whole as an extra instead of
                // by id.
                i.putExtra("view_item_data_extra", item)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i
            }
        }
        // Only the chosen intent is started; each branch builds its intent and nothing else.
        context.startActivity(i)
    }

    private fun openBadgeSearch() {
        val intent = Intent(context, BadgeSearchScreen::class.java)
        intent.putExtra("selected_search_query_extra", searchQuery)
        context.startActivity(intent)
    }

    private fun openCommunity(communityId: Int) {
        val intent = Intent(context, CommunityDetailsScreen::class.java)
        intent.putExtra("selected_community_extra_id", communityId)
        context.startActivity(intent)
    }

    /**
     * These callbacks are created with the navigator and can be handed to adapters as plain
     * function values.
     */
    val userTaskClick: (Int) -> Unit = { openUserTask(it) }
    val faqClick: (FAQ) -> Unit = { openFaq(it) }
    val libraryItemClick: (TorvoViaItem) -> Unit = { openLibraryItem(it) }
    val profileClick: (Int) -> Unit = { openProfile(it) }
    val discussionClick: (Int) -> Unit = { openDiscussion(it) }
    val communityClick: (Int) -> Unit = { openCommunity(it) }
    val badgeClick: (BadgeItem) -> Unit = { showBadgeDetails(it) }

    // Opens the full search screen matching the section the given view holder type belongs to
    val typeSelect: (Class<*>) -> Unit = { viewHolderType ->
        when (viewHolderType) {
            // The match uses exact Class equality. A subclass of a listed view holder, or any
            // other class, matches no branch and nothing is opened.
            TaskViewHolder::class.java -> {
                openTaskSearch()
            }

            BadgeViewHolder::class.java -> {
                openBadgeSearch()
            }

            CommunityViewHolder::class.java -> {
                openCommunitySearch()
            }

            DiscussionViewHolder::class.java -> {
                openDiscussionSearch()
            }

            DocumentsViewHolder::class.java -> {
                openDocumentSearch()
            }

            FaqViewHolder::class.java -> {
                openFaqSearch()
            }

            UserViewHolder::class.java -> {
                openUserSearch()
            }
        }
    }

    /**
     * Maps categories to the same search screens as typeSelect. Any category not listed here falls
     * to the empty else branch and opens nothing.
     */
    fun navigateByType(type: SearchCategory) {
        when (type) {
            SearchCategory.TASKS -> {
                openTaskSearch()
            }

            SearchCategory.BADGES -> {
                openBadgeSearch()
            }

            SearchCategory.COMMUNITIES -> {
                openCommunitySearch()
            }

            SearchCategory.DISCUSSIONS -> {
                openDiscussionSearch()
            }

            SearchCategory.DOCUMENTS -> {
                openDocumentSearch()
            }

            SearchCategory.FAQ -> {
                openFaqSearch()
            }

            SearchCategory.USERS -> {
                openUserSearch()
            }

            else -> {}
        }
    }

}
