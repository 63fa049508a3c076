/*
 * Feeds a RecyclerView with FeedItem rows through a ListAdapter that diffs with
 * FeedItemDiffCallback. getItemViewType maps FeedItem.LoadMore to a loader row and every other
 * item to a feed row, and onCreateViewHolder and onBindViewHolder switch on that same value.
 * FeedViewHolder gets a permissions manager, an HTML formatter and a string map from Koin, and
 * reads colours, message templates and placeholder tokens from that map. On each bind it builds an
 * HTML description by replacing placeholders, picks the icon and its background, formats the
 * relative time, and wires clicks to a profile screen, a details screen or the onItemClick
 * callback.
 */
package app.feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.strings.FeedStringsProvider.TranslationMap
import app.profile.events.ProfileItemEvent
import app.ui.binding.FeedItemBinding
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setFillColor
import app.ui.setStrokeAndFill
import app.util.HtmlContentFormatter
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import com.avon.android.canada.R
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.task.refactor.model.Task
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import com.evrinex.evrinex.core.discussion.view.ui.DiscussionDetailsActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adapter that provides a layout for the feed item.
 */
class FeedAdapter(
    private var onItemClick: (ProfileItemEvent) -> Unit,
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(FeedItemDiffCallback()) {

    /**
     * Called by the loader row's callback. While it is null, reaching the loader row does nothing.
     */
    var onLoadMore: (() -> Unit)? = null

    @Suppress("CyclomaticComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.values()[viewType]) {
            ViewType.FEED -> FeedViewHolder(
                inflater.inflate(R.layout.item_feed, parent, false),
            )
            ViewType.FEED_LOADER -> LoadMoreViewHolder(
                inflater.inflate(R.layout.include_item_feed_loading, parent, false),
            ) {
                // The lambda reads onLoadMore when it runs, not when the holder is created, so a
                // listener assigned later is still used.
                onLoadMore?.invoke()
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.FEED_LOADER -> (holder as LoadMoreViewHolder).loadMore()
            ViewType.FEED -> (holder as FeedViewHolder).bind(item, onItemClick)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only LoadMore gets the loader type; EmptyItem is bound as a feed row and shows its empty
        // view there. For example, a LoadMore item returns FEED_LOADER.ordinal, which is 1.
        val item = getItem(position)
        return when (item) {
            is FeedItem.LoadMore -> ViewType.FEED_LOADER.ordinal
            else -> ViewType.FEED.ordinal
        }
    }

    /**
     * Ordinals serve as the RecyclerView view type ints. Creation and binding both index values(),
     * so reordering the entries keeps the two sides in step.
     */
    private enum class ViewType {
        FEED,
        FEED_LOADER;
    }

    /**
     * As a KoinComponent, the holder resolves each by inject() property from Koin the first time
     * that property is read.
     */
    class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

        private val binding = FeedItemBinding.bind(itemView)
        private val permissionsManager: PermissionsManager by inject()
        private val textFormatter: HtmlContentFormatter by inject()
        /**
         * One string map serves as the source for colours, message templates, placeholder tokens
         * and the language code.
         */
        private val styleProvider: TranslationMap<String, String> by inject()

        /**
         * Computed on first use and then kept for the holder's life. A missing key falls back to
         * the resource colour. A value that toColorInt cannot parse throws
         * IllegalArgumentException.
         */
        private val brandSecondaryColor: Int by lazy {
            styleProvider["styles_color_brand_secondary"]?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        private val successColor: Int by lazy {
            styleProvider["styles_color_success"]?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.green_background)
        }
        /**
         * Parsed with String.toInt as a decimal integer, not as a colour string such as a #hex
         * value. A missing key gives 0, which is later passed to setColorFilter.
         */
        private val kpiColor: Int by lazy {
            styleProvider["styles_color_kpi"]?.toInt() ?: 0
        }

        /**
         * The template texts are read once, when the holder is built, so changes to the map later
         * do not reach holders that already exist. A missing key becomes an empty string.
         */
        private val badgeAwardedTemplateText =
            styleProvider["ext_badge_feed_badge_awarded_description"].orEmpty()
        private val postCreatedTemplateText =
            styleProvider["ext_post_feed_post_created_description"].orEmpty()
        private val pointsAwardedTemplateText =
            styleProvider["ext_task_feed_task_completed_points_description"].orEmpty()
        private val taskStartedTemplateText =
            styleProvider["ext_task_feed_task_started_description"].orEmpty()
        private val commentTaskTemplateText =
            styleProvider["notification_user_commented_on_the_task"].orEmpty()
        private val commentPostTemplateText =
            styleProvider["notification_user_commented_on_the_post"].orEmpty()
        private val achievedTemplateText =
            styleProvider["ext_level_feed_level_achieved_description"].orEmpty()
        private val taskCompletedTitleText =
            styleProvider["feed_filter_task_completed"].orEmpty()

        /**
         * This drawable is nullable and is used with safe calls. The two drawables below assert
         * non-null, so a null from getDrawable throws when the holder is constructed.
         */
        private val taskCompletedIconDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.feed_icon_green_circle)
        private val postCreatedIconDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.feed_icon_white_circle)!!
        /**
         * This loads the same resource as postCreatedIconDrawable but returns a separate object,
         * so it can be restyled for levels without changing the white circle.
         */
        private val achievedIconDrawable =
            ContextCompat.getDrawable(itemView.context, R.drawable.feed_icon_white_circle)!!

        // Strings
        private val userNamePlaceholder =
            styleProvider["placeholder_user_name_link"].orEmpty()
        /**
         * Each placeholder value is the token searched for in a template and replaced with the
         * item's data in bind.
         */
        private val levelTitlePlaceholder =
            styleProvider["placeholder_level_title"].orEmpty()
        private val pointsCountPlaceholder =
            styleProvider["placeholder_points_count"].orEmpty()
        private val taskTitlePlaceholder =
            styleProvider["placeholder_task_link_camel"].orEmpty()
        private val badgeTitlePlaceholder =
            styleProvider["placeholder_badge_title"].orEmpty()
        private val commentContentPlaceholder =
            styleProvider["placeholder_comment_body"].orEmpty()
        private val discussionTitlePlaceholder =
            styleProvider["placeholder_post_title_link"].orEmpty()

        /**
         * These are read from the map under the same keys as the template texts. They feed the
         * ifEmpty calls in bind.
         */
        private val badgeAwardedFallback =
            styleProvider["ext_badge_feed_badge_awarded_description"].orEmpty()
        private val postCreatedFallback =
            styleProvider["ext_post_feed_post_created_description"].orEmpty()
        private val pointsAwardedFallback =
            styleProvider["ext_task_feed_task_completed_points_description"].orEmpty()
        private val taskStartedFallback =
            styleProvider["ext_task_feed_task_started_description"].orEmpty()
        private val commentTaskFallback =
            styleProvider["notification_user_commented_on_the_task"].orEmpty()
        private val commentPostFallback =
            styleProvider["notification_user_commented_on_the_post"].orEmpty()
        private val achievedFallback =
            styleProvider["ext_level_feed_level_achieved_description"].orEmpty()
        private val taskCompletedFallback =
            styleProvider["feed_filter_task_completed"].orEmpty()

        /**
         * A holder is recycled across item types. For that reason, each description branch loads
         * or clears feedIcon and sets or clears its colour filter instead of trusting what an
         * earlier item left behind.
         */
        @Suppress("LongMethod", "CyclomaticComplexMethod")
        fun bind(
            item: FeedItem,
            onItemClick: (ProfileItemEvent) -> Unit,
        ) = with(binding) {
            // mutate gives this drawable its own state, so changing its fill does not change other
            // drawables loaded from the same resource. Calls after the first return the same
            // object.
            postCreatedIconDrawable?.mutate()
            postCreatedIconDrawable.setFillColor(android.graphics.Color.WHITE)

            achievedIconDrawable?.mutate()

            // Reading successColor here triggers its lazy lookup on the first bind. The SrcAtop
            // filter tints the green circle used behind completed-task icons.
            taskCompletedIconDrawable?.setColorFilter(successColor.createSrcAtopFilter())

            // Listeners are replaced on every bind and capture the current item, so a recycled row
            // does not open the previous item.
            feedAvatar.setOnClickListener {
                val context = this@FeedViewHolder.itemView.context
                // Only an explicit true opens the profile. Otherwise the click does nothing.
                if (permissionsManager.canReadOtherProfile() == true) {
                    // A missing user sends user id 0 to the profile screen.
                    val userId = item.user?.id
                        ?: 0
                    val profileIntent = Intent(context, ProfileScreen::class.java).apply {
                        putExtra("user_id_extra", userId)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's
                        // context is not an Activity. The other navigation intents in this class
                        // add the same flag.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(profileIntent)
                }
            }

            contentRoot.setOnClickListener {
                val context = this@FeedViewHolder.itemView.context
                when (item) {
                    is FeedItem.BadgeAwarded -> {
                        // Badges do not start an activity. They go to the adapter's onItemClick,
                        // and only when the badge is present.
                        item.badge?.let { onItemClick(ProfileItemEvent.BadgeAwardedClick(it)) }
                    }

                    is FeedItem.PostCreated -> {
                        val discussionId = item.discussion?.id
                        val intent = Intent(context, DiscussionDetailsActivity::class.java)
                            .apply {
                                putExtra("discussion_id_extra", discussionId)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        context.startActivity(intent)
                    }

                    is FeedItem.TaskCompleted -> {
                        // TaskCompleted, TaskStarted and PointsAwarded share openTaskDetails. When
                        // userTask or its task is null, the click does nothing.
                        item.userTask?.task?.let { taskModel ->
                            openTaskDetails(context, taskModel)
                        }
                    }

                    is FeedItem.TaskStarted -> {
                        item.userTask?.task?.let { taskModel ->
                            openTaskDetails(context, taskModel)
                        }
                    }

                    is FeedItem.PointsAwarded -> {
                        item.userTask?.task?.let { taskModel ->
                            openTaskDetails(context, taskModel)
                        }
                    }

                    is FeedItem.CommentTask -> {
                        // This uses the same extra key as openTaskDetails, but reads the id from
                        // the comment's task. It starts the screen even when that id is null.
                        val taskId = item.comment?.task?.id
                        val intent = Intent(context, UserTaskDetailsScreen::class.java)
                            .apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("selected_task_extra_id", taskId)
                            }
                        context.startActivity(intent)
                    }

                    is FeedItem.CommentPost -> {
                        val discussionId = item.comment?.discussion?.id
                        val intent = Intent(context, DiscussionDetailsActivity::class.java)
                            .apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("discussion_id_extra", discussionId)
                            }
                        context.startActivity(intent)
                    }

                    is FeedItem.Achieved, is FeedItem.EmptyItem, is FeedItem.LoadMore -> {
                        // No navigation for these items
                    }
                }
            }

            // For EmptyItem, the row swaps to emptyView and skips all text and icon work. The
            // click listeners set above stay attached.
            if (item is FeedItem.EmptyItem) {
                mainRoot.isVisible = false
                emptyView.isVisible = true
            } else {
                mainRoot.isVisible = true
                emptyView.isVisible = false

                val avatarUrl = item.user?.avatar

                loadImage(avatarUrl, feedAvatar, feedAvatar.layoutParams.width, feedAvatar.layoutParams.height)
                // The name is wrapped in <b> tags, which toSpanned later turns into bold text.
                val userTitle = "<b>${item.user?.fullName}</b>"

                // Each template-based branch chains String.replace calls, so every occurrence of a
                // token is replaced. For example, a template containing the user token once and
                // the badge token once yields the bold user name and the bold badge title in those
                // two spots.
                val description: String? = when (item) {
                    is FeedItem.BadgeAwarded -> {
                        val template = badgeAwardedTemplateText
                            .ifEmpty { badgeAwardedFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)
                        val withBadge =
                            withUser.replace(badgeTitlePlaceholder, "<b>${item.badge?.title}</b>")
                        feedIcon.isVisible = true
                        // The badge image is loaded only when present. Otherwise feedIcon and its
                        // background are cleared.
                        if (item.badge?.unlockedImage != null) {
                            loadImage(
                                item.badge?.unlockedImage,
                                feedIcon,
                                24.dpToPx(),
                                24.dpToPx(),
                            )
                        } else {
                            // Cancelling any pending Picasso request keeps a late download from
                            // filling the cleared icon.
                            Picasso.get().cancelRequest(feedIcon)
                            feedIcon.setImageDrawable(null)
                            extraIconRoot.background = null
                        }
                        // A previous binding may have tinted feedIcon, and badge images are shown
                        // untinted.
                        feedIcon.clearColorFilter()
                        withBadge
                    }

                    is FeedItem.PostCreated -> {
                        val template = postCreatedTemplateText
                            .ifEmpty { postCreatedFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)
                        val withDiscussion = withUser.replace(
                            discussionTitlePlaceholder,
                            "<b>${item.discussion?.title}</b>",
                        )
                        feedIcon.isVisible = true
                        // Picasso loads into the view asynchronously. A new into() on the same
                        // ImageView replaces any request still pending for it.
                        Picasso.get().load(R.drawable.status_discussion_posted).into(feedIcon)
                        feedIcon.setColorFilter(brandSecondaryColor)
                        extraIconRoot.background = postCreatedIconDrawable
                        withDiscussion
                    }

                    is FeedItem.TaskCompleted -> {
                        // This branch does not use a placeholder template. It joins the bold user,
                        // the lowercased title text and the bold task title with spaces. For
                        // example, title text "Task Completed" becomes "task completed". Kotlin's
                        // lowercase() uses the invariant locale.
                        val title = taskCompletedTitleText
                            .ifEmpty { taskCompletedFallback }
                            .lowercase()
                        val text = "$userTitle $title <b>${item.userTask?.title}</b>"
                        feedIcon.isVisible = true
                        Picasso.get().load(R.drawable.status_active).into(feedIcon)
                        feedIcon.setColorFilter(Color.WHITE)
                        // The background is the green circle that was tinted earlier. It may be
                        // null if the drawable did not load.
                        extraIconRoot.background = taskCompletedIconDrawable
                        text
                    }

                    is FeedItem.TaskStarted -> {
                        val template = taskStartedTemplateText
                            .ifEmpty { taskStartedFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)

                        val withTask = withUser.replace(
                            taskTitlePlaceholder,
                            "<b>${item.userTask?.title}</b>",
                        )
                        feedIcon.isVisible = true
                        Picasso.get().load(R.drawable.status_in_progress).into(feedIcon)
                        feedIcon.setColorFilter(brandSecondaryColor)
                        extraIconRoot.background = postCreatedIconDrawable
                        withTask
                    }

                    is FeedItem.PointsAwarded -> {
                        // An Int? converted with toString gives digits such as "50" for 50. A
                        // missing userTask or pointsAwarded gives the text "null".
                        val points = item.userTask?.pointsAwarded.toString()
                        val template = pointsAwardedTemplateText
                            .ifEmpty { pointsAwardedFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)
                        // The points token is replaced before the task token, and each replace
                        // works on the output of the one before it.
                        val withPoints =
                            withUser.replace(pointsCountPlaceholder, points)
                        val withTask = withPoints.replace(
                            taskTitlePlaceholder,
                            "<b>${item.userTask?.title}</b>",
                        )
                        feedIcon.isVisible = true
                        Picasso.get().load(R.drawable.count_points_s_act).into(feedIcon)
                        feedIcon.setColorFilter(kpiColor)
                        extraIconRoot.background = postCreatedIconDrawable
                        withTask
                    }

                    is FeedItem.CommentTask -> {
                        val template = commentTaskTemplateText
                            .ifEmpty { commentTaskFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)
                        // The comment body token is replaced with an empty string, so the
                        // comment's text never appears in the row.
                        val withComment = withUser.replace(commentContentPlaceholder, "")
                        val withTask = withComment.replace(
                            taskTitlePlaceholder,
                            "<b>${item.comment?.task?.title}</b>",
                        )
                        feedIcon.isVisible = true
                        feedIcon.setColorFilter(brandSecondaryColor)
                        Picasso.get().load(R.drawable.status_comment_posted).into(feedIcon)
                        extraIconRoot.background = postCreatedIconDrawable
                        withTask
                    }

                    is FeedItem.CommentPost -> {
                        val template = commentPostTemplateText
                            .ifEmpty { commentPostFallback }
                        val withUser =
                            template.replace(userNamePlaceholder, userTitle)
                        val withComment = withUser.replace(commentContentPlaceholder, "")

                        // The comment's discussion title takes the place of the discussion token,
                        // as in the PostCreated branch.
                        val replace = withComment.replace(
                            discussionTitlePlaceholder,
                            "<b>${item.comment?.discussion?.title}</b>",
                        )
                        feedIcon.isVisible = true
                        feedIcon.setColorFilter(brandSecondaryColor)
                        Picasso.get().load(R.drawable.status_comment_posted).into(feedIcon)
                        extraIconRoot.background = postCreatedIconDrawable
                        replace
                    }

                    is FeedItem.Achieved -> {
                        val template = achievedTemplateText
                            .ifEmpty { achievedFallback }
                        val withUser = template.replace(userNamePlaceholder, userTitle)
                        val withLevelTitle =
                            withUser.replace(
                                levelTitlePlaceholder,
                                "<b>${item.userLevel?.title}</b>",
                            )
                        feedIcon.isVisible = true
                        feedIcon.setColorFilter(android.graphics.Color.WHITE)
                        Picasso.get().load(R.drawable.status_level_up_icon).into(feedIcon)
                        val color = item.userLevel?.color
                        // With no level colour, extraIconRoot gets the plain white circle. A colour
                        // string that cannot be parsed makes toColorInt throw.
                        if (color != null) {
                            // The level colour string is parsed on every bind, and then
                            // achievedIconDrawable is restyled in place with setStrokeAndFill.
                            val stroke = color.toColorInt()

                            extraIconRoot.background = achievedIconDrawable.apply { setStrokeAndFill(stroke, 1) }
                        } else {
                            // Without a level colour, the row falls back to the white circle
                            // shared with the other branches.
                            extraIconRoot.background = postCreatedIconDrawable
                        }
                        withLevelTitle
                    }

                    is FeedItem.EmptyItem, is FeedItem.LoadMore -> null
                }

                // toSpanned turns the <b> markup into styled text. A null description, as in the
                // EmptyItem and LoadMore branch, becomes an empty string.
                feedContent.text = textFormatter.toSpanned(description.orEmpty())
                // A missing language_code makes formatRelativeTime use "en".
                val userLanguage = styleProvider["language_code"] ?: "en"
                // createdAt is parsed with parseIsoSeconds and shown as relative time. A null
                // createdAt sets an empty string, so a recycled row does not keep the previous
                // item's time.
                creationTime.text = item.createdAt?.let { timeString ->
                    val parsedTime = timeString.parseIsoSeconds()
                    formatRelativeTime(parsedTime, userLanguage)
                } ?: ""
            }
        }

        /**
         * Opens the task details screen for the given task. It uses the same extra key and flag as
         * the CommentTask branch in bind.
         */
        private fun openTaskDetails(
            context: Context,
            taskModel: Task,
        ) {
            val id = taskModel.id
            val intent = Intent(context, UserTaskDetailsScreen::class.java)
                .apply {
                    putExtra("selected_task_extra_id", id)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            context.startActivity(intent)
        }
    }
}
