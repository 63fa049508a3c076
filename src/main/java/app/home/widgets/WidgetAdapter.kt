/*
 * Turns a list of Widget models into a RecyclerView feed, choosing one holder class and one layout
 * per widget subtype. getItemViewType maps each Widget subclass to a ViewType ordinal,
 * onCreateViewHolder turns that ordinal back into an enum and builds the matching holder, and
 * bindWidget casts the widget to the subtype that holder expects. The holder constructors share
 * the activity, the fullscreen container and the click callbacks held by the adapter. Those
 * lateinit properties and the gallery listener must be set before the first holder is created,
 * because their values are read only at creation time.
 */
package app.home.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.ListAdapter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.CommissionsStatementsFragment
import com.evrinex.evrinex.core.widget.view.FragmentPrizesFullscreen
import com.evrinex.evrinex.core.widget.view.vh.BannerWidgetVH
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import com.evrinex.evrinex.core.widget.view.vh.contact.CUEmailWidgetVH
import contact.CUButtonWidgetVH
import contact.CUPhoneWidgetVH
import contact.CUTextWidgetVH
import contact.ContactEvent
import app.widget.holder.AttributeLeadersViewHolder
import app.widget.holder.BadgeWidgetHolder
import app.widget.holder.CAConsecutiveMonthWidgetHolder
import app.widget.holder.CALeadersViewHolder
import app.widget.holder.CommissionsStatementsViewHolder
import app.widget.holder.ConsecutiveMonthViewHolder
import app.widget.holder.DescriptionWidgetHolder
import app.widget.holder.FileDownloadHolder
import app.widget.holder.GalleryViewHolder
import app.widget.holder.HeadcountWidgetViewHolder
import app.widget.holder.HtmlViewHolder
import app.widget.holder.LeaderAttrRankingViewHolder
import app.widget.holder.LeaderRankingViewHolder
import app.widget.holder.LeaderTaskProgressViewHolder
import app.widget.holder.LeadersWidgetHolder
import app.widget.holder.LevelWidgetHolder
import app.widget.holder.LinksWidgetViewHolder
import app.widget.holder.ProgramProgressViewHolder
import app.widget.holder.ProgressDemoWidgetHolder
import app.widget.holder.ProgressWidgetHolder
import app.widget.holder.VideoWidgetViewHolder
import app.widget.holder.WebViewWidgetHolder
import app.widget.holder.YanRewardsHolder
import app.widget.holder.YanRewardsQualifyingViewHolder
import app.widget.holder.YanRewardsWinnerViewHolder

/**
 * Both constructor callbacks default to no-ops, so an adapter built without them still inflates
 * every widget type but ignores detail clicks and email events. onWidgetDetailsClick receives a
 * fragment class plus optional arguments and leaves navigation to the caller; WidgetDiffCallback
 * decides which list changes count as moves, changes or payload updates.
 */
