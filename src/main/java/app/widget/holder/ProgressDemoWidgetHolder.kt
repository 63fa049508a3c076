/*
 * Renders a progress widget row with a title, an HTML description shown in a web view, the
 * achieved value set against a goal as coloured text, a progress bar and a status icon.
 * bindProgressDemo first works out the goal and achieved numbers, then uses them to build the
 * value text, size the bar and style the icon. Because holders are reused, each bind resets the
 * icon styling before it applies the achieved or not-yet-achieved look.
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
import androidx.core.view.isVisible
import app.ui.ColorDrawableUtils
import app.ui.binding.AttributeBinding
import app.ui.formatWithSpaces
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

class ProgressDemoWidgetHolder(itemView: View, private val fullscreenContainer: FrameLayout, private val activity: AppCompatActivity) :
    ChannelViewHolder(itemView) {

    private val binding = AttributeBinding.bind(itemView)

    fun bindProgressDemo(widgetItem: Widget.CAProgressDemoWidget) {
        val item = widgetItem.data
        val htmlText = widgetItem.descriptionHtml
        val context = itemView.context

        binding.titleText.text = item.title
        loadDataToWebView(binding.descriptionWebView, binding.descriptionContainer, htmlText, activity, fullscreenContainer)

        binding.attrName.isVisible = item.title.isNotEmpty()
        binding.attrName.text = item.title
        // The Float value takes priority; the Int field is used only when the Float one is null.
        val goalNum1: Number =
            item.targetDataAttributeValueFloat ?: item.targetDataAttributeValueInt
        val achievedNum1: Number =
            item.progressDataAttributeValueFloat ?: item.progressDataAttributeValueInt
        // Whole numbers are shown without a decimal part, so a goal of 10.0 becomes Int 10 and
        // prints as "10", while 7.5 stays a Float and prints as "7.5".
        val goalNum: Number = if (goalNum1.toFloat() % 1 == 0f) goalNum1.toInt() else goalNum1.toFloat()
        val achievedNum: Number =
            if (achievedNum1.toFloat() % 1 == 0f) achievedNum1.toInt() else achievedNum1.toFloat()
        // A positive achieved value is n500 once it meets or passes the goal and n900 below it, so
        // 12 of 10 is n500 and 4 of 10 is n900; a zero or negative value shows "0" in n500.
        val achievedSpannableString =
            if (achievedNum.toFloat() > 0) {
                SpannableString(
                    achievedNum.formatWithSpaces(),
                ).apply {
                    // change color once achieved reaches the goal
                    if (achievedNum.toFloat() >= goalNum.toFloat()) {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.n500),
                            ),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    } else {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.n900),
                            ),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    }
                }
            } else {
                SpannableString("0").apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            }
        binding.progressValue.text = achievedSpannableString

        // The "/goal" suffix is added only when both values are positive, so 4 of 10 reads "4/10"
        // while 0 of 10 reads just "0".
        val goalSpannableString =
            if (achievedNum.toFloat() > 0 && goalNum.toFloat() > 0) {
                SpannableString("/${goalNum.formatWithSpaces()}").apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n500)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            } else if (goalNum.toInt() == 0 && achievedNum.toInt() < 0) {
                SpannableString(achievedNum.formatWithSpaces()).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.n900)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            } else {
                SpannableString("")
            }
        if (goalSpannableString.isNotBlank()) {
            binding.progressValue.append(goalSpannableString)
        }

        // The bar uses the same test as the "/goal" suffix, so it is hidden whenever either value
        // is zero or negative.
        binding.progressBar.isVisible = achievedNum.toFloat() > 0 && goalNum.toFloat() > 0
        val drawable =
            ColorDrawableUtils.createRoundedLayerDrawable(
                brandSecondaryColor,
            )
        binding.progressBar.progressDrawable = drawable
        // Max and progress go through toInt, which truncates fractions, so a goal of 7.5 gives a
        // max of 7.
        binding.progressBar.max = goalNum.toInt()
        binding.progressBar.progress = 0
        // Progress is capped at the goal, so achieved 12 of goal 10 draws a full bar at 10 instead
        // of going past max.
        if (goalNum.toInt() >= achievedNum.toInt()) {
            binding.progressBar.progress = achievedNum.toInt()
        } else {
            binding.progressBar.progress = goalNum.toInt()
        }

        // Turning the bar by 180 degrees makes it fill from the right on Hebrew devices.
        if (LanguageHelper.isDeviceHebrew()) {
            binding.progressBar.rotation = 180f
        }

        // mutate gives this view its own copy of the background state, so the alpha and stroke set
        // below do not reach other views that share the drawable. Alpha and the colour filter are
        // reset because a reused holder may still carry alpha 33 and a tint from its last item.
        binding.attrIconContainer.background.mutate()
        binding.attrIconContainer.background.alpha = 255
        binding.attrIcon.clearColorFilter()
        // An achieved item uses successColor at full opacity. Its remote achieved icon is loaded
        // at the icon view's layout size, or, if there is none, the bundled chart drawable is
        // tinted instead.
        if (item.progressGoalAchieved) {
            if (item.dataAttributeIconAchieved != null) {
                loadImage(
                    item.dataAttributeIconAchieved?.url,
                    binding.attrIcon,
                    binding.attrIcon.layoutParams.width,
                    binding.attrIcon.layoutParams.height,
                )
            } else {
                binding.attrIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.show_chart))
                binding.attrIcon.setColorFilter(
                    successColor,
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
            ColorDrawableUtils.setStroke2(
                binding.attrIconContainer.background,
                successColor,
                ColorDrawableUtils.dpToPx(2),
            )
        } else {
            if (item.dataAttributeIcon != null) {
                loadImage(
                    item.dataAttributeIcon?.url,
                    binding.attrIcon,
                    binding.attrIcon.layoutParams.width,
                    binding.attrIcon.layoutParams.height,
                )
            } else {
                binding.attrIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.show_chart))
                binding.attrIcon.setColorFilter(
                    brandSecondaryColor,
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
            // A not-yet-achieved item fades the container background to alpha 33 of 255 and uses
            // brandSecondaryColor in place of successColor.
            binding.attrIconContainer.background.alpha = 33
            ColorDrawableUtils.setStroke2(
                binding.attrIconContainer.background,
                brandSecondaryColor,
                ColorDrawableUtils.dpToPx(2),
            )
        }
    }
}
