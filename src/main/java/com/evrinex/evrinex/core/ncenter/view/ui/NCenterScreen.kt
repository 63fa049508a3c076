/*
 * Shows a paged, filterable list of notifications with date headers between days, and opens the
 * matching screen when a notification is tapped. onCreate wires the injected loaders and the
 * adapter, requests page 1 and installs an endless-scroll listener. onNotificationsLoaded merges
 * each page into the adapter, rebuilds the date headers and then chooses between the list, the
 * empty view and the shimmer placeholder. The flags hasNextPage, isLoadingPage and filtersActive
 * are shared by the loading, empty-state and filter-icon code: every path that starts a load sets
 * isLoadingPage, and onNotificationsLoaded clears it. onResume pushes colours and translated
 * labels into the adapter under fixed keys, and the view getters at the end look views up by id on
 * every access.
 */
package com.evrinex.evrinex.core.ncenter.view.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.core.ncenter.model.NCenterItemType
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.data.level.entity.FirebaseLevelEntity
import com.evrinex.data.level.entity.UserLevelEntity
import com.evrinex.evrinex.bundleChat.view.ui.MessagingActivity
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import com.evrinex.evrinex.core.common.view.ui.ToolbarHelper
import com.evrinex.evrinex.core.common.view.ui.popup.LevelAchievedPopup
import com.evrinex.evrinex.core.community.refactor.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.digest.DigestViewScreen
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.settings.view.ui.NCenterPushTransportSettings
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen

import javax.inject.Inject


import org.koin.android.ext.android.inject

import app.util.DateFormatter
import app.ui.DeepLinkHandler
import app.util.FlowObserver
import app.util.PostIntents
import app.util.ViewUtils

import filters.FilterListener

import callbacks.BadgeActionListener
import callbacks.NotificationActionListener

import app.util.EndlessScrollListener

import adapters.NCenterAdapter

import presenters.BadgeFetcher
import presenters.FilterPagedLoader
import presenters.MarkReadRequester
import presenters.NotificationDeleter

import dialogs.BadgeDetailsDialog

import viewmodel.NCenterViewModel
import viewmodel.NCenterViewState

/**
 * Main View class for Notifications screen.
 *
 * Handles requests to the notification presenters and redraws
 * [NCenterAdapter] when necessary.
 */
