package app.widget.holder

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorDrawableUtils
import app.ui.binding.AttributeProgressBinding
import app.ui.formatWithSpaces
import com.avon.android.canada.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.evrinex.core.widget.model.WidgetAttributeItem
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import locale.util.LanguageHelper

/**
 * Holder class for displaying attribute items with progress indicators and values.
 * Handles display of attribute values, goals, progress, and icons.
 *
 * @property binding Binding object for accessing the view elements of the progress item.
 * @property pendingColor Lazy-initialized color used for pending status.
 * @property achievedColor Lazy-initialized color used for achieved status.
 * @property defaultIcon Lazy-initialized default progress icon.
 */
class AttributeViewHolder(itemView: View, configurationManager: ConfigurationsManager) :
    RecyclerView.ViewHolder(itemView) {
    private val binding = AttributeProgressBinding.bind(itemView)

    /**
     * Evaluated on first use and then cached for this holder. The configured colour wins, and the
     * resource colour is used when any link in the chain is null. toColorInt throws
     * IllegalArgumentException on a malformed string.
     */
    private val pendingColor by lazy {
        configurationManager.configuration
            ?.config
            ?.parameters
            ?.colorBrandSecondary
            ?.value
            ?.toColorInt()
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }
    /**
     * Same lookup as pendingColor, with the success colour and a green resource as the fallback.
     */
    private val achievedColor by lazy {
        configurationManager.configuration
            ?.config
            ?.parameters
            ?.colorSuccess
            ?.value
            ?.toColorInt()
            ?: ContextCompat.getColor(itemView.context, R.color.green_background)
    }
    private val defaultIcon by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            R.drawable.show_chart,
        )
    }

    /**
     * Updates the appearance of the progress indicator based on achievement status and progress value.
     * Sets the progress color and progress value.
     *
     * @param indicator The progress indicator.
     * @param achieved Whether the goal has been achieved.
     * @param progress The progress value.
     */
    private fun updateProgressIndicator(
        indicator: CircularProgressIndicator,
        achieved: Boolean,
        progress: Float,
    ) {
        // The ring shows three fixed levels, not the real ratio: 100 when achieved, 0 for zero
        // progress, otherwise 80. For example, 3 of 10 and 9 of 10 both draw 80.
        indicator.progress =
            when {
                achieved -> 100
                progress == 0f -> 0
                else -> 80
            }

        // Achieved uses the success colour; anything else uses the pending colour.
        indicator.setIndicatorColor(if (achieved) achievedColor else pendingColor)
    }

    /**
     * Sets the default icon when no other icons are available.
     * Customizes the icon's padding and tint.
     */
    private fun showDefaultIcon() {
        binding.attrIcon.setImageDrawable(defaultIcon)
        binding.attrIcon.setPadding(ColorDrawableUtils.dpToPx(5))
        binding.attrIcon.setColorFilter(
            achievedColor,
            PorterDuff.Mode.SRC_ATOP,
        )
    }

    /**
     * Updates the progress bar with the provided maximum and current progress values.
     * Configures the progress bar's appearance and behavior based on RTL (right-to-left) support.
     *
     * @param value The maximum value of the progress bar.
     * @param progressValue The current progress value.
     */
    private fun updateProgressBar(
        value: Int,
        progressValue: Int,
    ) {
        binding.apply {
            val layerDrawable =
                ColorDrawableUtils.createRoundedLayerDrawable(
                    pendingColor,
                )

            customAttributeProgressBar.progressDrawable = layerDrawable
            // Max is set before progress because ProgressBar clamps progress to max. With a goal
            // of 0, the bar stays empty.
            customAttributeProgressBar.max = value
            // ProgressBar skips a setProgress call with an unchanged value. Dropping to 0 first
            // forces a redraw with the new drawable and max.
            customAttributeProgressBar.progress = 0 // Reset progress
            customAttributeProgressBar.progress = progressValue

            // Rotating by 180 degrees makes the bar fill from the right in RTL layouts.
            if (LanguageHelper.isDeviceHebrew()) {
                customAttributeProgressBar.rotation = 180f
            }
        }
    }

    /**
     * Binds an attribute item to the view.
     * Displays the attribute title, progress, values, and icons based on its current state.
     * If no matching icon is set, it applies a default icon.
     *
     * @param item The attribute item to be bound.
     */
    fun bindItem(item: WidgetAttributeItem) {
        binding.apply {
            val context = itemView.context

            // Set attribute title, hide if empty
            attrName.isVisible = !item.title.isNullOrEmpty()
            attrName.text = item.title

            // Get progress value and goal value
            val dataValueFloat = item.progressDataAttributeValueFloat ?: item.progressDataAttributeValueInt
            val progressGoalFloat = item.progressGoal

            // Whole numbers are treated as integers
            val actualProgress = dataValueFloat?.let { if (it.toFloat() % 1 == 0f) it.toInt() else it.toFloat() }
            // Whole floats become Int so they print without a decimal: goal 10.0 becomes 10, while
            // 7.5 stays 7.5.
            val actualGoal = progressGoalFloat?.let { if (it % 1 == 0f) it.toInt() else it.toFloat() }

            // Set progress value label
            binding.progressValue.text = ""
            dataValueFloat?.let { value ->
                binding.progressValue.text = value.createValueSpan(context)
            }

            // The label reads as the value, followed by "/" and the formatted goal in grey.
            val goalText = progressGoalFloat?.createGoalSpan(context)
            if (!goalText.isNullOrBlank()) {
                binding.progressValue.append(goalText)
            }

            // Both are null only when neither a progress value nor a goal exists. The raw
            // attribute value then replaces the label, and the ring is left untouched.
            if (actualProgress == null && actualGoal == null) {
                // Without progress data, show the data attribute value
                binding.progressValue.text = item.dataAttributeValue
            } else {
                // Update progress indicator
                updateProgressIndicator(
                    binding.circleProgress,
                    item.progressGoalAchieved,
                    actualProgress?.toFloat() ?: 0f,
                )
            }

            // Update progress bar
            val goalInt = progressGoalFloat?.toInt() ?: actualGoal?.toInt() ?: 0
            // toInt truncates, so 12.7 becomes 12. A missing goal gives max 0, and a missing value
            // gives progress 0.
            val progressInt = dataValueFloat?.toInt() ?: 0
            // When showInProgressStatus is false, the bar is hidden and not updated.
            binding.customAttributeProgressBar.isGone = !item.showInProgressStatus
            if (item.showInProgressStatus) updateProgressBar(goalInt, progressInt)

            // Handle attribute icon with border
            binding.attrIconContainer.background.mutate()

            // Achieved items use the achieved icon, others the regular one. Each branch falls back
            // to the tinted default icon when its icon object is null.
            if (item.progressGoalAchieved) {
                if (item.dataAttributeIconAchieved != null) {
                    val iconUrlAchieved = item.dataAttributeIconAchieved?.url
                    loadImage(
                        iconUrlAchieved,
                        binding.attrIcon,
                        binding.attrIcon.layoutParams.width,
                        binding.attrIcon.layoutParams.height,
                    )
                } else {
                    showDefaultIcon()
                }
            } else {
                if (item.dataAttributeIcon != null) {
                    val iconUrl = item.dataAttributeIcon?.url
                    loadImage(
                        iconUrl,
                        binding.attrIcon,
                        binding.attrIcon.layoutParams.width,
                        binding.attrIcon.layoutParams.height,
                    )
                } else {
                    showDefaultIcon()
                }
            }
        }
    }

    /**
     * The grey span covers the whole string, including the leading slash.
     */
    private fun Number.createGoalSpan(context: Context): SpannableString =
        "/${this.formatWithSpaces()}".let {
            SpannableString(it).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                )
            }
        }

    private fun Number.createValueSpan(context: Context): SpannableString {
        val displayValue = this

        // Any zero, whether Int 0 or Float 0.0, is shown as a plain "0" instead of going through
        // formatWithSpaces.
        return if (displayValue.toFloat() != 0f) {
            "${displayValue.formatWithSpaces()}".let {
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            }
        } else {
            "0".let {
                SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            }
        }
    }
}
