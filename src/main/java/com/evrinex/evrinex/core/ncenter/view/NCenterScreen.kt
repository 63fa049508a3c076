/*
 * Shows the notification center: a paged list of notification items fed by a view model's state
 * flow, with filtering, mark-all-as-read and tap-to-open navigation. onCreate builds the adapter,
 * whose callbacks ask for more pages or mark or delete items. It then wires the toolbar buttons
 * and starts collecting the notification and badge flows before asking for page 1. Each page of
 * results is appended to what the adapter already shows, after loader rows are dropped, so a
 * filter change first empties the list. A tap opens a screen chosen from the item's type and the
 * id in its target link; with no link it may show a badge dialog, a level popup or the review
 * screen.
 */
package com.evrinex.evrinex.core.ncenter.view

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemType
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.settings.model.Type
import com.evrinex.data.level.entity.FirebaseLevelEntity
import com.evrinex.data.level.refactor.UserLevelEntity
import app.badges2.BadgeDetailsDialog
import com.evrinex.evrinex.core.badge.viewmodel.BadgeEvent
import com.evrinex.evrinex.core.badge.viewmodel.BadgeViewModel
import app.filter.callbacks.FilterListener
import app.ncenter.adapter.NCenterAdapter
import app.ncenter.adapter.NCenterCallback
import app.ui.DeepLinkHandler as ActionLinkHandler
import app.ui.IntentUtils
import app.ui.collectFlow
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill
import app.ui.binding.NotificationCenterBinding
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.common.view.ui.BaseAuthActivity
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.digest.DigestViewScreen
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.settings.ui.NotificationTransportSettings
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import notifications.state.NotificationsState
import ncenter.viewmodel.NCenterViewModel
import com.evrinex.evrinex.core.common.view.ui.popup.LevelPopupFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.avon.android.canada.R

class NCenterScreen : BaseAuthActivity(), FilterListener {