class WidgetAdapter(
    private val onWidgetDetailsClick: (klass: Class<*>, args: Bundle?) -> Unit = { _, _ -> },
    private val cuEmailWidgetEvent: (event: ContactEvent) -> Unit = {},
) : ListAdapter<Widget, ChannelViewHolder>(WidgetDiffCallback()) {

    // Read only when a BANNER holder is created, so it must be assigned before any BannerWidget
    // reaches the list; otherwise Kotlin throws UninitializedPropertyAccessException inside
    // onCreateViewHolder.
    lateinit var onBannerClicked: (actionWidget: String) -> Unit
    // Passed to BannerWidgetVH alongside onBannerClicked, with the same rule that it must be
    // assigned before the first banner holder is built.
    lateinit var onLifecycleReady: (lifecycle: LifecycleObserver) -> Unit
    var gallery: GalleryViewHolder? = null
    // Stored as a value and handed to each GalleryViewHolder in its constructor, so a holder keeps
    // whatever listener was set when it was created; null is passed through as is.
    private var onGalleryClick: ((Int, ArrayList<String>, GalleryViewHolder?) -> Unit)? = null
    // Required by nearly every holder type and read in onCreateViewHolder, so it must be set
    // before the first list is submitted.
    lateinit var activity: AppCompatActivity
    // Shared by the holders that take a fullscreen container, so all of them use this one view; it
    // must be assigned before any of those holders is created.
    lateinit var fullscreenContainer: FrameLayout

    // Changing the listener affects only gallery holders created afterwards, because existing
    // holders already hold the previous reference.
    fun setOnGalleryClick(listener: ((pos: Int, links: ArrayList<String>, vh: GalleryViewHolder?) -> Unit)?) {
        onGalleryClick = listener
    }

    // ListAdapter diffs the new list against the current one with WidgetDiffCallback on a
    // background thread before dispatching updates; resubmitting the same list instance is ignored
    // by AsyncListDiffer, so callers need a new list to trigger a diff.
    fun updateItems(widgets: List<Widget>) = submitList(widgets)

    // viewType is always an ordinal produced by getItemViewType, so values()[viewType] restores
    // the enum; for example a GalleryWidget yields 12, and values()[12] is GALLERY. A number
    // outside 0 to 29 would throw ArrayIndexOutOfBoundsException here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is exhaustive over the enum, so adding a ViewType constant fails to compile
        // until it gets a branch here.
        return when (ViewType.values()[viewType]) {
            ViewType.LEVEL -> LevelWidgetHolder(
                inflater.inflate(R.layout.item_widget_level, parent, false),
                fullscreenContainer,
                activity
            )
            ViewType.BADGE -> BadgeWidgetHolder(
                inflater.inflate(R.layout.item_badge_layer, parent, false),
                fullscreenContainer,
                activity
            )
            // This holder takes the activity before the container, the reverse of most other
            // holders, so the argument order matters when editing.
            ViewType.LEADERBOARD -> LeadersWidgetHolder(
                inflater.inflate(R.layout.item_leaderboard_widget_layer, parent, false),
                activity,
                fullscreenContainer,
            )
            ViewType.FILE_DOWNLOAD -> FileDownloadHolder(
                inflater.inflate(R.layout.item_file_download_widget_layer, parent, false),
                fullscreenContainer,
                activity
            )
            ViewType.PROGRAM_PROGRESS -> ProgramProgressViewHolder(
                inflater.inflate(R.layout.item_widget_program_progress, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.LEADERBOARD_TASK_PROGRESS -> LeaderTaskProgressViewHolder(
                inflater.inflate(R.layout.item_widget_leaderboard_task_progress, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.CA_PROGRESS -> ProgressWidgetHolder(
                inflater.inflate(R.layout.item_widget_custom_attribute_progress, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.CA_PROGRESS_DEMO -> ProgressDemoWidgetHolder(
                inflater.inflate(R.layout.item_widget_custom_attribute_progress_demo, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.CA_CONSECUTIVE_MONTH -> ConsecutiveMonthViewHolder(
                inflater.inflate(R.layout.item_consecutive_month_widget, parent, false),
                fullscreenContainer,
                activity
            )
            ViewType.CA_CONSECUTIVE_MONTH_CIRCLE -> CAConsecutiveMonthWidgetHolder(
                inflater.inflate(R.layout.item_consecutive_month_circle_widget, parent, false),
                fullscreenContainer,
                activity
            )
            ViewType.CA_LEADERS -> CALeadersViewHolder(
                inflater.inflate(R.layout.item_widget_custom_attribute_leaders, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.HTML -> HtmlViewHolder(
                inflater.inflate(R.layout.item_widget_company_demo, parent, false),
                fullscreenContainer,
                activity,
            )
            // The listener is captured at this point, which is why setOnGalleryClick has to run
            // before galleries appear.
            ViewType.GALLERY -> GalleryViewHolder(
                inflater.inflate(R.layout.item_widget_image_gallery, parent, false),
                fullscreenContainer,
                activity,
                onGalleryClick,
            )
            ViewType.VIDEO -> VideoWidgetViewHolder(
                inflater.inflate(R.layout.item_widget_video, parent, false),
                fullscreenContainer,
                activity,
            )
            ViewType.LEADERBOARD_RANKING -> LeaderRankingViewHolder(
                inflater.inflate(R.layout.item_widget_leaderboard_ranking, parent, false),
                fullscreenContainer,
                activity,
            )
            // Uses the same layout as LEADERBOARD_RANKING; only the holder class and its bind
            // method tell the two apart.
            ViewType.ATTRIBUTE_LEADERBOARD_RANKING -> LeaderAttrRankingViewHolder(
                inflater.inflate(R.layout.item_widget_leaderboard_ranking, parent, false),
                fullscreenContainer,
                activity,
            )
            // CU_BUTTON, CU_TEXT and CU_PHONE inflate the same card layout, and the holder class
            // alone decides how it is filled.
            ViewType.CU_BUTTON -> CUButtonWidgetVH(
                inflater.inflate(R.layout.item_contact_us_card, parent, false),
            )
            ViewType.CU_TEXT -> CUTextWidgetVH(
                inflater.inflate(R.layout.item_contact_us_card, parent, false),
            )
            ViewType.CU_PHONE -> CUPhoneWidgetVH(
                inflater.inflate(R.layout.item_contact_us_card, parent, false),
            )
            // Only the email card gets the contact event callback and its own layout.
            ViewType.CU_EMAIL -> CUEmailWidgetVH(
                inflater.inflate(R.layout.item_contact_us_type_email_card, parent, false),
                cuEmailWidgetEvent
            )
            ViewType.DESCRIPTION -> DescriptionWidgetHolder(
                inflater.inflate(R.layout.item_report_description, parent, false),
            )
            // Takes the fragment manager, not the container, so the activity must already be set
            // even though it is not passed itself.
            ViewType.WEB_VIEW -> WebViewWidgetHolder(
                inflater.inflate(R.layout.item_web_view_widget, parent, false),
                activity.supportFragmentManager
            )
            // Reuses the LEADERBOARD layout, but with a different holder class and bind method.
            ViewType.ATTRIBUTE_LEADERS ->
                AttributeLeadersViewHolder(
                    inflater.inflate(R.layout.item_leaderboard_widget_layer, parent, false),
                    activity,
                    fullscreenContainer
                )
            ViewType.HEADCOUNT ->
                HeadcountWidgetViewHolder(
                    inflater.inflate(R.layout.item_headcount_widget, parent, false),
                    fullscreenContainer,
                    activity,
                )
            // The holder supplies a Bundle, which is forwarded with FragmentPrizesFullscreen as
            // the target class.
            ViewType.YAN_REWARDS_QUALIFYING_DASHBOARD ->
                YanRewardsQualifyingViewHolder(
                    inflater.inflate(R.layout.item_widget_yan_rewards_qualifying_dashboard, parent, false)
                ) {
                    onWidgetDetailsClick(FragmentPrizesFullscreen::class.java, it)
                }
            ViewType.YAN_REWARDS_EARNING_DASHBOARD ->
                YanRewardsHolder(
                    inflater.inflate(R.layout.item_widget_yan_rewards_earning_dashboard, parent, false),
                    activity,
                )
            ViewType.YAN_REWARDS_WINNER_DASHBOARD ->
                YanRewardsWinnerViewHolder(
                    inflater.inflate(R.layout.item_widget_yan_rewards_winner_dashboard, parent, false),
                    activity,
                )
            ViewType.LINKS ->
                LinksWidgetViewHolder(inflater.inflate(R.layout.item_links_widget, parent, false), fullscreenContainer, activity)
            // Both lateinit callbacks are dereferenced here, so a banner created before they are
            // set crashes.
            ViewType.BANNER -> BannerWidgetVH(
                inflater.inflate(R.layout.item_widget_banner, parent, false),
                onBannerClicked,
                onLifecycleReady
            )
            // The details action always targets CommissionsStatementsFragment and never passes
            // arguments.
            ViewType.RUBY_COMMISSIONS_STATEMENTS ->
                CommissionsStatementsViewHolder(
                inflater.inflate(R.layout.item_widget_ruby_commissions_statements, parent, false),
                    activity
                ) { onWidgetDetailsClick(CommissionsStatementsFragment::class.java, null) }
        }
    }

    // A full bind uses the item stored at this position.
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        bindWidget(holder, getItem(position))
    }

    // An empty payload list, or a first payload that is not a Widget, goes to super, which in
    // RecyclerView.Adapter calls the two-argument overload and does a full bind from
    // getItem(position). A Widget payload is bound instead of the stored item, so it must be the
    // same subtype as the holder's widget.
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is considered; it rebinds when it is a widget
        (payloads.firstOrNull() as? Widget)?.let {
            bindWidget(holder, it)
        } ?: run {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // The cast is chosen by the holder's class, not by the widget, and relies on getItemViewType
    // having picked a matching holder; a widget of another subtype throws ClassCastException. This
    // when is a statement without else, so a holder class with no branch is silently left unbound.
    private fun bindWidget(holder: ChannelViewHolder, widget: Widget) {
        // A new Widget subtype needs a branch here as well as in getItemViewType and
        // onCreateViewHolder, because the compiler enforces only the other two.
        when (holder) {
            is LevelWidgetHolder ->
                holder.bindWidget(widget as Widget.LevelWidget)
            is BadgeWidgetHolder ->
                holder.bindWidget(widget as Widget.BadgeWidget)
            is LeadersWidgetHolder ->
                holder.bindWidget(widget as Widget.LeadersWidget)
            is FileDownloadHolder ->
                holder.bindFileDownload(widget as Widget.FileDownloadWidget)
            is ProgramProgressViewHolder ->
                holder.bindProgramProgress(widget as Widget.ProgramProgressWidget)
            is LeaderTaskProgressViewHolder ->
                holder.bindTaskProgressWidget(widget as Widget.LeaderTaskProgressWidget)
            is ProgressWidgetHolder ->
                holder.bindProgress(widget as Widget.CAProgressWidget)
            is ProgressDemoWidgetHolder ->
                holder.bindProgressDemo(widget as Widget.CAProgressDemoWidget)
            is ConsecutiveMonthViewHolder ->
                holder.bindConsecutiveMonth(widget as Widget.CAConsecutiveMonthWidget)
            is CAConsecutiveMonthWidgetHolder ->
                holder.bindWidget(widget as Widget.CAConsecutiveMonthCircleWidget)
            is CALeadersViewHolder ->
                holder.bindWidget(widget as Widget.CALeadersWidget)
            is HtmlViewHolder ->
                holder.bind(widget as Widget.HTMLWidget)
            is GalleryViewHolder ->
                holder.bind(widget as Widget.GalleryWidget)
            is VideoWidgetViewHolder ->
                holder.bindWidget(widget as Widget.VideoWidget)
            is LeaderRankingViewHolder ->
                holder.bindRankingWidget(widget as Widget.LeaderRankingWidget)
            is LeaderAttrRankingViewHolder ->
                holder.bindAttrRankingWidget(widget as Widget.LeaderAttrRankingWidget)
            is CUPhoneWidgetVH ->
                holder.bindPhone(widget as Widget.CUPhoneWidget)
            is CUTextWidgetVH ->
                holder.bindText(widget as Widget.CUTextWidget)
            is CUButtonWidgetVH ->
                holder.bindButton(widget as Widget.CUButtonWidget)
            is CUEmailWidgetVH -> {
                holder.bind(widget as Widget.CUEmailWidget)
            }
            is DescriptionWidgetHolder ->
                holder.bindDescription(widget as Widget.Description)
            is WebViewWidgetHolder ->
                holder.bindWebView(widget as Widget.WebViewWidget)
            is AttributeLeadersViewHolder ->
                holder.bindAttributeLeaders(widget as Widget.AttributeLeadersWidget)
            is HeadcountWidgetViewHolder ->
                holder.bindWidget(widget as Widget.HeadcountWidget)
            is YanRewardsQualifyingViewHolder ->
                holder.bind(widget as Widget.YANRewardsQualifyingDashboardWidget)
            is YanRewardsHolder ->
                holder.bindDashboard(widget as Widget.YANRewardsEarningDashboardWidget)
            is YanRewardsWinnerViewHolder ->
                holder.bindWinner(widget as Widget.YANRewardsWinnerDashboardWidget)
            is LinksWidgetViewHolder ->
                holder.bindLinks(widget as Widget.LinksWidget)
            is BannerWidgetVH -> {
                holder.bindWidget(widget as Widget.BannerWidget)
            }
            is CommissionsStatementsViewHolder -> holder.bindWidget(widget as Widget.RubyCommissionsStatementsWidget)
        }
    }

    // Used as an expression with no else branch, this when must cover every Widget subclass, so
    // adding a subtype breaks compilation until it is mapped to a ViewType. The ordinal returned
    // here is the same number onCreateViewHolder decodes.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Widget.LevelWidget -> ViewType.LEVEL.ordinal
            is Widget.BadgeWidget -> ViewType.BADGE.ordinal
            is Widget.LeadersWidget -> ViewType.LEADERBOARD.ordinal
            is Widget.FileDownloadWidget -> ViewType.FILE_DOWNLOAD.ordinal
            is Widget.ProgramProgressWidget -> ViewType.PROGRAM_PROGRESS.ordinal
            is Widget.LeaderTaskProgressWidget -> ViewType.LEADERBOARD_TASK_PROGRESS.ordinal
            is Widget.CAProgressWidget -> ViewType.CA_PROGRESS.ordinal
            is Widget.CAProgressDemoWidget -> ViewType.CA_PROGRESS_DEMO.ordinal
            is Widget.CAConsecutiveMonthWidget -> ViewType.CA_CONSECUTIVE_MONTH.ordinal
            is Widget.CAConsecutiveMonthCircleWidget -> ViewType.CA_CONSECUTIVE_MONTH_CIRCLE.ordinal
            is Widget.CALeadersWidget -> ViewType.CA_LEADERS.ordinal
            is Widget.HTMLWidget -> ViewType.HTML.ordinal
            is Widget.GalleryWidget -> ViewType.GALLERY.ordinal
            is Widget.VideoWidget -> ViewType.VIDEO.ordinal
            is Widget.LeaderRankingWidget -> ViewType.LEADERBOARD_RANKING.ordinal
            is Widget.LeaderAttrRankingWidget -> ViewType.ATTRIBUTE_LEADERBOARD_RANKING.ordinal
            is Widget.HeadcountWidget -> ViewType.HEADCOUNT.ordinal
            is Widget.CUPhoneWidget -> ViewType.CU_PHONE.ordinal
            is Widget.CUTextWidget -> ViewType.CU_TEXT.ordinal
            is Widget.CUButtonWidget -> ViewType.CU_BUTTON.ordinal
            is Widget.CUEmailWidget -> ViewType.CU_EMAIL.ordinal
            is Widget.WebViewWidget -> ViewType.WEB_VIEW.ordinal
            is Widget.Description -> ViewType.DESCRIPTION.ordinal
            is Widget.YANRewardsQualifyingDashboardWidget -> ViewType.YAN_REWARDS_QUALIFYING_DASHBOARD.ordinal
            is Widget.YANRewardsEarningDashboardWidget -> ViewType.YAN_REWARDS_EARNING_DASHBOARD.ordinal
            is Widget.YANRewardsWinnerDashboardWidget -> ViewType.YAN_REWARDS_WINNER_DASHBOARD.ordinal
            is Widget.AttributeLeadersWidget -> ViewType.ATTRIBUTE_LEADERS.ordinal
            is Widget.BannerWidget -> ViewType.BANNER.ordinal
            is Widget.LinksWidget -> ViewType.LINKS.ordinal
            is Widget.RubyCommissionsStatementsWidget -> ViewType.RUBY_COMMISSIONS_STATEMENTS.ordinal
        }
    }

    // The ordinals serve as RecyclerView view-type ids, from LEVEL at 0 to
    // RUBY_COMMISSIONS_STATEMENTS at 29. Reordering the constants changes those numbers, but both
    // directions use ordinal, so the mapping stays consistent within the adapter.
    private enum class ViewType {
        LEVEL, BADGE, LEADERBOARD, FILE_DOWNLOAD, PROGRAM_PROGRESS, LEADERBOARD_TASK_PROGRESS,
        CA_PROGRESS, CA_PROGRESS_DEMO, CA_CONSECUTIVE_MONTH, CA_CONSECUTIVE_MONTH_CIRCLE,
        CA_LEADERS, HTML, GALLERY, VIDEO, LEADERBOARD_RANKING, ATTRIBUTE_LEADERBOARD_RANKING, HEADCOUNT,
        CU_PHONE, CU_TEXT, CU_BUTTON, CU_EMAIL, DESCRIPTION, WEB_VIEW, ATTRIBUTE_LEADERS,
        YAN_REWARDS_QUALIFYING_DASHBOARD, YAN_REWARDS_EARNING_DASHBOARD, YAN_REWARDS_WINNER_DASHBOARD,
        LINKS, BANNER, RUBY_COMMISSIONS_STATEMENTS
    }

}
