/*
 * Binds one UserTask into a task card and animates the card between its collapsed and expanded
 * states. bind stores the task and then fills in the cover, title, recurring marker, tags and
 * status. The status picks one of the show* methods, which set colours, scores, footer text and
 * the button label. Those methods share the mutable flags locked and cooling, which
 * applyButtonState, applyExpansion and bindDueCountdown read later. A one-shot layout listener
 * records the container height in cardHeight, because applyExpansion sizes its animation from it.
 * Colours and labels come from the styles map, fall back to resources, and are resolved lazily
 * once per holder.
 */
package app.ui.taskcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.avon.android.canada.R
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.data.tag.manager.TagManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.ExpandAnimation
import com.squareup.picasso.Picasso
import app.ui.binding.FeaturedTaskCardBinding
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import app.util.showUnlockCountdown
import app.ui.animateBackgroundColor
import app.ui.animateTextColor
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.scaleAlpha
import app.ui.setSaturation
import app.ui.setStrokeAndFill
import app.ui.DateTimeFormatter.splitDurationToUnits
import ui.callbacks.AnimationCallbacks
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

/**
 * styles supplies optional colour overrides, which Color.parseColor turns into ints and which
 * throw IllegalArgumentException if unparseable, plus button labels; inFeaturedBlock changes how
 * many title lines are used and whether the braraNia title is shown.
 */