class NCenterScreen : BaseToolbarActivity(), NotificationActionListener, FilterListener,
    BadgeActionListener {

    @Inject
    @JvmField
    var listPresenter: FilterPagedLoader? = null
    /**
     * Asked to fetch once in onCreate and again from onRefreshRequested.
     */
    @Inject
    @JvmField
    var badgeFetcher: BadgeFetcher? = null
    /**
     * Receives the single id from onItemDeleted and the whole unread set from markAllAsRead, each
     * wrapped in a NotificationIds.
     */
    @Inject
    @JvmField
    var markReadController: NotificationDeleter? = null
    /**
     * Receives read requests from onItemMarkedRead and onIdsMarkedRead. The mark-all button is
     * then recomputed from the adapter straight away, without waiting for the request to finish.
     */
    @Inject
    @JvmField
    var markReadPresenter: MarkReadRequester? = null
    /**
     * Holds every row shown, with the date header rows mixed in among the notifications. Several
     * places dereference it with !!, so injection must supply it.
     */
    @Inject
    @JvmField
    var notificationAdapter: NCenterAdapter? = null
    /**
     * Used only for date headers: parse and formatHeaderTitle build a header's title, and
     * toDayString reduces a timestamp to a day so two items can be compared.
     */
    @Inject
    @JvmField
    var dateFormatter: DateFormatter? = null

    /**
     * Copied from the hasMore flag of the latest page. onLoadMore asks for another page only while
     * it is true.
     */
    private var hasNextPage: Boolean = false
    /**
     * True from the moment a page is requested until the result is handled. It stops
     * updateEmptyState from showing the empty view while the list is empty only because a page has
     * not arrived yet.
     */
    private var isLoadingPage: Boolean = false
    /**
     * True when the last filter selection kept at least one type. It makes the clear-filters
     * button and the highlighted filter icon visible, and keeps the icon enabled on an empty
     * result.
     */
    private var filtersActive: Boolean = false
    /**
     * Kept in a field so that changing or clearing the filters can call resetState before the list
     * is reloaded from page 1.
     */
    private var loadMoreListener: EndlessScrollListener? = null
    /**
     * Set only through setFilterTypes and passed unchanged to the filter selector. It must be an
     * ArrayList because showFilterSelector casts it to one.
     */
    private var filterTypes: List<NCenterItemType>? = ArrayList()
    /**
     * Readable from outside but replaced only here. The filter code casts it to ArrayList and
     * changes it in place, so the initial value must stay a mutable ArrayList.
     */
    var selectedFilterIds: List<String> = ArrayList()
        private set
    /**
     * Page used for the first request and for the request after a filter change. The
     * endless-scroll listener passes its own page number instead.
     */
    private var pageNumber: Int = 1
    private val viewModel: NCenterViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view getter below, because those getters call findViewById against
        // this layout.
        setContentView(R.layout.layout_fragment_ncenter)
        // Fills the @Inject fields; every line below that uses the loaders or the adapter depends
        // on it having run first.
        activityComponent?.inject(this)

        // The settings icon appears only when permissionManager is present and allows it; the ==
        // true check treats a null manager as no permission.
        if (permissionManager?.canManageNotificationSettings() == true) {
            settings_icon.visibility = View.VISIBLE
            settings_icon.setOnClickListener { openPushSettings() }
        } else {
            settings_icon.visibility = View.GONE
        }

        // The shimmer is a placeholder until the first page arrives; onNotificationsLoaded and
        // onError stop and hide it.
        shimmer_view_container.startShimmer()

        // All four are attached before the first loadPage and fetch calls below.
        listPresenter?.attachView(this)
        badgeFetcher?.attachView(this)
        markReadController?.attachView(this)
        markReadPresenter?.attachView(this)

        // The first request carries no filters (null). The flag is set at once, so an empty
        // adapter is not mistaken for an empty result before the page arrives.
        listPresenter?.loadPage(pageNumber, null)
        isLoadingPage = true
        badgeFetcher?.fetch()
        // Uses !! because the adapter is needed for clicks, swipes and marking; without injection
        // this throws here.
        notificationAdapter!!.setActionListener(this)
        ToolbarHelper.setup(toolbar, this, false, primaryColor, Color.WHITE)


        navigation_title.setTranslation(R.string.label_profile_settings_notifications, -1)
        // Tints the mark-all background with the primary colour at 8% alpha, behind a label drawn
        // in the full primary colour.
        ViewUtils.setBackgroundTint(button_mark_all_as_read.background, ViewUtils.applyAlpha(primaryColor, 0.08f), 0)
        label_mark_all_as_read.setTranslation(R.string.button_mark_all_as_read, -1)
        label_mark_all_as_read.setTextColor(primaryColor)

        // The same layout manager is passed to EndlessScrollListener, which reads scroll positions
        // from it to decide when to call onLoadMore.
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        notifications_list.layoutManager = mLayoutManager
        notifications_list.adapter = notificationAdapter
        loadMoreListener = object : EndlessScrollListener(mLayoutManager) {
            // The page number comes from the listener's own counter, which resetState restarts.
            // The request keeps whatever filter ids are currently selected, and the small loader
            // is shown instead of the shimmer because rows are already on screen.
            override fun onLoadMore(page: Int) {
                if (hasNextPage) {
                    listPresenter?.loadPage(page, selectedFilterIds)
                    isLoadingPage = true
                    loader?.visibility = View.VISIBLE
                }
            }
        }
        (notifications_list as RecyclerView).addOnScrollListener(loadMoreListener!!)

        filter_icon.setOnClickListener { showFilterSelector() }
        button_mark_all_as_read.setOnClickListener { markAllAsRead() }
        // Resets the scroll paging and empties the shared filter list in place, then reloads page
        // 1 with no filters behind the shimmer. The filter icon and the empty view are recomputed
        // when that page arrives.
        clear_filters_button.setOnClickListener {
            filtersActive = false
            loadMoreListener?.resetState()
            (selectedFilterIds as ArrayList<String>).clear()
            listPresenter?.loadPage(1, null)
            isLoadingPage = true
            shimmer_view_container.visibility = View.VISIBLE
            shimmer_view_container.startShimmer()

        }
        search_icon.setOnClickListener { openGlobalSearch() }

        // Styled once here, and styled again each time updateEmptyState shows the empty view.
        styleEmptyViews()

        // Badge details arrive here after onNotificationClick calls viewModel.loadBadge for an
        // ext.badge.new notification. An error state is shown only as a long toast.
        FlowObserver.observe(this.viewModel.badgeState(), this) { state ->
            when (state) {
                is NCenterViewState.BadgeViewState -> {
                    // The dialog expects a list of badges and a selected index, so the single
                    // badge is wrapped in a one-item list and opened at position 0.
                    val mBadgeItems = ArrayList<Any?>()
                    mBadgeItems.add(state.badge)


                    val mBadgeDetailsFragment = BadgeDetailsDialog()
                    val mBundle = Bundle()
                    mBundle.putInt("selected_report_position", 0)
                    mBundle.putSerializable("badge_list_extra", mBadgeItems)
                    mBadgeDetailsFragment.arguments = mBundle
                    mBadgeDetailsFragment.show(supportFragmentManager, "badge_details_fragment")
                }
                is NCenterViewState.ErrorViewState -> Toast.makeText(
                    this,
                    state.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        listPresenter?.detachView()
    }

    /**
     * Runs on every resume, so colours and labels changed while the screen was hidden reach the
     * adapter again. Each call's first argument is the key the adapter uses and the second is the
     * value.
     */
    public override fun onResume() {
        super.onResume()
        // When any link in the configData chain is null, Kotlin's nullable toString() gives the
        // text "null", and that text is what the adapter receives.
        notificationAdapter?.putTranslation("styles_color_brand_secondary",
            configData?.parameters?.colorBrandSecondary?.value.toString())
        notificationAdapter?.putTranslation("styles_color_success",
            configData?.parameters?.colorSuccess?.value.toString())
        notificationAdapter?.putTranslation("styles_color_notice",
            configData?.parameters?.colorNotice?.value.toString())
        notificationAdapter?.putTranslation("styles_color_error",
            configData?.parameters?.colorError?.value.toString())
        // In the label keys that follow, the adapter key often matches the resource name but not
        // always. For example, button_mark_as_read takes R.string.button_read and
        // notification_type_rr_goal_settings takes notification_type_rr_goal_setting. A rename on
        // either side must keep these pairs together.
        notificationAdapter?.putTranslation("ext_badge_new",
            translationsManager().getTranslationValueByKey(R.string.ext_badge_new))
        notificationAdapter?.putTranslation("label_community_membership",
            translationsManager().getTranslationValueByKey(R.string.label_community_membership))
        notificationAdapter?.putTranslation("label_welcome_to_the_community",
            translationsManager().getTranslationValueByKey(R.string.label_welcome_to_the_community))
        notificationAdapter?.putTranslation("label_community_membership_request_declined",
            translationsManager().getTranslationValueByKey(R.string.label_community_membership_request_declined))
        notificationAdapter?.putTranslation("label_system",
            translationsManager().getTranslationValueByKey(R.string.label_system))
        notificationAdapter?.putTranslation("label_flagged_content",
            translationsManager().getTranslationValueByKey(R.string.label_flagged_content))
        notificationAdapter?.putTranslation("message_flagged_content",
            translationsManager().getTranslationValueByKey(R.string.message_flagged_content))
        notificationAdapter?.putTranslation("ext_level_achieved",
            translationsManager().getTranslationValueByKey(R.string.ext_level_achieved))
        notificationAdapter?.putTranslation("ext_message_new",
            translationsManager().getTranslationValueByKey(R.string.ext_message_new))
        notificationAdapter?.putTranslation("label_new_reply_to_your_post",
            translationsManager().getTranslationValueByKey(R.string.label_new_reply_to_your_post))
        notificationAdapter?.putTranslation("ext_post_title_new_discussion",
            translationsManager().getTranslationValueByKey(R.string.ext_post_title_new_discussion))
        notificationAdapter?.putTranslation("label_new_reply_to_your_comment",
            translationsManager().getTranslationValueByKey(R.string.label_new_reply_to_your_comment))
        notificationAdapter?.putTranslation("label_new_task",
            translationsManager().getTranslationValueByKey(R.string.label_new_task))
        notificationAdapter?.putTranslation("label_submission_in_review",
            translationsManager().getTranslationValueByKey(R.string.label_submission_in_review))
        notificationAdapter?.putTranslation("label_submission_withheld",
            translationsManager().getTranslationValueByKey(R.string.label_submission_withheld))
        notificationAdapter?.putTranslation("label_task_part_completed",
            translationsManager().getTranslationValueByKey(R.string.label_task_part_completed))
        notificationAdapter?.putTranslation("label_task_completed",
            translationsManager().getTranslationValueByKey(R.string.label_task_completed))
        notificationAdapter?.putTranslation("button_delete",
            translationsManager().getTranslationValueByKey(R.string.button_delete))
        notificationAdapter?.putTranslation("button_mark_as_read",
            translationsManager().getTranslationValueByKey(R.string.button_read))
        // Digest rows are keyed as activity_digest and management_digest, not by the names of the
        // resources they read.
        notificationAdapter?.putTranslation("activity_digest",
            translationsManager().getTranslationValueByKey(R.string.notification_type_ext_digest_user))
        notificationAdapter?.putTranslation("management_digest",
            translationsManager().getTranslationValueByKey(R.string.notification_type_ext_digest_manager))
        notificationAdapter?.putTranslation("notification_type_yan_productivity",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_productivity))
        notificationAdapter?.putTranslation("notification_type_yan_follow_up",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_follow_up))
        notificationAdapter?.putTranslation("notification_type_yan_peru_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_peru_informative))
        notificationAdapter?.putTranslation("notification_type_yan_peru_transactional",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_peru_transactional))
        notificationAdapter?.putTranslation("notification_type_yan_peru_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_peru_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_peru_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_peru_management))
        notificationAdapter?.putTranslation("notification_type_yan_eu_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_eu_notification_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_eu_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_eu_notification_informative))
        notificationAdapter?.putTranslation("notification_type_yan_eu_transactional",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_eu_notification_transactional))
        notificationAdapter?.putTranslation("notification_type_yan_eu_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_eu_notification_management))
        notificationAdapter?.putTranslation("notification_type_yan_eu_recognition",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_eu_notification_recognition))
        notificationAdapter?.putTranslation("notification_type_yan_colombia_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_colombia_informative))
        notificationAdapter?.putTranslation("notification_type_yan_colombia_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_colombia_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_colombia_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_colombia_management))
        notificationAdapter?.putTranslation("notification_type_yan_colombia_recognition",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_colombia_recognition))
        notificationAdapter?.putTranslation("notification_type_yan_colombia_transactional",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_colombia_transactional))
        notificationAdapter?.putTranslation("notification_type_avcn_leader_status_achieved",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_leader_status_achieved))
        notificationAdapter?.putTranslation("notification_type_avcn_new_team_member_first_order",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_new_team_member_first_order))
        notificationAdapter?.putTranslation("notification_type_avcn_new_team_member_joined",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_new_team_member_joined))
        notificationAdapter?.putTranslation("notification_type_avcn_new_leader_tier_achieved",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_new_leader_tier_achieved))
        notificationAdapter?.putTranslation("notification_type_avcn_new_representative_tier_achieved",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_new_representative_tier_achieved))
        notificationAdapter?.putTranslation("notification_type_avcn_go_for_gold_achieved",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_go_for_gold_achieved))
        notificationAdapter?.putTranslation("notification_type_avcn_first_year_anniversary_with_avon",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_first_year_anniversary_with_avon))
        notificationAdapter?.putTranslation("notification_type_avcn_happy_birthday",
            translationsManager().getTranslationValueByKey(R.string.notification_type_avcn_happy_birthday))
        notificationAdapter?.putTranslation("notification_type_yan_bolivia_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_bolivia_informative))
        notificationAdapter?.putTranslation("notification_type_yan_bolivia_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_bolivia_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_bolivia_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_bolivia_management))
        notificationAdapter?.putTranslation("notification_type_yan_mexico_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_mexico_informative))
        notificationAdapter?.putTranslation("notification_type_yan_mexico_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_mexico_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_mexico_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_mexico_management))
        notificationAdapter?.putTranslation("notification_type_yan_guatemala_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_guatemala_informative))
        notificationAdapter?.putTranslation("notification_type_yan_guatemala_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_guatemala_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_guatemala_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_guatemala_management))
        notificationAdapter?.putTranslation("notification_type_yan_ecuador_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_ecuador_informative))
        notificationAdapter?.putTranslation("notification_type_yan_ecuador_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_ecuador_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_ecuador_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_ecuador_management))
        // The *_it_* adapter keys are filled from the *_italy_* resources.
        notificationAdapter?.putTranslation("notification_type_yan_it_loyalty",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_italy_loyalty))
        notificationAdapter?.putTranslation("notification_type_yan_it_informative",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_italy_informative))
        notificationAdapter?.putTranslation("notification_type_yan_it_transactional",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_italy_transactional))
        notificationAdapter?.putTranslation("notification_type_yan_it_management",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_italy_management))
        notificationAdapter?.putTranslation("notification_type_yan_it_recognition",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_italy_recognition))
        notificationAdapter?.putTranslation("notification_type_rr_new_recruit",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_new_recruit))
        notificationAdapter?.putTranslation("notification_type_rr_new_level",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_new_level))
        notificationAdapter?.putTranslation("notification_type_rr_onboarding",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_onboarding))
        notificationAdapter?.putTranslation("notification_type_rr_mentoring",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_mentoring))
        notificationAdapter?.putTranslation("notification_type_rr_goal_settings",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_goal_setting))
        notificationAdapter?.putTranslation("notification_type_rr_sales_goal",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_sales_goal))
        notificationAdapter?.putTranslation("notification_type_rr_status",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_status))
        notificationAdapter?.putTranslation("notification_type_rr_booster_kit",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_booster_kit))
        notificationAdapter?.putTranslation("notification_type_rr_remain_active",
            translationsManager().getTranslationValueByKey(R.string.notification_type_rr_remain_active))
        notificationAdapter?.putTranslation("notification_type_yan_hybris_custom",
            translationsManager().getTranslationValueByKey(R.string.notification_type_yan_hybris_custom))
    }

    /**
     * Wraps the single id in a NotificationIds before sending it. The item count passed on
     * includes date header rows, so a list that still holds only headers does not count as empty.
     */
    override fun onItemMarkedRead(itemId: Int) {
        val ids = NotificationIds()
        ids.ids = ArrayList()
        (ids.ids as ArrayList<Int>).add(itemId)
        markReadPresenter?.execute(ids)
        updateMarkAllButton()
        if (notificationAdapter != null) {
            updateEmptyState(notificationAdapter!!.itemCount)
        }
    }

    /**
     * Same follow-up as onItemMarkedRead, but for a set of ids already built by the caller.
     */
    override fun onIdsMarkedRead(ids: NotificationIds) {
        markReadPresenter?.execute(ids)
        updateMarkAllButton()
        if (notificationAdapter != null) {
            updateEmptyState(notificationAdapter!!.itemCount)
        }
    }

    /**
     * Recomputes the mark-all button after a read request completes, because the unread set may
     * have changed since the request started.
     */
    override fun onMarkReadDone() {
        updateMarkAllButton()
    }

    /**
     * Only the badge data is fetched again; the notification list is not reloaded.
     */
    override fun onRefreshRequested() {
        badgeFetcher?.fetch()
    }

    /**
     * Shows the empty view only when there are no rows and no load is in progress. Otherwise it
     * shows the list. In both cases it then updates the filter icon and clears isLoadingPage.
     */
    private fun updateEmptyState(messagesCount: Int) {
        if (messagesCount == 0 && !isLoadingPage) {
            styleEmptyViews()
            empty_content_root?.visibility = View.VISIBLE
            notifications_list?.visibility = View.GONE
            button_mark_all_as_read?.visibility = View.GONE
            shimmer_view_container?.visibility = View.GONE
            // On an empty result, clear-filters is shown only while filters are active, because
            // only then can clearing bring rows back.
            when {
                filtersActive -> {
                    clear_filters_button?.visibility = View.VISIBLE
                }
                else -> {
                    clear_filters_button?.visibility = View.GONE
                }
            }
        } else {
            empty_content_root?.visibility = View.GONE
            notifications_list?.visibility = View.VISIBLE
        }
        updateFilterIcon(messagesCount)
        isLoadingPage = false
    }

    /**
     * Color.parseColor needs the configured secondary brand colour to be a colour string such as
     * #RRGGBB; any other text, including "null", makes it throw IllegalArgumentException.
     */
    private fun styleEmptyViews() {
        clear_filters_button?.setTranslation(R.string.button_clear_filters, -1)
        clear_filters_button?.setTextColor(
            Color.parseColor(
                configData?.parameters?.colorBrandSecondary?.value.toString())
        )
        empty_content_title?.setTranslation(R.string.message_you_currently_do_not_have_notifications, -1)
    }

    /**
     * With no rows and no filters there is nothing to filter, so the icon is greyed out and
     * disabled. With filters active it stays enabled even on an empty result, so the selection can
     * still be changed.
     */
    private fun updateFilterIcon(messagesCount: Int) {
        if (messagesCount == 0 && !filtersActive) {
            // DST_IN keeps the icon's pixels but scales their alpha by the alpha of the given
            // colour, which is what dims it.
            filter_icon?.setColorFilter(
                ContextCompat.getColor(this, R.color.gray_color_opacity_80),
                PorterDuff.Mode.DST_IN
            )
            filter_icon?.isEnabled = false
        } else {
            filter_icon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_filter))
            filter_icon?.isEnabled = true
            filter_icon?.clearColorFilter()
        }
        // Runs after the enable/disable step and sets the drawable again: the selected icon with
        // its background while filters are active, the plain icon otherwise.
        if (filtersActive) {
            filter_icon_background?.visibility = View.VISIBLE
            filter_icon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_filter_selected))
        } else {
            filter_icon_background?.visibility = View.GONE
            filter_icon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_filter))
        }
    }

    /**
     * The button is visible only while the adapter still has unread ids. It fades in over 500 ms,
     * or fades out and is set to GONE after 550 ms, which lets the 500 ms fade finish before the
     * view leaves the layout.
     */
    private fun updateMarkAllButton() {
        notificationAdapter?.let{
            if (it.unreadIds().isNotEmpty()) {
                button_mark_all_as_read?.visibility = View.VISIBLE
                button_mark_all_as_read?.animate()?.alpha(1F)?.setDuration(500)
            } else {
                button_mark_all_as_read?.animate()?.alpha(0F)?.setDuration(500)
                Handler(Looper.getMainLooper()).postDelayed({
                    button_mark_all_as_read?.visibility = View.GONE
                }, 550)
            }
        }
    }

    /**
     * Handles a page result: it stores hasMore, builds the new row list with date headers, hides
     * every loading indicator and then recomputes the mark-all button and the empty state.
     */
    override fun onNotificationsLoaded(list: List<NCenterItem>, hasMore: Boolean) {
        hasNextPage = hasMore
        val mList = ArrayList<NCenterItem>()
        when {
            // On an empty adapter (the first page, or after a filter change cleared it), headers
            // are inserted into the page alone and the rows are set.
            notificationAdapter!!.itemCount == 0 -> {
                mList.addAll(insertDateHeaders(list))
                notificationAdapter?.setItems(mList)
            }
            else -> {
                // For later pages, the new items are appended after the current rows, which
                // already include their headers, and the whole list is walked again. The walk
                // skips existing headers, so only day changes at the join or inside the new page
                // add headers.
                val currentItems = notificationAdapter?.currentItems()
                currentItems?.addAll(list)
                mList.addAll(insertDateHeaders(currentItems!!))
                notificationAdapter?.refreshItems(mList)
            }
        }
        loader?.visibility = View.GONE
        shimmer_view_container?.stopShimmer()
        shimmer_view_container?.visibility = View.GONE
        updateMarkAllButton()
        // Cleared before updateEmptyState is called, since that method shows the empty view only
        // when no load is in progress.
        isLoadingPage = false
        // The count includes header rows. It is 0 only when the merged list is empty, because any
        // item always gets a header above it.
        updateEmptyState(mList.size)

    }

    /**
     * Clears the rows and the paging, rebuilds the filter ids from the selection and requests page
     * 1 with them behind the shimmer.
     */
    override fun onFiltersChanged(list: List<CommonListFilterItem>) {
        loadMoreListener?.resetState()
        val mFilterIds = selectedFilterIds as ArrayList<String>
        notificationAdapter?.clearItems()
        shimmer_view_container?.startShimmer()
        shimmer_view_container?.visibility = View.VISIBLE
        mFilterIds.clear()
        // Only checked entries with a non-null itemType count. The id sent is itemType.toString(),
        // so unchecking every entry leaves the list empty and turns filtersActive off.
        list.forEach { mItem: CommonListFilterItem ->
            if (mItem.isChecked && null != mItem.itemType) {
                mFilterIds.add(mItem.itemType.toString())
            }
        }
        filtersActive = !mFilterIds.isEmpty()
        // Assigns the same list object that was just cleared and refilled, so anything else
        // holding a reference to it sees the new ids too.
        this.selectedFilterIds = mFilterIds

        // Page 1 is requested and the counter is then moved on to 2.
        pageNumber = 1
        listPresenter?.loadPage(pageNumber, mFilterIds)
        isLoadingPage = true
        pageNumber = pageNumber.plus(1)
        // Re-enabled at once, because updateFilterIcon may have disabled it for an empty list
        // before the filter was chosen.
        filter_icon?.isEnabled = true
    }

    /**
     * The id goes to markReadController in the same single-id NotificationIds form used by
     * onItemMarkedRead. Only the mark-all button is recomputed here; the empty state is not.
     */
    override fun onItemDeleted(itemId: Int) {
        val ids = NotificationIds()
        ids.ids = ArrayList()
        (ids.ids as ArrayList<Int>).add(itemId)
        markReadController?.execute(ids)
        updateMarkAllButton()
    }

    /**
     * Shows the message and stops every loading indicator. isLoadingPage is left unchanged, and
     * the list and empty views are not touched.
     */
    override fun onError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        loader?.visibility = View.GONE
        shimmer_view_container?.stopShimmer()
        shimmer_view_container?.visibility = View.GONE
    }

    /**
     * Inserts a date header above the item at the given position,
     * unless that item is a header itself.
     *
     * @param position position in the list
     * @param mList list model
     * @return  given list with newly inserted date
     */
    private fun insertDateHeader(position: Int, mList: ArrayList<NCenterItem>): ArrayList<NCenterItem> {
        // Does nothing when the row at position is already a header, so running it twice at the
        // same spot never stacks two headers.
        if (mList[position].type != "type.header") {
            val current = mList[position]
            val newModel = NCenterItem()
            val mItemDate = current.createdAt

            val mData = NCenterItemData()
            newModel.createdAt = mItemDate
            newModel.type = "type.header"
            newModel.data = mData
            newModel.createdAt = mItemDate

            // The header title is produced by parsing the item's createdAt and formatting it with
            // dateFormatter. The header keeps the same createdAt as the item it sits above.
            val mDateTitle = dateFormatter?.formatHeaderTitle(dateFormatter!!.parse(newModel.createdAt), this)

            mData.title = mDateTitle.toString()
            // Inserting at position pushes the item down by one. The list is changed in place, and
            // the same instance is returned.
            mList.add(position, newModel)
        }
        return mList
    }

    /**
     * Walks the list and inserts a date header before the first item
     * and wherever two neighbouring items belong to different days.
     */
    private fun insertDateHeaders(list: List<NCenterItem>): List<NCenterItem> {
        var mList = list
        var i = 0
        // the list grows while headers are inserted, so its size is read on every pass
        while (i < mList.size) {
            // Example with items A and B on Monday and C on Tuesday. At i=0 a header H1 is
            // inserted, giving H1,A,B,C. A is skipped because the row before it is H1, and B
            // matches A. At i=3, C differs from B, so H2 is inserted there, giving H1,A,B,H2,C. C
            // is then skipped because H2 comes before it.
            when {
                i > 0 -> {
                    val current = mList[i]
                    // Despite its name, next is the row before current.
                    val next = mList[i - 1]

                    when {
                        // A comparison is made only between two real items. A header on either
                        // side means the boundary has already been handled.
                        current.type != "type.header" && next.type != "type.header"-> {
                            val currentDate = dateFormatter?.toDayString(current.createdAt)
                            val nextDate = dateFormatter?.toDayString(next.createdAt)
                            if (!currentDate.equals(nextDate)) {
                                // The header takes index i and current moves to i+1, which the
                                // next pass reaches with the new header as its predecessor and so
                                // skips.
                                mList = insertDateHeader(i, mList as ArrayList<NCenterItem>)
                            }
                        }
                        else -> {}
                    }
                }
                else -> mList = insertDateHeader(0, mList as ArrayList<NCenterItem>)
            }
            i++
        }
        return mList
    }

    /**
     * Collects every unread id from the adapter and does nothing if there are none. Otherwise it
     * sends them through markReadController, marks the rows read in the adapter and fades the
     * button out with the same 500/550 ms timing as updateMarkAllButton.
     */
    private fun markAllAsRead() {
        val ids = NotificationIds()
        ids.ids = ArrayList()
        (ids.ids as ArrayList<Int>).addAll(notificationAdapter!!.unreadIds())
        if ((ids.ids as ArrayList<Int>).isNotEmpty()) {
            markReadController?.execute(ids)
            notificationAdapter?.markAllAsRead()
            button_mark_all_as_read?.animate()?.alpha(0f)?.setDuration(500)
            Handler(Looper.getMainLooper()).postDelayed({
                button_mark_all_as_read?.visibility = View.GONE
            }, 550)
        }
    }

    private fun openPushSettings() {
        val intent = Intent(this, NCenterPushTransportSettings::class.java)
        startActivity(intent)
    }

    /**
     * The selector receives the types last set through setFilterTypes. The title is passed as a
     * string resource id, stored as a Serializable Int. The chosen filters come back through
     * onFiltersChanged.
     */
    private fun showFilterSelector() {
        val mFilterSelector = ListFilterSelector()
        val bundle = Bundle()
        bundle.putSerializable("filters_list", filterTypes as ArrayList<*>)
        bundle.putSerializable("filters_title",
            R.string.label_profile_settings_notifications
        )
        mFilterSelector.arguments = bundle
        mFilterSelector.show(supportFragmentManager, "ListFilterSelector")
    }

    /**
     * The caller chooses the extra key: comment replies use selected_task_extra_id, and task
     * result notifications use user_task_extra_id.
     */
    private fun openTaskDetails(taskId: Int, type: String) {
        val intent = Intent(this, UserTaskDetailsScreen::class.java)
        intent.putExtra(type, taskId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun openGlobalSearch(){
        val intent = Intent(this, GlobalSearchScreen::class.java)
        startActivity(intent)
    }

    override fun setFilterTypes(mTypes: List<NCenterItemType>?) {
        filterTypes = mTypes
    }

    /**
     * Notifications with a targetLink are routed by type to a screen, using the id taken from the
     * link. Notifications without one are handled from their own data. Any type not listed falls
     * through to handleDeepLink(null).
     */
    override fun onNotificationClick(notificationType: String, notification: NCenterItem) {
        val link = notification.targetLink
        when {
            link != null -> {
                val linkUri: Uri = Uri.parse(notification.targetLink)
                val sObjectId = linkUri.path
                // The id is the last path segment after a trailing /view is removed. For example,
                // /discussions/42/view becomes /discussions/42 and then 42. An empty or missing
                // path gives "0". Branches that call toInt() need that segment to be a decimal
                // integer, or toInt() throws NumberFormatException.
                val objectId = if (!sObjectId.isNullOrEmpty()) {
                    sObjectId.removeSuffix("/view")
                        .run { substring(lastIndexOf('/') + 1) }
                } else {
                    "0"
                }
                // The long list of types near the end hands the full link text to handleDeepLink,
                // which then decides whether it can open it.
                when (notificationType) {
                    "ext.post_comment.new" -> {
                        val mIntent = PostIntents.detailsIntent(this, objectId.toInt(), -1)
                        startActivity(mIntent)
                    }
                    "ext.post.new" -> {
                        val mIntent = PostIntents.detailsIntent(this, objectId.toInt(), -1)
                        startActivity(mIntent)
                    }
                    "ext.comment.reply" -> {
                        // A comment reply opens a post or a task depending on whether the link
                        // path contains /discussions or /tasks. Any other path opens nothing.
                        if (sObjectId != null) {
                            when {
                                sObjectId.contains("/discussions") -> {
                                    val mIntent = PostIntents.detailsIntent(this, objectId.toInt(), -1)
                                    startActivity(mIntent)
                                }
                                sObjectId.contains("/tasks") -> {
                                    openTaskDetails(objectId.toInt(), "selected_task_extra_id")
                                }
                            }
                        }

                    }
                    "ext.task.available" -> {
                        // A newly available task opens task details with the id and an extra whose
                        // key and value are both ext.task.available.
                        val intent = Intent(this, UserTaskDetailsScreen::class.java)
                        intent.putExtra(
                            "user_task_extra_id",
                            objectId.toInt()
                        )
                        intent.putExtra(
                            "ext.task.available",
                            "ext.task.available"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    "ext.message.new" -> {
                        val intent = Intent(this, MessagingActivity::class.java)
                        intent.putExtra(
                            "intent_extra_conversation_id",
                            objectId.toInt()
                        )
                        startActivity(intent)
                    }
                    "core.community.membership_request.rejected",
                    "core.community.membership_request.accepted" -> {
                        val intent = Intent(this, CommunityDetailsScreen::class.java)
                        intent.putExtra(
                            "selected_community_extra_id",
                            objectId.toInt()
                        )
                        startActivity(intent)
                    }
                    "ext.task.unit_result.rejected",
                    "ext.task.completed",
                    "ext.task.unit_result.approved" -> {
                        openTaskDetails(objectId.toInt(), "user_task_extra_id")
                    }
                    "ext.flag.new" -> {
                        // Flagged content opens the link itself with ACTION_VIEW, so the system
                        // picks whichever app handles that URI.
                        val intent = Intent(Intent.ACTION_VIEW, linkUri)
                        startActivity(intent)
                    }
                    "ext.digest.activity",
                    "ext.digest.management" -> {
                        // A digest receives the whole link and the notification's own type field,
                        // not the notificationType argument.
                        if (notification.targetLink != null) {
                            val intent = Intent(this, DigestViewScreen::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra(
                                "digest_extra",
                                notification.targetLink
                            )
                            intent.putExtra(
                                "digest_type_extra",
                                notification.type
                            )
                            startActivity(intent)
                        }
                    }
                    "yan.follow_up",
                    "rr.new_level",
                    "rr.status",
                    "rr.booster_kit",
                    "rr.sales_goal",
                    "rr.remain_active",
                    "rr.goal_setting",
                    "rr.new_recruit",
                    "rr.mentoring",
                    "rr.onboarding",
                    "yan_eu.notification.informative",
                    "yan_eu.notification.management",
                    "yan_eu.notification.transactional",
                    "yan_eu.notification.recognition",
                    "yan_eu.notification.loyalty",
                    "yan_italy.loyalty",
                    "yan_italy.transactional",
                    "yan_italy.recognition",
                    "yan_italy.management",
                    "yan_italy.informative",
                    "yan_colombia.informative",
                    "yan_bolivia.informative",
                    "yan_peru.transactional",
                    "yan_peru.informative",
                    "yan.hybris.custom",
                    "core.notification.custom" -> handleDeepLink(linkUri.toString())
                    else -> handleDeepLink(null)
                }
            }
            else -> {
                // Without a link, a badge opens its details dialog through the view model, a level
                // opens a popup, and an in-review result opens the review screen. The listed
                // yan_peru and yan_colombia types do nothing.
                when (notificationType) {
                    "ext.badge.new" -> {
                        if (profileManager?.currentUser != null) {
                            // Either elvis return leaves onNotificationClick silently when the
                            // user id or the badge id is missing, so no request is made.
                            val userId = profileManager?.currentUser?.userId ?: return
                            val badgeId = notification.data?.badge?.id ?: return
                            viewModel.loadBadge(
                                userId,
                                badgeId)
                        }
                    }
                    "ext.level.achieved" -> {
                        // The popup is built only from the title and colour in the notification's
                        // level data; every other field of both entities keeps its default.
                        val levelRewardModel = FirebaseLevelEntity()
                        val levelDetails = UserLevelEntity()
                        levelDetails.title = notification.data?.level?.title
                        levelDetails.color = notification.data?.level?.color
                        levelRewardModel.level = levelDetails

                        val mLevelExtra = LevelAchievedPopup.newInstance(levelRewardModel)
                        mLevelExtra?.show(supportFragmentManager, "broadcast_event_level_achieved")
                    }
                    "ext.task.unit_result.in_review" -> {
                        val intent = Intent(this, ReportReviewScreen::class.java)
                        startActivity(intent)
                    }
                    "yan_peru.management",
                    "yan_peru.loyalty",
                    "yan_colombia.management",
                    "yan_colombia.transactional",
                    "yan_colombia.loyalty",
                    "yan_colombia.recognition" -> {
                    }
                    else -> handleDeepLink(null)
                }
            }
        }
    }

    /**
     * When DeepLinkHandler reports that it handled the link, finishAffinity closes this activity
     * and the ones below it in the task that share its affinity. When it returns false, the screen
     * stays open.
     */
    private fun handleDeepLink(sDeeplink: String?) {
        val mHandler = DeepLinkHandler(this)
        if (mHandler.handle(sDeeplink)) {
            finishAffinity()
        }
    }
}

// Views of the layout, looked up by id (they were synthetic properties before).
private val NCenterScreen.button_mark_all_as_read get() = findViewById<View>(R.id.button_mark_all_as_read)
/**
 * Each getter calls findViewById on every access and keeps nothing, so it only finds views after
 * setContentView and gives null for an id missing from the layout.
 */
private val NCenterScreen.clear_filters_button get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.clear_filters_button)
private val NCenterScreen.empty_content_root get() = findViewById<View>(R.id.empty_content_root)
private val NCenterScreen.empty_content_title get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.empty_content_title)
private val NCenterScreen.filter_icon get() = findViewById<android.widget.ImageView>(R.id.filter_icon)
private val NCenterScreen.filter_icon_background get() = findViewById<View>(R.id.filter_icon_background)
private val NCenterScreen.label_mark_all_as_read get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.label_mark_all_as_read)
private val NCenterScreen.loader get() = findViewById<View>(R.id.loader)
private val NCenterScreen.navigation_title get() = findViewById<com.evrinex.evrinex.core.common.customs.views.TranslatableTextView>(R.id.navigation_title)
/**
 * Typed as RecyclerView, which is what the adapter, the layout manager and the scroll listener are
 * set on in onCreate.
 */
private val NCenterScreen.notifications_list get() = findViewById<RecyclerView>(R.id.notifications_list)
private val NCenterScreen.search_icon get() = findViewById<android.widget.ImageView>(R.id.search_icon)
private val NCenterScreen.settings_icon get() = findViewById<View>(R.id.settings_icon)
/**
 * Typed as the shimmer layout so startShimmer and stopShimmer can be called directly.
 */
private val NCenterScreen.shimmer_view_container get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shimmer_view_container)
private val NCenterScreen.toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
