/*
 * Binds a list of UserTask objects to RecyclerView cards of three kinds: task cards, a "no active
 * tasks" card and a "show more" card. The last two appear only in program mode, when the item's
 * type tag matches. The caller fills the public fields (tasks, translations, fragment or activity,
 * isProgram, programId, taskCount) before rows are created, because each TaskListViewHolder reads
 * translations and tags in its constructor. A task card is drawn by bind, which hands off to
 * bindStatus and its helpers. These share the holder flags isLocked, isCooldown, isRecurring and
 * isExpanded, so their call order decides the final look.
 */
package com.evrinex.evrinex.core.task.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.model.UserTask
import com.evrinex.data.tag.manager.TagManager
import com.evrinex.data.user.manager.PermissionManager
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.common.view.ui.ExpandAnimation as ResizeAnimation
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.squareup.picasso.Picasso
import app.util.DateFormatter
import app.util.DimensionUtils
import app.util.ViewUtils
import java.util.concurrent.TimeUnit

/**
 * context inflates rows, resolves colors and drawables and launches screens. tagManager supplies
 * the tag catalog that each task holder loads once when created. timeUtils parses and formats the
 * cooldown, history and duration times.
 */
class TaskAdapter(
    val context: Context,
    val tagManager: TagManager,
    val timeUtils: DateFormatter,
    permissionManager: PermissionManager,
) : RecyclerView.Adapter<TaskAdapter.BaseViewHolder>() {

    /**
     * Rows are read by position from this list in getItemViewType, onBindViewHolder and onClick,
     * so every change must be matched by a notify call. While it is null the adapter reports zero
     * rows, and addTasks and replaceTask change no data.
     */
    var tasks: MutableList<UserTask>? = null
    /**
     * The details screen is started through each of these two that is set. activity is also handed
     * to the countdown updates in bindCooldown and bindTransitionButton.
     */
    var fragment: BaseFragment? = null
    var activity: BaseToolbarActivity? = null
    /**
     * Resolved once from the adapter's context and reused by every onCreateViewHolder call.
     */
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Key-to-text map holding both UI labels and "styles_color_*" hex strings that go through
     * Color.parseColor. It must be set before rows are created, because TaskListViewHolder copies
     * from it only in its constructor; holders made earlier keep the old labels and colors.
     */
    var translations: Map<String, String>? = null
    /**
     * Written by every TaskListViewHolder constructor from translations and read by all holders.
     * It stays null while translations lacks the key, which leaves the button text empty.
     */
    var labelContinue: String? = null
    var labelView: String? = null
    var labelLocked: String? = null
    var labelExpired: String? = null
    /**
     * Only used as the count argument of the "no active tasks" title.
     */
    var taskCount: Int = 0
    /**
     * When true, rows become fixed-width cards and the two special row types are recognised. When
     * false, every row is a task card.
     */
    var isProgram: Boolean = false
    /**
     * Sent to the details screen only when isProgram is true.
     */
    var programId: Int = 0
    /**
     * Milliseconds for the resize animation and for the color animations run on expand and
     * collapse.
     */
    private val animationDuration: Long = 150
    /**
     * Card width in dp for program mode, converted to pixels at each inflation.
     */
    private val cardWidth = 288

    /**
     * Negative view types cannot collide with the value 1 that getItemViewType returns for
     * ordinary task cards.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_SHOW_MORE = -1
        private const val ITEM_VIEW_TYPE_NO_ACTIVE_TASKS = -2
    }

    /**
     * The cast relies on onCreateViewHolder having built the holder for the same getItemViewType
     * result. That holds as long as tasks and isProgram do not change between create and bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = tasks?.get(position)

        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_SHOW_MORE -> (holder as ShowMoreViewHolder).bind(item)
            ITEM_VIEW_TYPE_NO_ACTIVE_TASKS -> (holder as NoActiveTasksViewHolder).bind(item)
            else -> (holder as TaskListViewHolder).bind(item)
        }
    }

    /**
     * In program mode each card gets a 288dp width, 16dp left and bottom margins, and a -8dp right
     * margin that pulls the following card 8dp closer. Otherwise a task card keeps its layout
     * width with 16dp on both sides. setMargins takes left, top, right, bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (isProgram) {
            when (viewType) {
                ITEM_VIEW_TYPE_NO_ACTIVE_TASKS -> {
                    val view = layoutInflater.inflate(R.layout.item_no_active_tasks_card, parent, false)
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.width = ViewUtils.dpToPx(cardWidth)
                    params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(-8), ViewUtils.dpToPx(16))
                    view.layoutParams = params
                    NoActiveTasksViewHolder(view)
                }
                ITEM_VIEW_TYPE_SHOW_MORE -> {
                    val view = layoutInflater.inflate(R.layout.item_show_more_tasks_card, parent, false)
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.width = ViewUtils.dpToPx(cardWidth)
                    params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(-8), ViewUtils.dpToPx(16))
                    view.layoutParams = params
                    ShowMoreViewHolder(view)
                }
                else -> {
                    // The three tag chips on this card are capped at 60dp so they fit inside the
                    // fixed card width.
                    val view = layoutInflater.inflate(R.layout.item_task_list_card, parent, false)
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    params.width = ViewUtils.dpToPx(cardWidth)
                    params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(-8), ViewUtils.dpToPx(16))
                    view.layoutParams = params
                    (view.findViewById(R.id.tag1) as TextView).maxWidth = ViewUtils.dpToPx(60)
                    (view.findViewById(R.id.tag2) as TextView).maxWidth = ViewUtils.dpToPx(60)
                    (view.findViewById(R.id.tag3) as TextView).maxWidth = ViewUtils.dpToPx(60)
                    TaskListViewHolder(view)
                }
            }
        } else {
            // Outside program mode getItemViewType only returns 1, so a task card is the only
            // holder needed.
            val view = layoutInflater.inflate(R.layout.item_task_list_card, parent, false)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(16), ViewUtils.dpToPx(16))
            view.layoutParams = params
            TaskListViewHolder(view)
        }
    }

    /**
     * Only notifies RecyclerView. The caller must already have removed the element from tasks so
     * that getItemCount agrees with the removal.
     */
    fun removeItem(position: Int) {
        notifyItemRemoved(position)
    }

    /**
     * Replaces the element in place. An index outside the list throws IndexOutOfBoundsException;
     * with a null list only the change notification is sent.
     */
    fun replaceTask(position: Int, task: UserTask) {
        tasks?.set(position, task)
        notifyItemChanged(position)
    }

    /**
     * startPosition is the size after appending, so subtracting the new item count yields the
     * first inserted index. Example: 5 rows plus 3 new gives size 8 and notifyItemRangeInserted(5,
     * 3). An empty list plus 3 gives 3 - 3 = 0 and a full notifyDataSetChanged. An empty list plus
     * nothing takes the size-0 branch and inserts 0 rows. A null list appends nothing and sends
     * nothing.
     */
    fun addTasks(itemsCollection: List<UserTask>) {
        tasks?.addAll(itemsCollection)
        val startPosition: Int? = tasks?.size

        if (startPosition != null) {
            if (startPosition > 0) {
                if (startPosition - itemsCollection.size == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(
                        startPosition - itemsCollection.size,
                        itemsCollection.size
                    )
                }
            } else {
                notifyItemRangeInserted(0, itemsCollection.size)
            }
        }
    }

    /**
     * Zero while tasks is null; the !! is only reached after the null check.
     */
    override fun getItemCount(): Int {
        return if (tasks != null) {
            tasks?.size!!
        } else {
            0
        }
    }

    /**
     * The special types are returned only in program mode, and only when the item's type tag is
     * one of the two known strings. A null list, a null item or any other tag falls through to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isProgram && tasks?.get(position)?.getUserTaskItemType() == "show_more_tasks_tag") {
            ITEM_VIEW_TYPE_SHOW_MORE
        } else if (isProgram && tasks?.get(position)?.getUserTaskItemType() == "no_active_tasks_tag") {
            ITEM_VIEW_TYPE_NO_ACTIVE_TASKS
        } else {
            1
        }
    }

    /**
     * Common supertype so one adapter can create and bind the three holder kinds.
     */
    abstract class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Holders are recycled, so the flags below outlive a single bind. bind rewrites userTask and
     * isRecurring, and bindStatus paths may set isLocked and isCooldown, while isExpanded changes
     * only in bindExpansion.
     */
    inner class TaskListViewHolder : BaseViewHolder, View.OnClickListener {
        /**
         * Read by TaskAnimationListener at animation start. The public getter with a private
         * setter leaves bindExpansion as the only writer.
         */
        var isExpanded: Boolean = false
            private set
        /**
         * Height of animation_container, captured once after its first layout. Both resize
         * animations and the non-animated path size the container from it.
         */
        var animationHeight: Int = 0
        /**
         * Set by bindLocked and cleared by bindDueDate. It blocks onClick, picks the Locked button
         * label and skips the color animations in bindExpansion.
         */
        private var isLocked: Boolean = false
        /**
         * True while the countdown from cooldownUntil is still running. bindTransitionButton then
         * shows the countdown instead of a label, and bindTimeLeft tints the time row with
         * secondaryTextColor.
         */
        private var isCooldown: Boolean = false
        /**
         * Controls whether dot_image is shown next to the time and whether collapse restores the
         * recurring arrows.
         */
        private var isRecurring: Boolean = false

        /**
         * Guards against opening the details screen twice from quick repeated taps; it is reset to
         * true 1000 ms after a tap.
         */
        private var canOpen = true

        /**
         * Assigned in bind. Every helper below reads it, so none of them may run before the first
         * bind.
         */
        lateinit var userTask: UserTask

        private var animateNext = true

        /**
         * These start at -1 and are replaced in the constructor only when translations has the
         * matching styles key. successBgColor and failedIconColor are derived there from
         * successColor and darkColor.
         */
        private var brandColor = -1
        private var errorColor = -1
        private var noticeColor = -1
        private var successColor = -1
        private var successBgColor = -1
        private var failedIconColor = -1
        /**
         * Fixed palette read from resources once per holder.
         */
        private var whiteColor = ContextCompat.getColor(context, R.color.white)
        private val kpiColor = ContextCompat.getColor(context, R.color.kpi_color)
        private val lockedColor = ContextCompat.getColor(context, R.color.n500)
        private val darkColor = ContextCompat.getColor(context, R.color.n900)
        private val primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color)
        private val secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color)
        private val lightColor = ContextCompat.getColor(context, R.color.n100)

        /**
         * Both come from the same resource and are mutated in the constructor, so their stroke,
         * border and tint changes stay on these instances instead of the shared drawable state.
         */
        private var roundedBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16)
        private var roundedBackgroundStroke: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16)
        /**
         * Swapped into info_button according to isExpanded. closeIcon's color filter is set to
         * white or lockedColor before each toggle.
         */
        private var closeIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_close)
        private var infoIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.info_round)

        /**
         * Tag catalog loaded once per holder. bindTags matches task tag ids against each entry's
         * hydraId.
         */
        private var allTags: List<Tag>? = null

        /**
         * Runs with whatever translations holds at creation. The label fields it writes live on
         * the adapter, so every new holder rewrites them for all holders. A styles value that is
         * not a valid color string makes Color.parseColor throw, and the row then fails to create.
         */
        constructor(view: View) : super(view) {
            itemView.setOnClickListener(this)
            labelContinue = translations?.get("label_btn_continue")
            labelView = translations?.get("label_btn_view")
            labelLocked = translations?.get("label_btn_locked")
            labelExpired = translations?.get("label_expired")
            val styleColorBrandSecondary = translations?.get("styles_color_brand_secondary")
            if (styleColorBrandSecondary != null) brandColor = Color.parseColor(styleColorBrandSecondary)
            val stylesColorError = translations?.get("styles_color_error")
            if (stylesColorError != null) errorColor = Color.parseColor(stylesColorError)
            val stylesColorNotice = translations?.get("styles_color_notice")
            if (stylesColorNotice != null) noticeColor = Color.parseColor(stylesColorNotice)
            val stylesColorSuccess = translations?.get("styles_color_success")
            if (stylesColorSuccess != null) successColor = Color.parseColor(stylesColorSuccess)
            // Derived after the parse above, so it uses the parsed success color, or -1 when the
            // key is missing. The completed background gets 16% alpha, and the failed icon gets
            // darkColor at 40%.
            successBgColor = ViewUtils.withAlpha(successColor, 0.16f)
            failedIconColor = ViewUtils.withAlpha(darkColor, 0.4f)
            roundedBackground?.mutate()

            ViewUtils.setStroke(
                roundedBackground,
                brandColor,
                ViewUtils.dpToPx(1),
            )
            roundedBackgroundStroke?.mutate()
            ViewUtils.setBorder(
                roundedBackgroundStroke,
                brandColor,
                ViewUtils.dpToPx(1),
            )
            ViewUtils.setTint(roundedBackgroundStroke, -1)
            // Read here once, not on each bind.
            allTags = tagManager.getTags()

            // The container has no height until laid out, so a one-shot global layout listener
            // records the height after the first pass and then unregisters itself. This keeps
            // later layouts, including those during resize animations, from overwriting
            // animationHeight.
            itemView.animation_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    animationHeight = itemView.animation_container.height
                    itemView.animation_container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        /**
         * Shows the time left until dueDate, taken from DateFormatter.timeLeft, which splits the
         * gap from now into days, hours, minutes and seconds. The row is made visible and text is
         * written only when all four parts exist and are non-negative. The icon is tinted and set
         * whenever all four parts exist. More than one day shows "N" plus the days-left text, in
         * noticeColor up to 4 days and secondaryTextColor above that. Exactly one day uses
         * errorColor. Under one day shows an errorColor HH:MM countdown.
         */
        private fun bindTimeLeft(dueDate: String, textView: TranslatableTextView, imageView: ImageView) {
            var days: Long?
            var hours: Long?
            var minutes: Long?
            var seconds: Long?
            var color = -1
            // Holds the label_time_left translation, which is appended after the sub-day HH:MM
            // value. When it is missing, the sub-day text is not written at all.
            val stylesColorBackgroundStroke: String? = translations?.get("label_time_left")

            val timeLeft: Map<TimeUnit, Long>? = DateFormatter.timeLeft(System.currentTimeMillis(), dueDate)
            if (timeLeft != null) {
                days = timeLeft[TimeUnit.DAYS]
                hours = timeLeft[TimeUnit.HOURS]
                minutes = timeLeft[TimeUnit.MINUTES]
                seconds = timeLeft[TimeUnit.SECONDS]

                if (days != null && hours != null && minutes != null && seconds != null) {
                    if (days >= 0 && hours >= 0 && minutes >= 0 && seconds >= 0) {
                        itemView.time_root.visibility = View.VISIBLE
                        itemView.time_icon.visibility = View.VISIBLE

                        itemView.time_text.visibility = View.VISIBLE

                        if (days > 1) {
                            // setTranslatedText writes the translated suffix, and then the day
                            // count is prefixed, giving text such as "5 " followed by that suffix.
                            textView.setTranslatedText(R.string.label_days_left_without_count, days.toInt())
                            textView.text = days.toString() + " " + textView.text

                            if (days <= 4) {
                                color = noticeColor
                            } else {
                                color = secondaryTextColor
                            }
                        } else if (days == 1L) {
                            color = errorColor
                            textView.setTranslatedText(R.string.label_days_left_without_count, days.toInt())
                            textView.text = days.toString() + " " + textView.text
                        } else if (days < 1) {
                            color = errorColor
                            val hours_text = hours.toString()
                            var minutes_text = minutes.toString()
                            var seconds_text = seconds.toString()

                            // Minutes are zero-padded. At exactly 0 minutes the padded seconds
                            // take the minute slot. Example: 0 d 3 h 7 m gives "03:07", and 0 d 12
                            // h 0 m 5 s gives "12:05".
                            if (minutes in 1..9) {
                                minutes_text = "0$minutes_text"
                            } else if (minutes == 0L) {
                                minutes_text = if (seconds >= 10) {
                                    seconds_text
                                } else {
                                    "0$seconds_text"
                                }
                            }

                            if (stylesColorBackgroundStroke != null) {
                                // Zero hours are written as "00"; other hours below 10 get a
                                // leading zero.
                                if (hours != 0L) {
                                    if (hours < 10) {
                                        textView.text = "0$hours_text:$minutes_text $stylesColorBackgroundStroke"
                                    } else {
                                        textView.text = "$hours_text:$minutes_text $stylesColorBackgroundStroke"
                                    }
                                } else {
                                    textView.text = "00:$minutes_text $stylesColorBackgroundStroke"
                                }
                            }
                        }
                    }

                    // A fresh icon is mutated before tinting so the filter does not reach other
                    // users of ic_time. Cooldown overrides the time color with secondaryTextColor.
                    // When any part was negative, color is still -1 here.
                    val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_time)

                    if (drawable != null) {
                        if (isCooldown) {
                            drawable.mutate().setColorFilter(secondaryTextColor, PorterDuff.Mode.SRC_IN)
                        } else {
                            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                    }

                    if (isCooldown) {
                        textView.setTextColor(
                            secondaryTextColor,
                        )
                    } else {
                        textView.setTextColor(
                            color,
                        )
                    }

                    imageView.setImageDrawable(drawable)
                }
            }
        }

        /**
         * Greys all point icons and the points text with lockedColor for locked and failed cards.
         * bindDueDate undoes this by resetting them to kpiColor and primaryTextColor, so it must
         * not run after this on a card meant to stay grey.
         */
        private fun tintPointIcons() {
            if (itemView.single_point_icon.drawable != null) {
                itemView.single_point_icon.drawable.mutate().setColorFilter(lockedColor, PorterDuff.Mode.SRC_ATOP)
            }

            if (itemView.active_point_icon.drawable != null) {
                itemView.active_point_icon.drawable.mutate().setColorFilter(lockedColor, PorterDuff.Mode.SRC_ATOP)
            }

            if (itemView.point_icon.drawable != null) {
                itemView.point_icon.drawable.mutate().setColorFilter(lockedColor, PorterDuff.Mode.SRC_ATOP)
            }
            itemView.task_points_text.setTextColor(lockedColor)
        }

        /**
         * cooldownUntil is parsed to seconds and multiplied by 1000 for milliseconds.
         * updateCountdown receives time_text, and a true result marks the card as cooling down.
         * isCooldown is set before bindTransitionButton because that method checks it. Without a
         * cooldown, or when the result is false, the card gets a brand-colored button, points and
         * due date.
         */
        private fun bindCooldown() {
            if (userTask.getCooldownUntil() != null) {
                val cooldown: Long = timeUtils.parseSeconds(userTask.getCooldownUntil()) * 1000

                if (timeUtils.updateCountdown(cooldown, itemView.time_text, activity)) {
                    isCooldown = true
                    bindTransitionButton(darkColor)
                } else {
                    isCooldown = false
                    bindTransitionButton(brandColor)
                    bindPoints(true, false, userTask.isFinished())
                    bindDueDate()
                }
            } else {
                isCooldown = false
                bindPoints(true, false, userTask.isFinished())
                bindDueDate()
                bindTransitionButton(brandColor)

                if (isLocked) {
                    DimensionUtils.setImageAlpha(itemView.task_card_cover, 0.0f)
                    bindPoints(true, false, userTask.isFinished())
                    tintPointIcons()
                    bindDueDate()
                }
            }
        }

        /**
         * Chooses the button text in priority order. Finished shows labelView. Locked shows
         * labelLocked. Cooldown writes the countdown in lockedColor, ignoring color. A "start"
         * workflow transition shows that action's title without touching the color. Anything else
         * shows labelContinue. Example: a locked task that is also finished gets labelView.
         */
        private fun bindTransitionButton(color: Int) {
            if (userTask.isFinished()) {
                itemView.task_transition_button.setTextColor(color)
                itemView.task_transition_button.text = labelView
                // Finished tasks show no deadline, so the clock icon is hidden.
                itemView.time_icon.visibility = View.GONE
            } else if (isLocked) {
                itemView.task_transition_button.text = labelLocked
                itemView.task_transition_button.setTextColor(color)
            } else if (isCooldown) {
                if (userTask.getCooldownUntil() != null) {
                    val cooldown: Long = timeUtils.parseSeconds(userTask.getCooldownUntil()) * 1000
                    timeUtils.updateCountdown(cooldown, itemView.task_transition_button, activity)

                    itemView.task_transition_button.setTextColor(
                        lockedColor,
                    )
                }
            } else if (userTask.getWorkflowTransitions().contains("start")) {
                for (action in userTask.actionTitles) {
                    if (action.key == "start") {
                        itemView.task_transition_button.text = action.value
                    }
                }
            } else {
                itemView.task_transition_button.setTextColor(color)
                itemView.task_transition_button.text = labelContinue
            }
        }

        /**
         * singular picks the single-star layout, with a filled star when highlight is true and an
         * outlined one otherwise; the else branch uses the multiple-stars layout with
         * pointsAwarded. In the single layout a finished task shows pointsAwarded only when its
         * status is completed, and scores in all other cases. Example: scores 10 and pointsAwarded
         * 8 show "8" when finished and completed, and "10" when finished and failed.
         */
        private fun bindPoints(singular: Boolean, highlight: Boolean, finished: Boolean) {
            if (userTask.getScores() > 0 || userTask.getPointsAwarded() > 0) {
                if (singular) {
                    itemView.task_points_container.visibility = View.VISIBLE
                    itemView.multiple_stars.visibility = View.GONE
                    itemView.single_star.visibility = View.VISIBLE

                    val drawable: Drawable? = ContextCompat.getDrawable(
                        context,
                        if (highlight) R.drawable.ic_star_filled else R.drawable.ic_star_outlined,
                    )

                    drawable?.mutate()?.setColorFilter(kpiColor, PorterDuff.Mode.SRC_ATOP)

                    itemView.single_point_icon.setImageDrawable(drawable)

                    if (finished) {
                        if (userTask.getStatus() == "completed") {
                            itemView.task_points_text.text = userTask.getPointsAwarded().toString()
                        } else {
                            itemView.task_points_text.text = userTask.getScores().toString()
                        }
                    } else {
                        itemView.task_points_text.text = userTask.getScores().toString()
                    }
                } else {
                    itemView.task_points_container.visibility = View.VISIBLE
                    itemView.single_star.visibility = View.GONE
                    itemView.multiple_stars.visibility = View.VISIBLE
                    itemView.task_points_text.text = userTask.getPointsAwarded().toString()
                }
            } else {
                // INVISIBLE rather than GONE keeps the space, so card layouts line up whether or
                // not a task has points.
                itemView.task_points_container.visibility = View.INVISIBLE
            }
        }

        /**
         * Styles the card per status with zero-duration, non-animated color changes so recycled
         * cards switch at once. A null status is drawn as locked. Any other unknown status changes
         * nothing here except the info icon. The info icon at the end follows isExpanded, which
         * bind does not reset.
         */
        private fun bindStatus(status: String?) {
            if (status != null) {
                when (status) {
                    "available" -> {
                        itemView.button_image.visibility = View.GONE
                        ViewUtils.animateBackground(itemView.bottom_container, whiteColor, whiteColor, false, 0L)
                        ViewUtils.animateTextColor(itemView.task_transition_button, brandColor, false, 0L)

                        // "available" defers to bindCooldown, which also sets the button and may
                        // call bindDueDate; bindStatusTime then draws the time row.
                        bindPoints(true, false, userTask.isFinished())
                        // Cooldown
                        bindCooldown()
                        bindStatusTime()
                    }
                    "in_progress" -> {
                        ViewUtils.animateBackground(itemView.bottom_container, whiteColor, whiteColor, false, 0L)
                        ViewUtils.animateTextColor(itemView.task_transition_button, brandColor, false, 0L)

                        itemView.task_transition_button.text = labelContinue

                        bindPoints(true, false, userTask.isFinished())
                        bindDueDate()
                        bindStatusTime()

                        itemView.button_image.visibility = View.GONE
                    }
                    "completed" -> {
                        // Completed cards move the bottom to the success background, tint the
                        // completed badge with successColor and show a filled star when finished.
                        // Otherwise they show the multiple-stars layout with the awarded points.
                        ViewUtils.animateBackground(itemView.bottom_container, whiteColor, successBgColor, false, 0L)

                        ViewUtils.animateTextColor(itemView.task_transition_button, successColor, false, 0L)

                        bindTransitionButton(successColor)

                        itemView.button_image.visibility = View.VISIBLE

                        // Task completed image
                        val completeBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_progress_details_completed)

                        if (completeBg != null) {
                            completeBg.mutate().setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP)
                            itemView.button_image.setImageDrawable(completeBg)
                        }

                        bindDueDate()
                        bindStatusTime()

                        if (userTask.isFinished()) {
                            bindPoints(true, true, userTask.isFinished())
                        } else {
                            bindPoints(false, false, userTask.isFinished())
                        }
                    }
                    "failed" -> {
                        // Failed cards use a light background, a dimmed cross badge and greyed
                        // points. tintPointIcons runs last because bindDueDate just before it
                        // resets the point colors.
                        ViewUtils.animateBackground(itemView.bottom_container, whiteColor, lightColor, false, 0L)

                        ViewUtils.animateTextColor(itemView.task_transition_button, primaryTextColor, false, 0L)

                        itemView.button_image.visibility = View.VISIBLE

                        val failedBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_times_circle)

                        if (failedBg != null) {
                            failedBg.mutate().setColorFilter(failedIconColor, PorterDuff.Mode.SRC_IN)

                            itemView.button_image.setImageDrawable(failedBg)
                        }

                        bindPoints(true, false, userTask.isFinished())
                        bindDueDate()
                        bindStatusTime()

                        tintPointIcons()
                    }
                }
            } else {
                bindLocked()
            }

            if (isExpanded) {
                if (closeIcon != null) {
                    closeIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    itemView.info_button.setImageDrawable(closeIcon)
                }
            } else {
                itemView.info_button.setImageDrawable(infoIcon)
            }
        }

        /**
         * Clears the locked look (flag, overlay, grey points, hidden cover) and then shows the
         * countdown when there is a due date and the task is not finished. Otherwise the time row
         * and icon are hidden. Anything that locks a card must run after this.
         */
        private fun bindDueDate() {
            isLocked = false
            itemView.locked_root.visibility = View.GONE
            itemView.active_point_icon.setColorFilter(kpiColor)
            itemView.point_icon.setColorFilter(kpiColor)
            itemView.single_point_icon.setColorFilter(kpiColor)
            itemView.task_points_text.setTextColor(primaryTextColor)
            DimensionUtils.setImageAlpha(itemView.task_card_cover, 1.0f)

            if (userTask.getDueDate() != null && !userTask.isFinished()) {
                val dueDate: String = userTask.getDueDate()!!

                bindTimeLeft(dueDate, itemView.time_text, itemView.time_icon)

                if (isRecurring) {
                    itemView.dot_image.visibility = View.GONE
                } else {
                    itemView.dot_image.visibility = View.VISIBLE
                }
            } else {
                itemView.time_root.visibility = View.GONE
                itemView.time_icon.visibility = View.GONE
            }
        }

        /**
         * Ignores taps on a holder that is no longer at an adapter position, and taps on locked
         * cards. canOpen lets one tap through, and after every unlocked tap a 1000 ms delayed
         * reset is posted on the current thread's looper. The result comes back to each of
         * fragment and activity that is set, with request code 888.
         */
        override fun onClick(v: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (!isLocked) {
                if (canOpen) {
                    canOpen = false

                    val intent = Intent(context, UserTaskDetailsScreen::class.java)
                    // The task is read from tasks at the current position, while the id comes from
                    // the bound userTask.
                    intent.putExtra("user_task_extra", tasks?.get(adapterPosition))
                    intent.putExtra("selected_user_task_position_extra", adapterPosition)
                    intent.putExtra("user_task_extra_id", userTask.getId())

                    if (isProgram) {
                        intent.putExtra("program_id_extra", programId)
                    }

                    if (userTask.isFromFeaturedBlock) {
                        intent.putExtra("is_from_featured_block_extra", "is_from_featured_block_extra")
                    }

                    fragment?.startActivityForResult(intent, 888)
                    activity?.startActivityForResult(intent, 888)
                }

                Handler().postDelayed({ canOpen = true }, 1000)
            }
        }

        /**
         * Toggles isExpanded and builds the matching resize animation and colors. Collapse
         * restores the title lines, time row, status badge and recurring arrows, and moves the
         * bottom from brand to the status background. Expand hides the time row, badge and arrows,
         * turns the bottom and title brand, and makes completed or failed buttons white. On
         * expand, color keeps -1 for the button text. With animate false everything is applied at
         * once, and the summary is set here rather than by TaskAnimationListener.
         */
        fun bindExpansion(item: UserTask, animate: Boolean) {
            var fromColor: Int
            var toColor: Int
            var color = -1
            // Locked cards get a close icon in lockedColor instead of white.
            if (closeIcon != null) {
                if (isLocked) {
                    closeIcon?.setColorFilter(lockedColor, PorterDuff.Mode.SRC_ATOP)
                } else {
                    closeIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
            }

            val resizeAnimation: ResizeAnimation

            if (isExpanded) {
                // SHRINK
                isExpanded = false

                if (!isProgram) {
                    // Only non-program cards drop back to two lines; program cards keep the three
                    // lines bind gave them.
                    itemView.task_title.maxLines = 2
                }

                resizeAnimation = ResizeAnimation(
                    itemView.animation_container,
                    animationHeight,
                    itemView.animation_container.height,
                )

                // Restores the time row that expanding hid.
                bindStatusTime()

                if (animate) {
                    ViewUtils.animateTextColor(itemView.task_title, primaryTextColor, true, animationDuration)
                } else {
                    itemView.task_title.setTextColor(primaryTextColor)
                }

                itemView.info_button.setImageDrawable(infoIcon)

                if (item.getStatus() == "completed") {
                    itemView.button_image.visibility = View.VISIBLE
                    fromColor = brandColor
                    toColor = successBgColor
                    color = successColor
                } else if (item.getStatus() == "failed") {
                    itemView.button_image.visibility = View.VISIBLE
                    fromColor = brandColor
                    toColor = lightColor
                    color = primaryTextColor
                } else {
                    itemView.button_image.visibility = View.GONE
                    fromColor = brandColor
                    toColor = whiteColor

                    if (isCooldown || isLocked) {
                        color = lockedColor
                    } else {
                        color = brandColor
                    }
                }

                if (isRecurring) {
                    itemView.recurring_arrows_image.visibility = View.VISIBLE
                }
            } else {
                // EXPAND
                isExpanded = true

                itemView.task_title.maxLines = 3

                // Example: with animationHeight at 100 px and dpToPx(5) at 10 px, the first
                // argument is (100 - 10) * 2 = 180.
                resizeAnimation = ResizeAnimation(
                    itemView.animation_container,
                    (animationHeight - ViewUtils.dpToPx(5)) * 2,
                    animationHeight,
                )

                itemView.time_root.visibility = View.GONE
                itemView.button_image.visibility = View.GONE
                itemView.recurring_arrows_image.visibility = View.GONE
                fromColor = whiteColor
                toColor = brandColor

                itemView.info_button.setImageDrawable(closeIcon)

                if (animate) {
                    if (!isLocked) {
                        ViewUtils.animateTextColor(itemView.task_title, brandColor, true, animationDuration)
                    }
                } else {
                    if (!isLocked) {
                        itemView.task_title.setTextColor(brandColor)
                    }
                }

                if (item.getStatus() == "completed" || item.getStatus() == "failed") {
                    bindTransitionButton(Color.WHITE)
                }
            }

            // Locked cards skip the color animations but still resize. Summary visibility is then
            // handled by TaskAnimationListener when the animation starts.
            if (animate) {
                if (!isLocked) {
                    ViewUtils.animateBackground(itemView.bottom_container, fromColor, toColor, true, animationDuration)
                    ViewUtils.animateTextColor(itemView.task_transition_button, color, true, animationDuration)
                }

                startAnimation(item, resizeAnimation)
            } else {
                itemView.bottom_container.setBackgroundColor(toColor)
                itemView.task_transition_button.setTextColor(color)
                // Without an animation the container goes straight to animationHeight, and the
                // requestLayout below applies it.
                itemView.animation_container.layoutParams.height = animationHeight

                if (item.getSummary() != null) {
                    if (isExpanded) {
                        itemView.task_summary.visibility = View.VISIBLE
                        itemView.task_summary.text = item.getSummary()
                    } else {
                        itemView.task_summary.visibility = View.GONE
                    }
                } else {
                    itemView.task_summary.visibility = View.GONE
                }
                itemView.animation_container.requestLayout()
            }
        }

        /**
         * Duration and listener are set before starting. The listener reads isExpanded, which
         * bindExpansion has already flipped.
         */
        private fun startAnimation(task: UserTask, anim: ResizeAnimation) {
            anim.duration = animationDuration
            anim.setAnimationListener(TaskAnimationListener(task, this))
            itemView.animation_container.startAnimation(anim)
        }

        /**
         * For failed and completed tasks, the time since the last history record is shown when
         * that record has the same status. This reads the last index, so an empty history list
         * makes the index -1 and throws. Failed with reason "expired" shows labelExpired. Other
         * failures and completions take the button text from the matching status title, read from
         * the task or, when getTask() is null, from userTask. Other statuses show the due-date
         * countdown without clearing the locked look.
         */
        private fun bindStatusTime() {
            var timeSince: String? = null
            var title: TranslatableTextView? = null
            var time: TranslatableTextView? = null

            if (userTask.getStatus() == "failed") {
                val reason = userTask.getFailReason()
                val size: Int = userTask.getHistoryRecords().size - 1

                if (userTask.getHistoryRecords()[size].status == "failed") {
                    timeSince = userTask.getHistoryRecords()[size].createdAt
                }
                if (reason != null && reason == "expired") {
                    itemView.task_transition_button.text = labelExpired

                    itemView.time_root.visibility = View.VISIBLE

                    time = itemView.time_text
                    time.text = timeUtils.formatDuration(timeUtils.parseSeconds(timeSince)).toString()
                } else {
                    for (statusTitle in userTask.getTask().statusTitles) {
                        if (statusTitle.key == "failed") {
                            title = itemView.task_transition_button
                            title.text = statusTitle.value

                            itemView.time_root.visibility = View.VISIBLE

                            time = itemView.time_text
                            time.text = timeUtils.formatDuration(timeUtils.parseSeconds(timeSince)).toString()
                        }
                    }
                }
            } else if (userTask.getStatus() == "completed") {
                val size: Int = userTask.getHistoryRecords().size - 1

                if (userTask.getHistoryRecords()[size].status == "completed") {
                    timeSince = userTask.getHistoryRecords()[size].createdAt
                }

                if (userTask.getTask() != null) {
                    if (userTask.getTask().statusTitles != null) {
                        for (statusTitle in userTask.getTask().statusTitles) {
                            if (statusTitle.key == "completed") {
                                title = itemView.task_transition_button
                                title.text = statusTitle.value

                                itemView.time_root.visibility = View.VISIBLE

                                time = itemView.time_text
                                time.text = timeUtils.formatDuration(timeUtils.parseSeconds(timeSince)).toString()
                                time.setTextColor(primaryTextColor)
                            }
                        }
                    }
                } else {
                    for (statusTitle in userTask.getStatusTitles()) {
                        if (statusTitle.key == "completed") {
                            title = itemView.task_transition_button
                            title.text = statusTitle.value

                            itemView.time_root.visibility = View.VISIBLE

                            time = itemView.time_text
                            time.text = timeUtils.formatDuration(timeUtils.parseSeconds(timeSince)).toString()
                            time.setTextColor(primaryTextColor)
                        }
                    }
                }
            } else {
                if (userTask.getDueDate() != null && !userTask.isFinished()) {
                    val dueDate = userTask.getDueDate()!!

                    time = itemView.time_text
                    val timeIcon: ImageView = itemView.time_icon
                    bindTimeLeft(dueDate, time, timeIcon)

                    if (isRecurring) {
                        itemView.dot_image.visibility = View.GONE
                    } else {
                        itemView.dot_image.visibility = View.VISIBLE
                    }
                } else {
                    itemView.time_root.visibility = View.GONE
                    itemView.time_icon.visibility = View.GONE
                }
            }
        }

        /**
         * Hides the row when the catalog or the task has no tags. Otherwise each task tag id at
         * index i is looked up by hydraId. A match at index 0..2 fills child i of tags_root, which
         * assumes tag1..tag3 are its first three children; a match past that only shows more_tag.
         * An unknown id leaves its slot hidden: ["a","x","b","c"] with x unknown fills tag1 with a
         * and tag3 with b, and shows more_tag for c.
         */
        private fun bindTags(tags: List<String>) {
            if (allTags.isNullOrEmpty() || tags.isEmpty()) {
                itemView.tags_root.visibility = View.GONE
            } else {
                itemView.tags_root.visibility = View.VISIBLE
                // All chips are hidden first so a recycled card shows only this task's tags.
                itemView.tag1.visibility = View.GONE
                itemView.tag2.visibility = View.GONE
                itemView.tag3.visibility = View.GONE
                itemView.more_tag.visibility = View.GONE

                for (i in 0..tags.size - 1) {
                    for (tagItem in allTags!!) {
                        if (tagItem.hydraId == tags[i]) {
                            if (i <= 2) {
                                if (itemView.tags_root.getChildAt(i) is TextView) {
                                    val tagView = itemView.tags_root.getChildAt(i) as TextView
                                    tagView.visibility = View.VISIBLE
                                    ViewUtils.setStroke(tagView.background, lightColor, 0)
                                    tagView.text = tagItem.title
                                }
                            } else {
                                itemView.more_tag.visibility = View.VISIBLE
                                ViewUtils.setStroke(itemView.more_tag.background, lightColor, 0)
                            }
                        }
                    }
                }
            }
        }

        /**
         * isLocked is set first because bindTransitionButton reads it to pick labelLocked. The
         * card hides the featured badge, shows the lock overlay, hides the cover and greys the
         * points. The status is null here, so bindStatusTime takes its due-date branch.
         */
        private fun bindLocked() {
            isLocked = true
            itemView.featured_root.visibility = View.GONE
            itemView.locked_root.visibility = View.VISIBLE

            bindPoints(true, false, userTask.isFinished())

            tintPointIcons()

            DimensionUtils.setImageAlpha(itemView.task_card_cover, 0.0f)

            bindStatusTime()

            // locked color N500
            bindTransitionButton(lockedColor)
        }

        /**
         * A null task leaves the holder as it was. isRecurring is set before bindStatus because
         * bindDueDate and bindStatusTime read it, and it is set again with the arrow icon
         * afterwards.
         */
        fun bind(task: UserTask?) {
            if (task != null) {
                userTask = task

                if (userTask.getCoverUrl() != null) {
                    // The cover is requested at twice its layout height in width; for example, a
                    // 120 px tall cover is requested at 240 x 120.
                    val imageHeight = itemView.task_card_cover.layoutParams.height

                    loadImage(
                        userTask.getCoverUrl()!!,
                        itemView.task_card_cover,
                        imageHeight * 2,
                        imageHeight,
                    )
                } else {
                    Picasso.get()
                        .load(R.drawable.task_bg_default)
                        .fit()
                        .centerCrop()
                        .into(itemView.task_card_cover)
                }

                // Program cards outside the featured block drop the program title and allow three
                // title lines. All others show the BraraNia title, which is empty when it is null.
                if (isProgram && !userTask.isFromFeaturedBlock) {
                    itemView.task_program_title.visibility = View.GONE
                    itemView.task_title.maxLines = 3
                    itemView.task_title.text = userTask.getTitle()
                } else {
                    itemView.task_program_title.visibility = View.VISIBLE
                    itemView.task_program_title.text = userTask.getBraraNia()?.title
                    itemView.task_title.maxLines = 2
                    itemView.task_title.text = userTask.getTitle()
                }

                if (userTask.getTags() != null) {
                    bindTags(userTask.getTags()!!)
                } else {
                    itemView.tags_root.visibility = View.GONE
                }

                if (userTask.isFeatured()) {
                    itemView.featured_root.visibility = View.VISIBLE
                } else {
                    itemView.featured_root.visibility = View.GONE
                }

                isRecurring = userTask.isRecurring()
                bindStatus(userTask.getStatus())

                if (userTask.isRecurring()) {
                    isRecurring = true
                    itemView.recurring_arrows_image.visibility = View.VISIBLE
                    // Mutated so the tint stays on this card's arrow drawable.
                    itemView.recurring_arrows_image.drawable.mutate().setColorFilter(secondaryTextColor, PorterDuff.Mode.SRC_IN)
                } else {
                    isRecurring = false
                    itemView.recurring_arrows_image.visibility = View.GONE
                }

                // Re-set on every bind so the listener uses the task of this bind rather than one
                // from an earlier position.
                itemView.info_button_root.setOnClickListener {
                    bindExpansion(task, animateNext)
                    animateNext = true
                }
            }
        }
    }

    /**
     * Renders the placeholder for a program with no active task. Featured items hide the
     * program-details link. Otherwise the link takes the brand secondary color, which must be
     * present in translations because the value goes to Color.parseColor unchecked, and the whole
     * card opens BraraNiaScreen for the item's task when it has one. FLAG_ACTIVITY_NEW_TASK lets
     * the start work from a non-Activity context.
     */
    inner class NoActiveTasksViewHolder(v: View) : BaseViewHolder(v) {
        fun bind(item: UserTask?) {
            with(itemView) {
                this.title_text.setTranslatedText(R.string.label_no_task_active, taskCount)

                this.additional_text.setTranslatedText(R.string.message_check_back_later_for_more_tasks_to_complete, -1)

                if (item != null && (item.isFromFeaturedBlock || item.isFeatured)) {
                    this.see_program_details.visibility = View.GONE
                } else {
                    this.see_program_details.setTranslatedText(R.string.button_see_program_details, -1)

                    this.see_program_details.setTextColor(Color.parseColor(translations?.get("styles_color_brand_secondary")))

                    // Inside with, this is itemView, so the listener covers the whole card.
                    this.setOnClickListener {
                        var braraNia = item?.task

                        if (braraNia != null) {
                            val intent = Intent(this@TaskAdapter.context, BraraNiaScreen::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("task_program_extra", braraNia.braraNia)
                            this@TaskAdapter.context.startActivity(intent)
                        }
                    }
                }

            }
        }
    }

    /**
     * Uses the same launch path as NoActiveTasksViewHolder, with "and more" and "see all" texts
     * and no featured check. It too needs styles_color_brand_secondary in translations.
     */
    inner class ShowMoreViewHolder(v: View) : BaseViewHolder(v) {
        fun bind(item: UserTask?) {
            with(itemView) {

                this.and_more_text.setTranslatedText(R.string.label_and_more_title, -1)
                this.see_all_text.setTranslatedText(R.string.button_see_all, -1)

                this.see_all_text.setTextColor(Color.parseColor(translations?.get("styles_color_brand_secondary")))

                this.setOnClickListener {
                    var braraNia = item?.task

                    if (braraNia != null) {
                        val intent = Intent(this@TaskAdapter.context, BraraNiaScreen::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("task_program_extra", braraNia.braraNia)
                        this@TaskAdapter.context.startActivity(intent)
                    }
                }

            }
        }
    }
}

// Views of the layout, looked up by id (they were synthetic properties before).
private val View.additional_text get() = findViewById<TranslatableTextView>(R.id.additional_text)
/**
 * Each of these properties runs findViewById on its receiver at every read and caches nothing, so
 * a bind that touches a view several times repeats the search.
 */
private val View.and_more_text get() = findViewById<TranslatableTextView>(R.id.and_more_text)
private val View.animation_container get() = findViewById<View>(R.id.animation_container)
private val View.bottom_container get() = findViewById<View>(R.id.bottom_container)
private val View.button_image get() = findViewById<ImageView>(R.id.button_image)
private val View.dot_image get() = findViewById<ImageView>(R.id.dot_image)
private val View.featured_root get() = findViewById<View>(R.id.featured_root)
private val View.info_button get() = findViewById<ImageView>(R.id.info_button)
private val View.info_button_root get() = findViewById<View>(R.id.info_button_root)
private val View.locked_root get() = findViewById<View>(R.id.locked_root)
private val View.more_tag get() = findViewById<ImageView>(R.id.more_tag)
private val View.multiple_stars get() = findViewById<View>(R.id.multiple_stars)
private val View.point_icon get() = findViewById<ImageView>(R.id.point_icon)
private val View.active_point_icon get() = findViewById<ImageView>(R.id.active_point_icon)
private val View.recurring_arrows_image get() = findViewById<ImageView>(R.id.recurring_arrows_image)
private val View.see_all_text get() = findViewById<TranslatableTextView>(R.id.see_all_text)
private val View.see_program_details get() = findViewById<TranslatableTextView>(R.id.see_program_details)
private val View.single_point_icon get() = findViewById<ImageView>(R.id.single_point_icon)
private val View.single_star get() = findViewById<View>(R.id.single_star)
private val View.tag1 get() = findViewById<TextView>(R.id.tag1)
private val View.tag2 get() = findViewById<TextView>(R.id.tag2)
private val View.tag3 get() = findViewById<TextView>(R.id.tag3)
private val View.tags_root get() = findViewById<ViewGroup>(R.id.tags_root)
private val View.task_card_cover get() = findViewById<ImageView>(R.id.task_card_cover)
private val View.task_points_container get() = findViewById<View>(R.id.task_points_container)
private val View.task_points_text get() = findViewById<TextView>(R.id.task_points_text)
private val View.task_program_title get() = findViewById<TextView>(R.id.task_program_title)
private val View.task_summary get() = findViewById<TextView>(R.id.task_summary)
private val View.task_title get() = findViewById<TextView>(R.id.task_title)
private val View.task_transition_button get() = findViewById<TranslatableTextView>(R.id.task_transition_button)
private val View.time_icon get() = findViewById<ImageView>(R.id.time_icon)
private val View.time_root get() = findViewById<View>(R.id.time_root)
private val View.time_text get() = findViewById<TranslatableTextView>(R.id.time_text)
private val View.title_text get() = findViewById<TranslatableTextView>(R.id.title_text)