class TaskCardViewHolder(view: View, private val styles: Map<String, String>, private val inFeaturedBlock: Boolean) :
    KoinViewHolder(view) {

    /**
     * Resolved from Koin on first use; LazyThreadSafetyMode.NONE skips synchronisation, so these
     * must only be touched from the one thread that drives the holder.
     */
    private val tagManager: TagManager by lazy(LazyThreadSafetyMode.NONE) { get<TagManager>() }
    private val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) { get<TranslationsManager>() }
    private val binding = FeaturedTaskCardBinding.bind(itemView)

    /**
     * Set by bind and read by nearly every helper, so bind must run before any of them, including
     * the expansion logic.
     */
    private lateinit var userTask: UserTask

    /**
     * True only between showLocked and the next resetToUnlocked; blocks item clicks and greys the
     * button and expansion colours.
     */
    private var locked = false
    /**
     * Reset to false at the start of each bindStatus; only updateCooldown sets it true, when a
     * cooldown countdown is running.
     */
    private var cooling = false
    /**
     * Click debounce flag: cleared when a click is accepted and restored one second later on the
     * main looper.
     */
    private var clickable = true
    /**
     * Stays 0 until the first global layout; bind skips the expansion step while it is 0.
     */
    private var cardHeight = 0

    /**
     * A styles value such as "#1A73E8" is parsed; if the key is absent, the brand_secondary
     * resource colour is used.
     */
    private val brandSecondaryColor by lazy {
        styles["styles_color_brand_secondary"]?.let { Color.parseColor(it) } ?: ContextCompat.getColor(
            itemView.context,
            R.color.brand_secondary
        )
    }
    private val errorColor by lazy {
        styles["styles_color_error"]?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.design_default_color_error)
    }
    /**
     * Unlike the error colour, notice and success fall back to plain white rather than to a
     * resource.
     */
    private val noticeColor by lazy { styles["styles_color_notice"]?.let { Color.parseColor(it) } ?: Color.WHITE }
    private val successColor by lazy { styles["styles_color_success"]?.let { Color.parseColor(it) } ?: Color.WHITE }
    private val n500Color by lazy { ContextCompat.getColor(itemView.context, R.color.n500) }
    private val primaryTextColor by lazy { ContextCompat.getColor(itemView.context, R.color.primary_text_color) }
    private val secondaryTextColor by lazy { ContextCompat.getColor(itemView.context, R.color.secondary_text_color) }
    private val n100Color by lazy { ContextCompat.getColor(itemView.context, R.color.n100) }
    /**
     * The success colour with its alpha scaled by 0.16, used as the pale footer background of
     * completed cards.
     */
    private val successTint by lazy { getSuccessColor().scaleAlpha(0.16f) }
    /**
     * The n900 colour with its alpha scaled by 0.4, used to tint the failed status icon.
     */
    private val n900Tint by lazy { getN900Color().scaleAlpha(0.4f) }
    private val kpiColor by lazy { ContextCompat.getColor(itemView.context, R.color.kpi_color) }
    private val n900Color by lazy { ContextCompat.getColor(itemView.context, R.color.n900) }
    private val whiteColor by lazy { ContextCompat.getColor(itemView.context, R.color.white) }

    private val continueLabel: String? by lazy { styles["label_btn_continue"] }
    private val viewLabel: String? by lazy { styles["label_btn_view"] }
    private val lockedLabel: String? by lazy { styles["label_btn_locked"] }
    private val expiredLabel: String? by lazy { styles["label_expired"] }

    /**
     * mutate() gives this holder its own drawable state, so the colour filters set later do not
     * leak into other views sharing the resource.
     */
    private val closeIcon: Drawable? by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_close)?.mutate()
    }

    private val infoIcon: Drawable? by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.info_round)?.mutate()
    }

    /**
     * Re-read from TagManager on every access, including once per tag id inside bindTags' loop.
     */
    private val tags: List<Tag> get() = tagManager.getTags()
    private val locale: String get() = translationsManager.locale

    /**
     * Measures the animation container once it has been laid out, then applies the current
     * expansion with no animation.
     */
    init {
        binding.animationContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cardHeight = binding.animationContainer.height
                applyExpansion(0)
                // Removing itself keeps cardHeight at the first measured height; later resizes by
                // ExpandAnimation would otherwise overwrite it.
                binding.animationContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Order matters: bindStatus sets locked and cooling before any expansion or click logic reads
     * them.
     */
    fun bind(item: UserTask, onItemClick: () -> Unit) {
        userTask = item

        bindCover(item.coverUrl)
        bindTitle()
        bindRecurring(item.isRecurring)
        bindTags(item.tags)
        bindStatus(item.status)

        // On a recycled holder the height is already known, so the new item's expanded or
        // collapsed state is applied immediately (duration 0).
        if (cardHeight > 0) {
            applyExpansion(0)
        }

        // Toggles isExpanded on the model item itself, so the state survives rebinding, then
        // animates over 150 ms.
        binding.infoButtonRoot.setOnClickListener {
            item.isExpanded = !item.isExpanded
            userTask = item
            applyExpansion(150)
        }

        // A click is ignored while the card is locked, and also for 1000 ms after an accepted
        // click.
        itemView.setOnClickListener {
            if (clickable && !locked) {
                clickable = false
                onItemClick()
                // Ignore repeated taps for a second after a click
                Handler(Looper.getMainLooper()).postDelayed({ clickable = true }, 1000)
            }
        }
    }

    /**
     * A blank URL is treated like null and shows the bundled default background through Picasso.
     */
    private fun bindCover(coverUrl: String?) {
        val url = coverUrl?.takeIf { it.isNotBlank() }

        if (url != null) {
            // The image is requested at twice the cover height in width; a 120 px tall cover
            // requests 240×120.
            val sizePx = binding.taskCardCover.layoutParams.height
            loadImage(url, binding.taskCardCover, sizePx * 2, sizePx)
        } else {
            val task = Picasso.get().load(R.drawable.task_bg_default)
            task.fit().centerCrop().into(binding.taskCardCover)
        }
    }

    /**
     * Inside a featured block, tasks not themselves from the featured block hide the braraNia
     * title and get 3 title lines; all others show it and get 2.
     */
    private fun bindTitle() {
        if (inFeaturedBlock && !userTask.isFromFeaturedBlock) {
            binding.braraNiaTitle.isVisible = false
            binding.taskTitle.maxLines = 3
        } else {
            binding.braraNiaTitle.isVisible = true
            binding.braraNiaTitle.text = userTask.braraNia?.title
            binding.taskTitle.maxLines = 2
        }
        binding.taskTitle.text = userTask.title
    }

    private fun bindRecurring(isRecurring: Boolean) {
        val recurringView = binding.recurringArrowsImage
        recurringView.drawable.mutate().colorFilter = createSrcAtopFilter(getSecondaryTextColor())
        recurringView.isVisible = isRecurring
    }

    /**
     * Hides the whole tag row when the task has no tag ids or TagManager knows no tags; otherwise
     * it clears all slots before filling them.
     */
    private fun bindTags(tagIds: List<String>) {
        if (tagIds.isEmpty() || tags.isEmpty()) {
            binding.tagsRoot.isVisible = false
            return
        }
        binding.tagsRoot.isVisible = true
        binding.tag1.isVisible = false
        binding.tag2.isVisible = false
        binding.tag3.isVisible = false
        binding.moreTag.isVisible = false

        // index is the position in tagIds, not a count of matches, so an unknown id leaves its
        // slot hidden. For ids [a, b, c, d], all known, the slots show a, b, c and the overflow
        // marker appears for d.
        tagIds.forEachIndexed { index, tagId ->
            val tag = tags.firstOrNull { it.hydraId == tagId } ?: return@forEachIndexed
            if (index > 2) {
                binding.moreTag.isVisible = true
                binding.moreTag.background.setStrokeAndFill(getN100Color(), Color.TRANSPARENT)
            } else {
                (binding.tagsRoot.getChildAt(index) as? TextView)?.let {
                    it.isVisible = true
                    it.background.setStrokeAndFill(getN100Color(), Color.TRANSPARENT)
                    it.text = tag.title
                }
            }
        }
    }

    /**
     * Status strings other than the four listed and null match no branch, so none of the show
     * methods runs for them.
     */
    private fun bindStatus(status: String?) {
        cooling = false
        when (status) {
            "in_progress" -> showInProgress()
            "available" -> showAvailable()
            "completed" -> showCompleted()
            "failed" -> showFailed()
            null -> showLocked()
        }
        // The expanded card shows a white close icon; the collapsed card shows the info icon.
        val dotIcon = if (userTask.isExpanded) {
            getCloseIcon()?.also { it.colorFilter = createSrcAtopFilter(Color.WHITE) }
        } else {
            getInfoIcon()
        }
        binding.infoButton.setImageDrawable(dotIcon)
    }

    /**
     * Greys out the card: fully desaturated cover, n500 icons and button, and the locked overlay
     * in place of the featured badge.
     */
    private fun showLocked() {
        locked = true
        binding.featuredRoot.isVisible = false
        binding.lockedRoot.isVisible = true

        bindScores(true, false, userTask.finished)
        tintIcons(getN500Color())
        binding.taskCardCover.setSaturation(0f)
        updateFooter()
        applyButtonState(getN500Color())
    }

    /**
     * Colours are set with animate = false and duration 0 so that a recycled holder snaps straight
     * to this state.
     */
    private fun showInProgress() {
        binding.bottomContainer.animateBackgroundColor(
            getWhiteColor(), getWhiteColor(), animate = false, duration = 0
        )
        binding.taskTransitionButton.animateTextColor(getBrandSecondaryColor(), animate = false, duration = 0)

        binding.taskTransitionButton.text = getContinueLabel()

        bindScores(true, false, userTask.finished)

        resetToUnlocked()
        updateFooter()
        binding.buttonImage.isVisible = false
    }

    /**
     * Locking, cooldown and the button label are left to updateCooldown, which calls
     * resetToUnlocked itself.
     */
    private fun showAvailable() {
        binding.buttonImage.isVisible = false
        binding.bottomContainer.animateBackgroundColor(
            getWhiteColor(), getWhiteColor(), animate = false, duration = 0
        )
        binding.taskTransitionButton.animateTextColor(getBrandSecondaryColor(), animate = false, duration = 0)
        bindScores(true, false, userTask.finished)
        updateCooldown()
        updateFooter()
    }

    /**
     * Completed cards get the success tint footer, a success-tinted status icon and the
     * success-coloured button text.
     */
    private fun showCompleted() {
        binding.bottomContainer.animateBackgroundColor(
            getWhiteColor(), getSuccessTint(), animate = false, duration = 0
        )
        binding.taskTransitionButton.animateTextColor(getSuccessColor(), animate = false, duration = 0)
        applyButtonState(getSuccessColor())
        binding.buttonImage.isVisible = true

        binding.buttonImage.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, R.drawable.kpi_tasks_active)?.mutate()?.also {
                it.colorFilter = createSrcAtopFilter(getSuccessColor())
            }
        )

        resetToUnlocked()
        updateFooter()

        // If finished, the single star shows with the active points icon; if not finished, the
        // multiple-stars view shows pointsAwarded.
        bindScores(userTask.finished, userTask.finished, userTask.finished)
        binding.recurringArrowsImage.isVisible = false
    }

    /**
     * Failed cards get an n100 footer, an n900-tinted unsuccessful icon and grey point icons.
     */
    private fun showFailed() {
        binding.bottomContainer.animateBackgroundColor(
            getWhiteColor(), getN100Color(), animate = false, duration = 0
        )
        binding.taskTransitionButton.animateTextColor(getPrimaryTextColor(), animate = false, duration = 0)
        binding.buttonImage.isVisible = true
        binding.buttonImage.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, R.drawable.status_unsuccessful)?.mutate()?.also {
                it.colorFilter = createSrcAtopFilter(getN900Tint())
            }
        )

        bindScores(true, false, userTask.finished)
        resetToUnlocked()
        updateFooter()
        tintIcons(getN500Color())
        binding.recurringArrowsImage.isVisible = false
    }

    /**
     * The footer shows the last outcome date for failed or completed tasks, and the due-date
     * countdown for any other status.
     */
    private fun updateFooter() {
        when (userTask.status) {
            "failed" -> bindFailedRecord()
            "completed" -> bindCompletedRecord()
            else -> bindDueDate()
        }
    }

    /**
     * Only the first history record is used, and only if its status is failed. An "expired" fail
     * reason shows the expired label; otherwise the task's "failed" status title is used.
     */
    private fun bindFailedRecord() {
        val history = userTask.historyRecords.firstOrNull()?.takeIf { it.status == "failed" }
        val date = history?.createdAt
        if (userTask.failReason == "expired") {
            binding.taskTransitionButton.text = getExpiredLabel()
            binding.timeRoot.isVisible = true
            binding.timeText.text = date?.let { formatRelativeTime(date.parseIsoSeconds(), locale) }?.toString()
            return
        }

        val status = userTask.task?.statusTitles
            ?.firstOrNull { it.key == "failed" }
        // If no "failed" title exists, the label and time row are left as the earlier steps set
        // them.
        if (status == null) return
        binding.taskTransitionButton.text = status.value
        binding.timeRoot.isVisible = true
        binding.timeText.text = date?.let { formatRelativeTime(date.parseIsoSeconds(), locale) }?.toString()
    }

    private fun bindCompletedRecord() {
        // As for failures, the date comes only from a first history record whose status is
        // completed.
        val history = userTask.historyRecords.firstOrNull()?.takeIf { it.status == "completed" }
        val date = history?.createdAt

        // Titles of the task itself take precedence over those of the user task
        val status = (userTask.task?.statusTitles ?: userTask.statusTitles)
            .firstOrNull { it.key == "completed" }
        if (status == null) return
        binding.taskTransitionButton.text = status.value
        binding.timeRoot.isVisible = true
        binding.timeText.text = date?.let { formatRelativeTime(date.parseIsoSeconds(), locale) }?.toString()
        binding.timeText.setTextColor(getPrimaryTextColor())
    }

    /**
     * A countdown is shown only for an unfinished task with a non-blank due date; the separator
     * dot is hidden for recurring tasks.
     */
    private fun bindDueDate() {
        if (userTask.dueDate.isNotBlank() && !userTask.finished) {
            bindDueCountdown(userTask.dueDate)
            binding.dotImage.isVisible = !userTask.isRecurring
        } else {
            binding.timeRoot.isVisible = false
            binding.timeIcon.isVisible = false
        }
    }

    /**
     * Restores full colour, KPI-tinted point icons and the featured badge (if the task is
     * featured), then rebinds the due date and button.
     */
    private fun resetToUnlocked() {
        locked = false
        binding.featuredRoot.isVisible = userTask.featured
        binding.lockedRoot.isVisible = false
        binding.activePointIcon.setColorFilter(getKpiColor())
        binding.pointIcon.setColorFilter(getKpiColor())
        binding.singlePointIcon.setColorFilter(getKpiColor())
        binding.taskPointsText.setTextColor(getPrimaryTextColor())
        binding.taskCardCover.setSaturation(1f)
        bindDueDate()

        applyButtonState(getN500Color())
    }

    /**
     * With duration 0, which bind and the layout listener use, the state is applied without
     * visible animation. The info button uses 150 ms.
     */
    private fun applyExpansion(duration: Long) {
        // The close icon is tinted before either branch may assign it to the button: grey when
        // locked, white otherwise.
        getCloseIcon()?.setColorFilter(createSrcAtopFilter(if (locked) getN500Color() else Color.WHITE))

        val animation: ExpandAnimation
        val startBackground: Int
        val endBackground: Int
        val targetText: Int

        if (userTask.isExpanded) {
            binding.taskTitle.maxLines = 3
            // Built with (cardHeight − 5dp)·2 and cardHeight. For a 300 px card at density 2 (5dp
            // = 10 px), that is 580 and 300.
            animation =
                ExpandAnimation(binding.animationContainer, (cardHeight - 5.dpToPx) * 2, cardHeight)
            binding.timeRoot.isVisible = false
            binding.buttonImage.isVisible = false
            binding.recurringArrowsImage.isVisible = false
            startBackground = getWhiteColor()
            endBackground = getBrandSecondaryColor()
            binding.infoButton.setImageDrawable(getCloseIcon())

            if (!locked) {
                binding.taskTitle.animateTextColor(getBrandSecondaryColor(), animate = true, duration = duration)
            }

            when (userTask.status) {
                "completed", "failed" -> applyButtonState(Color.WHITE)
            }
            targetText = Color.WHITE
        } else {
            // Restores 2 title lines only where bindTitle would have used 2; featured-block cards
            // from elsewhere keep their 3 lines.
            if (!inFeaturedBlock || userTask.isFromFeaturedBlock) {
                binding.taskTitle.maxLines = 2
            }
            animation = ExpandAnimation(binding.animationContainer, cardHeight, binding.animationContainer.height)
            updateFooter()
            binding.taskTitle.animateTextColor(getPrimaryTextColor(), animate = true, duration = duration)
            binding.infoButton.setImageDrawable(getInfoIcon())
            startBackground = getBrandSecondaryColor()
            when (userTask.status) {
                "completed" -> {
                    binding.buttonImage.isVisible = true
                    endBackground = getSuccessTint()
                    targetText = getSuccessColor()
                }

                "failed" -> {
                    binding.buttonImage.isVisible = true
                    endBackground = getN100Color()
                    targetText = getPrimaryTextColor()
                }

                else -> {
                    binding.buttonImage.isVisible = false
                    endBackground = getWhiteColor()
                    // In the collapsed state, cooling or locked cards keep the grey button text;
                    // others get the brand colour.
                    targetText = if (cooling || locked) getN500Color() else getBrandSecondaryColor()
                }
            }
            // The recurring marker returns only for unfinished, recurring tasks, since it was
            // hidden while expanded.
            val showRecurring = userTask.let { it.status != "failed" && it.status != "completed" && it.isRecurring }
            binding.recurringArrowsImage.isVisible = showRecurring
        }

        // A locked card keeps a white footer and grey button text in both states, whatever the
        // branch chose.
        binding.bottomContainer.animateBackgroundColor(
            if (locked) getWhiteColor() else startBackground,
            if (locked) getWhiteColor() else endBackground, animate = true,
            duration = duration
        )
        binding.taskTransitionButton.animateTextColor(if (locked) getN500Color() else targetText, animate = true, duration = duration)
        animation.duration = duration
        animation.setAnimationListener(object : AnimationCallbacks {
            // The summary is chosen when the animation starts: unlocking clues for locked tasks
            // that allow them, otherwise the summary. It is shown only when non-blank and
            // expanded.
            override fun onAnimationStart(animation: Animation) {
                val text = if (locked && userTask.showUnlockingClues) {
                    userTask.unlockingClues
                } else {
                    userTask.summary
                }
                binding.taskSummary.text = text
                binding.taskSummary.isVisible = text.isNotBlank() && userTask.isExpanded
            }

            override fun onAnimationEnd(animation: Animation) {}
        })
        binding.animationContainer.startAnimation(animation)
    }

    /**
     * Splits the time from now until dueDate into units. If the split fails or any unit is
     * missing, it returns and leaves the time row as it was.
     */
    private fun bindDueCountdown(dueDate: String) {
        val diff = splitDurationToUnits(System.currentTimeMillis(), dueDate) ?: return
        val days = diff[TimeUnit.DAYS] ?: return
        val hours = diff[TimeUnit.HOURS] ?: return
        val minutes = diff[TimeUnit.MINUTES] ?: return
        val seconds = diff[TimeUnit.SECONDS] ?: return

        val color = when {
            // Any negative unit means the due date has passed, so the time row is hidden.
            days < 0 || hours < 0 || minutes < 0 || seconds < 0 -> {
                binding.timeRoot.isVisible = false
                Color.WHITE
            }

            else -> {
                binding.timeRoot.isVisible = true
                binding.timeIcon.isVisible = true
                binding.timeText.isVisible = true

                // Worked case: 0 days, 3 h, 5 min, 9 s gives "03:05:09" in the error colour; with
                // 0 seconds it gives "03:05". 1 day is error, 2–4 days notice, 5 or more
                // secondary.
                when {
                    days == 0L -> {
                        val timeString = if (seconds > 0) String.format(
                            "%02d:%02d:%02d", hours, minutes, seconds
                        ) else String.format("%02d:%02d", hours, minutes)

                        setTimeLeftText(timeString)
                        getErrorColor()
                    }

                    days == 1L -> {
                        setDaysLeft(days.toInt())
                        getErrorColor()
                    }

                    days in 2L..4L -> {
                        setDaysLeft(days.toInt())
                        getNoticeColor()
                    }

                    else -> {
                        setDaysLeft(days.toInt())
                        getSecondaryTextColor()
                    }
                }
            }
        }.let { if (cooling) getSecondaryTextColor() else it }

        // While cooling, both the time text and the timer icon use the secondary colour,
        // overriding the urgency colour.
        binding.timeText.setTextColor(color)
        binding.timeIcon.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, R.drawable.outline_timer_black_24)?.mutate()?.also {
                it.colorFilter = createSrcAtopFilter(color)
            }
        )
    }

    /**
     * cooldownUntil is parsed to seconds and scaled to milliseconds. showUnlockCountdown's Boolean
     * result decides whether the card counts as cooling.
     */
    private fun updateCooldown() {
        val mills = userTask.cooldownUntil.parseIsoSeconds() * 1000
        if (binding.timeText.showUnlockCountdown(mills)) {
            cooling = true
            resetToUnlocked()
            applyButtonState(getN900Color())
        } else {
            cooling = false
            applyButtonState(getBrandSecondaryColor())
            bindScores(true, false, userTask.finished)
            resetToUnlocked()

            if (locked) {
                binding.taskCardCover.setSaturation(0f)
                tintIcons(getN500Color())
            }
        }
    }

    /**
     * When both scores and pointsAwarded are 0, the points container becomes invisible but keeps
     * its layout space.
     */
    private fun bindScores(visible: Boolean, record: Boolean, isFeatured: Boolean) {
        if (userTask.scores == 0 && userTask.pointsAwarded == 0) {
            binding.taskPointsContainer.isInvisible = true
            return
        } else {
            binding.taskPointsContainer.isVisible = true
        }
        // visible picks the single-star layout (via bindPoints) over the multiple-stars layout,
        // which shows pointsAwarded.
        binding.multipleStars.isVisible = !visible
        binding.singleStar.isVisible = visible

        if (visible) {
            bindPoints(record, isFeatured)
        } else {
            binding.taskPointsText.text = userTask.pointsAwarded.toString()
        }
    }

    /**
     * record selects the active points icon. The third argument, which callers pass as
     * userTask.finished, switches a completed task to pointsAwarded: with scores 50 and
     * pointsAwarded 30, a finished completed task shows "30".
     */
    private fun bindPoints(record: Boolean, isFeatured: Boolean) {
        val icon = if (record) R.drawable.kpi_points_active else R.drawable.kpi_points
        binding.singlePointIcon.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, icon)?.mutate()?.also {
                it.colorFilter = createSrcAtopFilter(getKpiColor())
            }
        )

        binding.taskPointsText.text = if (isFeatured && userTask.status == "completed") userTask.pointsAwarded.toString()
        else userTask.scores.toString()
    }

    /**
     * Used for locked and failed cards to grey the point icons and the points text with one
     * colour.
     */
    private fun tintIcons(color: Int) {
        binding.singlePointIcon.drawable?.mutate()?.colorFilter = createSrcAtopFilter(color)
        binding.singlePointIcon.drawable?.mutate()?.colorFilter = createSrcAtopFilter(color)
        binding.activePointIcon.drawable?.mutate()?.colorFilter = createSrcAtopFilter(color)
        binding.pointIcon.drawable?.mutate()?.colorFilter = createSrcAtopFilter(color)
        binding.taskPointsText.setTextColor(color)
    }

    /**
     * JvmName gives each accessor a JVM name distinct from the generated getter of the same-named
     * delegated property; otherwise the two would clash on the JVM.
     */
    @JvmName("whiteColor")
    private fun getWhiteColor(): Int = whiteColor

    @JvmName("brandSecondaryColor")
    private fun getBrandSecondaryColor(): Int = brandSecondaryColor

    @JvmName("errorColor")
    private fun getErrorColor(): Int = errorColor

    @JvmName("noticeColor")
    private fun getNoticeColor(): Int = noticeColor

    @JvmName("successColor")
    private fun getSuccessColor(): Int = successColor

    @JvmName("n500Color")
    private fun getN500Color(): Int = n500Color

    @JvmName("primaryTextColor")
    private fun getPrimaryTextColor(): Int = primaryTextColor

    @JvmName("secondaryTextColor")
    private fun getSecondaryTextColor(): Int = secondaryTextColor

    @JvmName("n100Color")
    private fun getN100Color(): Int = n100Color

    @JvmName("successTint")
    private fun getSuccessTint(): Int = successTint

    @JvmName("n900Tint")
    private fun getN900Tint(): Int = n900Tint

    @JvmName("kpiColor")
    private fun getKpiColor(): Int = kpiColor

    @JvmName("n900Color")
    private fun getN900Color(): Int = n900Color

    @JvmName("continueLabel")
    private fun getContinueLabel(): String? = continueLabel

    @JvmName("viewLabel")
    private fun getViewLabel(): String? = viewLabel

    @JvmName("lockedLabel")
    private fun getLockedLabel(): String? = lockedLabel

    @JvmName("expiredLabel")
    private fun getExpiredLabel(): String? = expiredLabel

    @JvmName("closeIcon")
    private fun getCloseIcon(): Drawable? = closeIcon

    @JvmName("infoIcon")
    private fun getInfoIcon(): Drawable? = infoIcon

    /**
     * Precedence is finished, locked, cooling, start transition, then continue. A finished task
     * always shows the view label and hides the timer icon.
     */
    private fun applyButtonState(color: Int) {
        if (userTask.finished) {
            binding.taskTransitionButton.setTextColor(color)
            binding.taskTransitionButton.text = getViewLabel()
            binding.timeIcon.isVisible = false
            return
        }

        when {
            locked -> {
                binding.taskTransitionButton.text = getLockedLabel()
                binding.taskTransitionButton.setTextColor(color)
            }

            // The cooling branch ignores the color argument; it shows the countdown on the button
            // in n500.
            cooling -> {
                val mill = userTask.cooldownUntil.parseIsoSeconds() * 1000
                binding.taskTransitionButton.showUnlockCountdown(mill)
                binding.taskTransitionButton.setTextColor(getN500Color())
            }

            // The button takes the value of the last "start" action title; its colour is left as
            // it was, since this branch sets no colour.
            userTask.workflowTransitions.contains("start") -> {
                userTask.actionTitles.forEach {
                    if (it.key == "start") {
                        binding.taskTransitionButton.text = it.value
                    }
                }
            }

            else -> {
                binding.taskTransitionButton.setTextColor(color)
                binding.taskTransitionButton.text = getContinueLabel()
            }
        }
    }

    /**
     * Sets the translated label, then prefixes it with the countdown, giving "03:05:09 <label>".
     */
    @SuppressLint("SetTextI18n")
    private fun setTimeLeftText(countdownText: String) {
        val timeText = binding.timeText
        timeText.setTranslatedText(R.string.label_time_left, -1)
        timeText.text = "$countdownText ${timeText.text}"
    }

    /**
     * Passes days as the count to the translated label, then prefixes the number, so 3 gives "3
     * <label>".
     */
    @SuppressLint("SetTextI18n")
    private fun setDaysLeft(days: Int) {
        val timeText = binding.timeText
        timeText.setTranslatedText(R.string.label_days_left_without_count, days)
        timeText.text = "$days ${timeText.text}"
    }

    companion object
}
