/*
 * Binds a consecutive-month widget into a reused list row. It sets the title and passes the HTML
 * description to the inherited web-view loader. From the widget's summary goal and result it then
 * builds a coloured "result/goal" text, a progress bar and an icon badge that shows either the
 * achieved or the pending state. Last, it fills a nested vertical list with the attribute items.
 * Everything runs in one bind call on the binding created at construction. Bar visibility, icon
 * tint, badge alpha and stroke are set in both branches, so a reused row does not keep the
 * previous widget's values for these.
 */
package app.widget.holder

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.widgets.WidgetAttributeAdapter
import app.ui.ColorDrawableUtils
import app.ui.binding.AttributeDetailBinding
import app.ui.formatWithSpaces
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

class ConsecutiveMonthViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    /**
     * Created once per holder from the item view, so every bind writes into the same views.
     */
    private val binding = AttributeDetailBinding.bind(itemView)

    /**
     * The goal and result are integers, since they become the bar's max and progress.
     */
    fun bindConsecutiveMonth(widget: Widget.CAConsecutiveMonthWidget) {
        val data = widget.data
        val descriptionHtml = widget.descriptionHtml
        binding.apply {
            titleText.text = widget.title
            val context = itemView.context
            loadDataToWebView(descriptionWebView, descriptionContainer,
                descriptionHtml,
                activity,
                fullscreenContainer
            )
            data.run {
                val goal = summaryGoal
                val result = summaryResult
                // The main number appears only when the result is positive; zero and negative
                // results both show "0" in n500. For example, result 5 with goal 8 shows "5" in
                // n900, while result 8 with goal 8 shows "8" in n500.
                progressValue.text = when {
                    result > 0 -> {
                        SpannableString(result.formatWithSpaces())
                            .apply {
                                when {
                                    // Reaching or passing the goal switches to n500, so with a
                                    // goal of 0 or less every positive result takes this branch.
                                    result >= goal -> {
                                        setSpan(
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                                            0,
                                            length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    else -> {
                                        setSpan(
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                                            0,
                                            length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                }
                            }
                    }
                    else -> SpannableString("0").apply {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
                // A positive goal adds "/goal", so result 5 and goal 8 reads "5/8". With goal 0
                // and result -3, the "0" above is followed by the formatted -3 in n900. A negative
                // goal, or goal 0 with a non-negative result, adds nothing.
                val suffixText = when {
                    goal > 0 -> {
                        SpannableString("/${goal.formatWithSpaces()}").apply {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                                0,
                                length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    goal == 0 && result < 0 -> {
                        SpannableString(result.formatWithSpaces()).apply {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                                0,
                                length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    else -> SpannableString("")
                }

                // Appends to the spanned text set above instead of replacing it, so both colour
                // runs stay in place.
                if (!suffixText.isEmpty()) {
                    progressValue.append(suffixText)
                }

                customAttributeProgressBar.apply {
                    // Shown only when both values are positive, as in 5 of 8; with no goal or no
                    // progress the bar is hidden.
                    visibility = if (result <= 0 || goal <= 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The drawable is built again on every bind, tinted with the brand colour.
                    progressDrawable = ColorDrawableUtils.createRoundedLayerDrawable(brandSecondaryColor)
                    max = goal
                    progress = 0

                    // Progress is capped at the goal, so result 12 with goal 8 fills the bar to 8
                    // of 8.
                    progress = when {
                        goal >= result -> result
                        else -> goal
                    }

                    // Rotating the bar makes it fill from the right when the device language is
                    // Hebrew.
                    if (LanguageHelper.isDeviceHebrew()) {
                        rotation = 180f
                    }
                }

                with(attrIconContainer.background) {
                    // mutate() gives this background its own state, so the alpha and stroke
                    // changes below do not reach other views that share the same drawable
                    // resource.
                    mutate()

                    // The achieved state uses summaryIconAchieved when present. Without it, the
                    // built-in chart icon is tinted with the success colour. The filter is cleared
                    // before a remote image loads, so a tint from an earlier bind does not cover
                    // it.
                    if (summaryAchieved) {
                        if (summaryIconAchieved != null) {
                            attrIcon.clearColorFilter()
                            loadImage(summaryIconAchieved?.url, attrIcon, attrIcon.layoutParams.width, attrIcon.layoutParams.height)
                        } else {
                            binding.attrIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.show_chart
                                )
                            )
                            attrIcon.setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP)
                        }
                        binding.attrIconContainer.background.alpha = 255
                        // Both branches draw a 2 dp stroke around the badge; only the colour
                        // differs.
                        ColorDrawableUtils.setStroke2(
                            attrIconContainer.background,
                            successColor,
                            ColorDrawableUtils.dpToPx(2)
                        )
                    } else {
                        // The pending state mirrors the achieved one but uses summaryIcon and the
                        // brand colour.
                        if (summaryIcon != null) {
                            attrIcon.clearColorFilter()
                            loadImage(summaryIcon?.url, attrIcon, attrIcon.layoutParams.width, attrIcon.layoutParams.height)
                        } else {
                            binding.attrIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.show_chart
                                )
                            )
                            attrIcon.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
                        }
                        // 33 of 255 is about 13% opacity for the container background. The
                        // achieved branch restores full opacity.
                        binding.attrIconContainer.background.alpha = 33
                        ColorDrawableUtils.setStroke2(
                            attrIconContainer.background,
                            brandSecondaryColor,
                            ColorDrawableUtils.dpToPx(2)
                        )
                    }
                }
            }

            // A new layout manager and adapter are created on every bind, replacing whatever the
            // nested list showed for the previous widget.
            attributesList.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.VERTICAL,
                false
            )
            val adapter = WidgetAttributeAdapter(configurationsManager)
            adapter.submitList(data.attributeItems)
            attributesList.adapter = adapter
        }

    }
}