    /**
     * Both view models are resolved through Koin on first access; LazyThreadSafetyMode.NONE skips
     * locking, so that first access has to happen on a single thread.
     */
    private val notificationViewModel: NCenterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NCenterViewModel>()
    }
    private val badgeViewModel: BadgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BadgeViewModel>()
    }
    private lateinit var binding: NotificationCenterBinding
    /**
     * Created in onCreate; being nullable, every use goes through ?. and does nothing before the
     * adapter exists.
     */
    private var adapter: NCenterAdapter? = null
    private var backEnabled: Boolean = true

    override fun isScreenViewEnabled(): Boolean = backEnabled

    /**
     * The adapter is emptied before new filters apply because ItemsReceived appends to whatever
     * the adapter holds; without this reset, filtered results would be added below the old rows.
     * The shimmer stays up until the next ItemsReceived hides it.
     */
    override fun onFiltersChanged(filters: List<CommonListFilterItem>) {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        adapter?.submitList(null)
        notificationViewModel.applyFilters(filters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adapter callbacks map directly to view model calls; MarkAsRead, Clicked and Opened pass
        // whatever it.scope() returns as the target of the mark or delete request.
        adapter = NCenterAdapter {
            when (it) {
                is NCenterCallback.ItemClicked -> {
                    handleItemClick(it.item)
                }
                is NCenterCallback.LoadMore -> {
                    // Paging state lives in the view model: the counter is bumped here, so page 1
                    // becomes 2, and that page is requested with the current type selection. Its
                    // rows arrive as ItemsReceived and are appended.
                    notificationViewModel.page += 1
                    notificationViewModel.getNotifications(notificationViewModel.page, notificationViewModel.selectedTypes)
                }
                is NCenterCallback.MarkAsRead -> {
                    notificationViewModel.markNotificationsAsRead(it.scope())
                }
                is NCenterCallback.Clicked -> {
                    notificationViewModel.deleteNotifications(it.scope())
                }
                is NCenterCallback.Opened -> {
                    notificationViewModel.deleteNotifications(it.scope())
                }
            }
        }

        binding.toolbar.configureToolbar(this, false, brandSecondaryColor, Color.WHITE)

        // The dialog arguments take the types the view model has loaded; if none are loaded the
        // filters_list key is simply absent. The title is passed as a string resource id, not as
        // text.
        binding.filterIcon.setOnClickListener {
            val selector = ListFilterSelector()
            val filterList = Bundle()
            notificationViewModel.types?.typesList?.let {
                filterList.putSerializable("filters_list", it as ArrayList<NCenterItemType>)
            }
            filterList.putSerializable("filters_title", R.string.label_profile_settings_notifications)
            selector.arguments = filterList
            selector.show(supportFragmentManager, "ListFilterSelector")
        }

        // The settings entry appears only when the permissions manager allows managing
        // notification settings.
        binding.settingsIcon.visibility = if (permissionsManager.canManageNotificationSettings()) View.VISIBLE else View.GONE
        binding.settingsIcon.setOnClickListener { openNotificationSettings() }
        binding.markAllAsReadButton.setOnClickListener { markAllAsRead() }
        binding.searchIcon.setOnClickListener { onSearchClick() }
        binding.clearFiltersButton.setOnClickListener {
            // Re-requests notifications with an empty filter list, with the shimmer showing until
            // results arrive.
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
            notificationViewModel.applyFilters(emptyList())
        }

        binding.navigationTitle.setTranslatedText(R.string.label_profile_settings_notifications, -1)
        binding.markAllAsReadButton.background.setStrokeAndFill(brandSecondaryColor.scaleAlpha(0.08f), 0)
        binding.markAllAsReadLabel.setTranslatedText(R.string.button_mark_all_as_read, -1)
        binding.markAllAsReadLabel.setTextColor(brandSecondaryColor)

        binding.notificationsList.layoutManager = LinearLayoutManager(this)
        binding.notificationsList.adapter = adapter
        binding.notificationsList.setStickyAdapter(adapter)

        collectFlow(notificationViewModel.state, this) {
            when (it) {
                is NotificationsState.Initial -> {
                    // Initial strips loader rows from the current list and resubmits the remaining
                    // items as a new list.
                    val currentItems: MutableList<NCenterItem> = mutableListOf()
                    currentItems.addAll(adapter?.currentList.orEmpty())
                    currentItems.removeAll { it is NCenterItem.Loader }
                    adapter?.submitList(currentItems)
                }
                is NotificationsState.Loading -> {
                    // Loading only refreshes the mark-all button, and does nothing while the
                    // adapter is still null.
                    val currentItems = adapter?.currentList ?: return@collectFlow
                    updateMarkAllButton(currentItems)
                }
                is NotificationsState.ItemsReceived -> {
                    binding.shimmerViewContainer.visibility = View.GONE
                    // New items go after the existing non-loader rows, so 20 shown items plus a
                    // page of 20 gives 40. If the adapter is null, rendering falls back to the
                    // received items alone.
                    val currentItems: MutableList<NCenterItem>? =
                        adapter?.currentList?.filter { it !is NCenterItem.Loader }?.toMutableList()
                    currentItems?.addAll(it.items)

                    adapter?.submitList(currentItems)
                    renderNotifications(currentItems ?: it.items)
                }
                is NotificationsState.Completed -> {
                    // Completed re-renders the rows the adapter already holds, refreshing empty
                    // state, filter icon and mark-all button without changing the list.
                    val currentItems = adapter?.currentList.orEmpty()
                    renderNotifications(currentItems)
                }
                is NotificationsState.ErrorReceived -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                is NotificationsState.TypesReceived -> {
                    // The filter icon container is shown only once the view model holds
                    // notification types.
                    binding.filterIconContainer.visibility = if (notificationViewModel.types != null) View.VISIBLE else View.GONE
                }
            }
        }

        // A loaded badge is shown in the details dialog as a one-item list with position 0
        // selected; a null badge ends the handler without a dialog.
        collectFlow(badgeViewModel.events, this) {
            when (it) {
                is BadgeEvent.Loaded -> {
                    val list: ArrayList<BadgeItem?> = arrayListOf()
                    list.add(it.badge ?: return@collectFlow)

                    val dialog = BadgeDetailsDialog()
                    val bundle = Bundle()
                    bundle.putInt("selected_report_position", 0)
                    bundle.putParcelableArrayList("badge_list_extra", list)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "badge_details_fragment")
                }
                is BadgeEvent.Failed -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                is BadgeEvent.Loading -> {}
            }
        }

        // Loading starts at page 1; later pages are requested by the LoadMore callback.
        notificationViewModel.getNotifications(1)
    }

    /**
     * All visibility here derives from the given items and the view model's filtersApplied flag:
     * an empty list shows the empty content and hides the list, and clear-filters shows only while
     * filters are applied.
     */
    private fun renderNotifications(items: List<NCenterItem>) {
        // Handle Empty state
        showEmptyState()
        binding.emptyContentRoot.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.notificationsList.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.clearFiltersButton.visibility = if (notificationViewModel.filtersApplied) View.VISIBLE else View.GONE
        updateFilterIcon(items.size)

        updateMarkAllButton(items)
    }

    /**
     * Counts items whose readAt is null or empty, skipping header and loader rows; the button
     * shows when at least one is found. For example, a header plus two read items and one unread
     * item gives a count of 1 and a visible button.
     */
    private fun updateMarkAllButton(items: List<NCenterItem>) {
        // Handle Mark All button visibility
        val unreadItems = items
            .filter { it !is NCenterItem.Header && it !is NCenterItem.Loader }
            .filter { it.readAt.isNullOrEmpty() }

        val unreadCount = unreadItems.size
        binding.markAllAsReadButton.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Sets only the translated texts and color of the empty-state views; renderNotifications
     * decides their visibility.
     */
    private fun showEmptyState() {
        binding.clearFiltersButton.setTranslatedText(R.string.button_clear_filters, -1)
        binding.clearFiltersButton.setTextColor(brandSecondaryColor)
        binding.emptyContentTitle.setTranslatedText(R.string.message_you_currently_do_not_have_notifications, -1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts as back, and the superclass still receives the item
        // afterwards.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * With zero items the icon is disabled, and with zero items and no filter it is also dimmed
     * through a DST_IN color filter. With a filter applied, the white icon is shown over its
     * background and any color filter is removed, so an active filter stays visible even when it
     * yields no results.
     */
    private fun updateFilterIcon(notificationsCount: Int) {
        val isFilterApplied = notificationViewModel.filtersApplied
        binding.filterIcon.isEnabled = notificationsCount != 0
        if (notificationsCount == 0 && !isFilterApplied)
            binding.filterIcon.setColorFilter(ContextCompat.getColor(this, R.color.gray_color_opacity_60), PorterDuff.Mode.DST_IN)
        else
            binding.filterIcon.clearColorFilter()
        binding.filterIconBackground.visibility = if (isFilterApplied) View.VISIBLE else View.GONE
        if (isFilterApplied) {
            binding.filterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_filter_list_white))
            binding.filterIcon.colorFilter = null
        } else {
            binding.filterIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.baseline_filter_list_black_24
                )
            )
        }
    }


    /**
     * Stamps every row's readAt with the current time in milliseconds, as a string, then sends
     * only ids greater than zero to the view model. Rows whose notificationId is zero or negative
     * are stamped locally but left out of the request. Once stamped, updateMarkAllButton finds no
     * unread rows on the next render.
     */
    private fun markAllAsRead() {
        val ids = adapter?.currentList?.filter { it.notificationId > 0 }?.map { it.notificationId }
        val data: NotificationIds = NotificationIds(ids)

        val items = adapter?.currentList.orEmpty()
        items.forEach { it.readAt = System.currentTimeMillis().toString() }
        adapter?.submitList(items)
        // The submitted list is the same instance the adapter already holds, so a range change
        // over all rows is signalled explicitly to redraw them.
        adapter?.notifyItemRangeChanged(0, items.size)
        notificationViewModel.markNotificationsAsRead(data)
    }

    private fun openNotificationSettings() {
        val notificationSettingsScreen =
            Intent(this, NotificationTransportSettings::class.java).apply {
                putExtra("transport_type_extra", Type.TRANSPORT_NCENTER_PUSH as Parcelable)
            }
        startActivity(notificationSettingsScreen)
    }

    private fun onSearchClick() {
        val globalSearchActivityIntent =
            Intent(this, GlobalSearchScreen::class.java)
        startActivity(globalSearchActivityIntent)
    }

    /**
     * The extra key depends on the caller: user_task_extra_id for task notifications and
     * selected_task_extra_id for comment replies on tasks. taskId has to parse as an integer,
     * otherwise parseInt throws.
     */
    private fun openTaskDetails(taskId: String, extra: String) {
        val taskDetailsScreenIntent =
            Intent(this, UserTaskDetailsScreen::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(extra, Integer.parseInt(taskId))
            }
        startActivity(taskDetailsScreenIntent)
    }

    /**
     * Unlike the other openers, this receives the whole target link rather than the extracted id,
     * together with the digest type.
     */
    private fun openDigest(taskId: String, type: String) {
        val digestIntent =
            Intent(this, DigestViewScreen::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("digest_extra", taskId)
                putExtra("digest_type_extra", type)
            }
        startActivity(digestIntent)
    }


    private fun openCommunity(id: String) {
        val communityDetailsIntent =
            Intent(this, CommunityDetailsScreen::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("selected_community_extra_id", Integer.parseInt(id))
            }
        startActivity(communityDetailsIntent)
    }

    /**
     * Without a target link, only review, badge and level notifications react, and other types do
     * nothing. A badge needs both a current user id and a badge id, otherwise the method returns
     * without effect.
     */
    private fun handleItemClick(item: NCenterItem) {
        val link = item.targetLink

        if (link.isNullOrEmpty()) {
            when (item) {
                is NCenterItem.TaskInReviewNotification -> {
                    val taskReviewActivityIntent =
                        Intent(
                            this,
                            ReportReviewScreen::class.java
                        )
                    startActivity(taskReviewActivityIntent)
                }
                is NCenterItem.BadgeNotification -> {
                    val userId = myProfileManager?.currentUser?.userId ?: return
                    badgeViewModel.loadBadge(userId, item.data.badge?.id ?: return)
                }
                is NCenterItem.LevelNotification -> {
                    val levelPopup = FirebaseLevelEntity().apply {
                        level = UserLevelEntity().apply {
                            // These returns leave handleItemClick itself, so a missing title or
                            // color means no popup is created or shown.
                            title = item.data.level?.title ?: return
                            color = item.data.level?.color ?: return
                        }
                    }
                    LevelPopupFactory.createLevelPopup(levelPopup)
                        ?.show(supportFragmentManager, "broadcast_event_level_achieved")
                }
                else -> {}
            }
            return
        }

        // The id is the last path segment once a trailing /view is stripped: /tasks/42/view gives
        // 42 and /discussions/7 gives 7. A missing or empty path gives 0.
        val uri = Uri.parse(link.toString())
        // Last path segment of the link, without a trailing "/view"
        val id = uri.path?.takeIf { it.isNotEmpty() }?.let { path ->
            val clearedPath = if (path.endsWith("/view")) path.removeSuffix("/view") else path
            clearedPath.substring(clearedPath.lastIndexOf('/') + 1)
        } ?: "0"

        // Discussion, message, task and community targets receive the numeric id; digests get the
        // full link; flagged content opens the raw uri; any type not listed goes to the deep link
        // handler.
        when (item) {
            is NCenterItem.TaskAvailableNotification -> openTaskDetails(id, "user_task_extra_id")
            is NCenterItem.TaskCompletedNotification-> openTaskDetails(id, "user_task_extra_id")
            is NCenterItem.TaskReportApprovedNotification -> openTaskDetails(id, "user_task_extra_id")
            is NCenterItem.TaskReportRejectedNotification -> openTaskDetails(id, "user_task_extra_id")
            is NCenterItem.TaskInReviewNotification -> {
                val taskReviewActivityIntent =
                    Intent(
                        this,
                        ReportReviewScreen::class.java
                    )
                startActivity(taskReviewActivityIntent)
            }
            is NCenterItem.CommentReplyNotification -> {
                uri.path?.let {
                    when {
                        // /discussions is checked first, so a path containing both segments opens
                        // the discussion; paths with neither are ignored.
                        it.contains("/discussions") -> startActivity(IntentUtils.createDiscussionDetailsIntent(this, Integer.parseInt(id)))
                        it.contains("/tasks") -> openTaskDetails(id, "selected_task_extra_id")
                        else -> {}
                    }
                }
            }
            is NCenterItem.NewPostNotification -> startActivity(IntentUtils.createDiscussionDetailsIntent(this, Integer.parseInt(id)))
            is NCenterItem.NewPostCommentNotification -> startActivity(IntentUtils.createDiscussionDetailsIntent(this, Integer.parseInt(id)))
            is NCenterItem.MessageNotification -> {
                val intent = Intent(this, MessagingActivity::class.java).apply {
                    putExtra("intent_extra_conversation_id", Integer.parseInt(id))
                }
                startActivity(intent)
            }
            is NCenterItem.ActivityDigestNotification -> openDigest(link.toString(), "activity_digest")
            is NCenterItem.ManagementDigestNotification -> openDigest(link.toString(), "management_digest")
            is NCenterItem.CommunityAcceptedNotification, is NCenterItem.CommunityRejectedNotification -> openCommunity(id)
            is NCenterItem.FlaggedContentNotification -> {
                // ACTION_VIEW with the parsed uri lets the system choose which app opens the
                // flagged content.
                Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }.also { startActivity(it) }
            }
            else -> openLink(link.toString())
        }
    }

    /**
     * The screen closes only when the deep link handler reports that it navigated; otherwise it
     * stays open.
     */
    private fun openLink(link: String) {
        val actionLinkHandler = ActionLinkHandler(this)
        if (actionLinkHandler.navigateTo(link))
            finish()
    }
}
