/*
 * Fills a rewards level card from the first level in a qualifying widget's data, or shows an empty
 * state when there is no level. bind shows the content, then sets the current-level stroke and
 * next-goal label, the level texts, the progress bar with its amounts, and a grid of prizes. Brand
 * colors are read lazily from the holder's configuration and skipped when absent. A prize tap
 * hands onPrizeClick a bundle with the prize and its level.
 */
package app.widget.holder

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.bundle.pairsToBundle
import app.home.widgets.PrizeAdapter
import app.ui.binding.LevelCardBinding
import app.ui.createRoundedLayerDrawable
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.dpToPx
import app.ui.formatWithSpaces
import app.ui.setStroke
import com.avon.android.canada.R
import com.evrinex.core.level.refactor.RewardsDataLevel
import com.evrinex.core.prize.model.Prize
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper
import kotlin.math.roundToInt

class YanRewardsQualifyingViewHolder(
    itemView: View, val onPrizeClick: (Bundle) -> Unit
) : ChannelViewHolder(itemView) {

    private val binding = LevelCardBinding.bind(itemView)

    /**
     * Runs once per holder, because adding the spacing decoration in bind would stack another copy
     * on every rebind.
     */
    init {
        val gridLayoutManager = binding.prizeList.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        binding.prizeList.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount, 8.dpToPx(), false
            )
        )
    }

    /**
     * Cached after the first read. It is null when any link in the configuration chain is null,
     * and each use then skips that color.
     */
    private val colorP100 by lazy {
        configuration?.config?.parameters?.colorBrandSecondaryP100?.value?.let {
            Color.parseColor(
                it
            )
        }
    }
    private val colorP600 by lazy {
        configuration?.config?.parameters?.colorBrandSecondaryP600?.value?.let {
            Color.parseColor(
                it
            )
        }
    }
    /**
     * Rounds accumulated over goal as a percent, so 125 of a 500 goal gives 25. A missing goal, a
     * missing amount or a zero amount gives 0.
     */
    private fun computeProgressPercent(level: RewardsDataLevel): Int {
        val goal = level.levelGoal?.toFloat()
        val accumulated = level.levelAccumulatedPv
        return when {
            goal == null || accumulated == null || accumulated == 0f -> 0
            else -> (accumulated / goal * 100).roundToInt()
        }
    }

    private fun bindNextGoal(level: RewardsDataLevel) {
        // The current level gets a 2 dp stroke; other levels get 0, which clears any stroke a
        // recycled holder may still carry.
        val strokeWidth = if (level.isCurrentLevel) 2.dpToPx() else 0

        colorP100?.let { color ->
            binding.contentContainer.background.setStroke(color, strokeWidth)
        }

        binding.nextGoalText.isVisible = level.isCurrentLevel
    }

    /**
     * Shows either the content or the empty state, never both; the empty-state texts are set on
     * every call.
     */
    private fun showEmptyState(isEmpty: Boolean) = with(binding) {
        contentContainer.isVisible = !isEmpty
        emptyState.root.isVisible = isEmpty

        emptyState.titleText.setTranslatedText(R.string.message_data_is_not_available, -1)
        emptyState.subtitleText.setTranslatedText(R.string.message_please_check_back_later, -1)
    }

    private fun bindLevelText(level: RewardsDataLevel) = with(binding) {
        widgetTitleText.text = level.levelDescription
        levelTitleText.text = level.levelDescription
        val levelComment = level.levelComment
        levelCommentText.text = levelComment
        levelCommentText.isVisible = !levelComment.isNullOrBlank()

        colorP600?.let { color ->
            nextGoalText.setTextColor(color)
        }

        colorP100?.let { color ->
            nextGoalText.setBackgroundColor(color)
        }

        nextGoalText.setTranslatedText(R.string.widget_your_next_goal, -1)
    }

    private fun bindPrizes(level: RewardsDataLevel) = with(binding) {
        // Only prizes with a non-blank image URL are listed; if prizes is null or none remain, the
        // list is hidden.
        val prizes: List<Prize>? = level.prizes?.filter {
            val imageUrl = it.prizeImageUrl
            !imageUrl.isNullOrBlank()
        }
        if (prizes.isNullOrEmpty()) {
            prizeList.isVisible = false
            return@with
        }
        // Each tap bundles the tapped prize and the whole level under the two extra keys.
        val adapter = PrizeAdapter(isSquare = false) {
            onPrizeClick(
                pairsToBundle(
                    "selected_prize_extra" to it, "level_extra" to level
                )
            )
        }
        prizeList.isVisible = true
        prizeList.adapter = adapter
        adapter.submitList(prizes)
    }

    private fun bindProgress(level: RewardsDataLevel, currency: String?) = with(binding) {
        levelProgressBar.progressDrawable = if (level.isCompletedLevel) {
            successColor
        } else {
            brandSecondaryColor
        }.createRoundedLayerDrawable()
        // Reset to 0 before assigning, so the bar starts from zero rather than from a recycled
        // holder's last value.
        levelProgressBar.progress = 0
        levelProgressBar.progress = if (level.isCompletedLevel) 100 else computeProgressPercent(level)
        // The label reads the value back from the bar, so it matches what the bar holds; a
        // completed level shows 100%.
        totalLevelProgressCount.text = "${levelProgressBar.progress}%"
        if (LanguageHelper.isDeviceHebrew()) {
            levelProgressBar.rotation = 180f
        }

        // A null goal falls back to 0, which gives the suffix /0.
        var goalFormatted = level.levelGoal?.formatWithSpaces() ?: 0
        val goalText = "/$goalFormatted"

        val spannable = SpannableString(goalText)
        val accentColor = ContextCompat.getColor(itemView.context, R.color.n500)
        spannable.setSpan(
            ForegroundColorSpan(accentColor), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The final text is the currency (or nothing), then the accumulated amount (0 when null),
        // then the /goal suffix in the n500 color.
        goalFormatted = level.levelAccumulatedPv?.formatWithSpaces() ?: 0
        progressText.text = "${currency ?: ""}$goalFormatted"
        progressText.append(spannable)
    }

    /**
     * Only the level of the first rewardsData entry is shown. showEmptyState(false) runs first so
     * that a recycled holder that last showed the empty state gets its content back.
     */
    fun bind(widget: Widget.YANRewardsQualifyingDashboardWidget) {
        val level = widget.data.rewardsData?.firstOrNull()?.level
        if (level === null) {
            showEmptyState(true)
            return
        }

        showEmptyState(false)
        bindNextGoal(level)
        bindLevelText(level)
        bindProgress(level, widget.data.currency)
        bindPrizes(level)
    }
}
