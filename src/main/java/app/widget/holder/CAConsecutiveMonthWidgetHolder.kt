/*
 * Binds a widget about consecutive-month progress: a summary block for the whole streak, a block
 * for the current month and a collapsible month-by-month history list. Each block pairs a
 * price-formatted value and goal with a progress bar and a circular indicator; the summary also
 * has an icon. Achieved parts use the success color and the others use the brand color. The
 * current month is picked by matching today's year-month against each item's date. The history
 * toggle relies on the expanded flag, which toggleHistory rewrites after every call, so showing or
 * hiding should go through it.
 */
package app.widget.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.CircleAttributeAdapter
import app.ui.binding.AchievementDetailBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import com.evrinex.evrinex.core.widget.view.vh.PriceDisplay
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.avon.android.canada.R

class CAConsecutiveMonthWidgetHolder(
        itemView: View,
        private val fullscreenContainer: FrameLayout,
		private val activity: AppCompatActivity
) : ChannelViewHolder(itemView), PriceDisplay {

	private val binding = AchievementDetailBinding.bind(itemView)

	private val showLabel by lazy { translationsManager.getTranslationValueByKey(R.string.widget_show_monthly_results) }
	private val hideLabel by lazy { translationsManager.getTranslationValueByKey(R.string.widget_hide_monthly_results) }
	private val participantsAdapter = CircleAttributeAdapter()

	/**
	 * Holds the argument for the next toggle rather than the current state: after
	 * toggleHistory(false) it is true, so the next tap shows the list.
	 */
	private var expanded = false

	private fun onToggleClicked(view: View?) {
		// The tap always passes the stored flag, so taps alternate between showing and hiding once
		// a first toggle has run.
		toggleHistory(expanded)
	}

	private fun toggleHistory(show: Boolean) {
		// Rotating the arrow by 180 degrees shows the open state, and 0 shows the closed state.
		binding.arrowImage.animate().rotation(if (show) 180f else 0f).start()
		animateHistory(show)
		binding.headerText.text = if (show) hideLabel else showLabel
		// Stores the opposite of what was just applied, so the next call undoes it.
		expanded = !show
	}

	private fun animateHistory(show: Boolean) {
		if (show) {
			binding.recycler.visibility = View.VISIBLE
			// Starts fully transparent so the list fades in from nothing instead of jumping to
			// full opacity.
			binding.recycler.alpha = 0f
			binding.recycler.animate()
				.alpha(1f)
				.setListener(null)
		} else {
			binding.recycler.animate()
				.alpha(0f)
				.setListener(object : AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator) {
						super.onAnimationEnd(animation)
						// Hiding waits for the fade to end so the list stays visible while it
						// fades out.
						binding.recycler.visibility = View.GONE
					}
				})
		}
	}

	// Full when achieved, empty without a result, partly filled otherwise
	private fun updateIndicator(indicator: CircularProgressIndicator, show: Boolean, value: Float) {
		// Achieved wins even when value is 0, and any nonzero unachieved value shows a fixed 80,
		// for example 0.5 of a goal of 10 and 9.9 of 10 look the same.
		indicator.progress = if (show) 100 else if (value == 0f) 0 else 80
		indicator.setIndicatorColor(if (show) successColor else brandSecondaryColor)
	}

	// Shows the loaded image when a url is given, otherwise the tinted fallback icon
	private fun updateIcon(icon: ImageView, circularIcon: CircleImageView, url: String?, show: Boolean) {
		// An empty url counts the same as null, so the fallback icon shows and no image load is
		// started.
		circularIcon.visibility = if (url.isNullOrEmpty().not()) View.VISIBLE else View.GONE
		icon.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE

		if (url.isNullOrEmpty()) {
			icon.setColorFilter(if (show) successColor else brandSecondaryColor)
		} else {
			loadImage(url, circularIcon, circularIcon.layoutParams.width, circularIcon.layoutParams.height)
		}
	}

	fun bindWidget(widget: Widget.CAConsecutiveMonthCircleWidget) {
		val data = widget.data
		val descriptionHtml = widget.descriptionHtml
		val context = itemView.context

		binding.apply {
			titleText.text = widget.title

			monthAchievedTitle.setTranslatedText(R.string.widget_consecutive_months_achieved, -1)
			loadDataToWebView(
				webView = descriptionWebView,
				webViewContainer = descriptionContainer,
				html = descriptionHtml,
				activity = activity,
				fullScreenWebViewContainer = fullscreenContainer
			)

			// Missing goal and result fall back to 0 so the text, bar and indicator still bind.
			val achievedGoal = data.summaryGoal ?: 0f
			val achievedValue = data.summaryResult ?: 0f
			monthAchievedValue.text = createPriceSpan(context, achievedValue, achievedGoal)

			// The unit part is appended only when it has visible text, so a blank unit adds
			// nothing after the value.
			createPriceWithUnitSpan(context, achievedValue, achievedGoal).run {
				if (isBlank().not()) {
					monthAchievedValue.append(this)
				}
			}

			updateProgressBar(monthAchievedProgressBar, achievedValue, achievedGoal, brandSecondaryColor)
			// The achieved icon url is used once the summary is achieved, and the plain one
			// otherwise; if the chosen url is null or empty, updateIcon shows the tinted fallback.
			updateIcon(monthAchievedIcon, circularIcon, if (data.summaryAchieved) data.summaryIconAchieved?.url else data.summaryIcon?.url, data.summaryAchieved)
			updateIndicator(monthAchievedCircleProgress, data.summaryAchieved, achievedValue)

			// The locale comes from the translation manager's locale string, not the device, so
			// the month name follows the app language.
			val locale = Locale(translationsManager.getLocale())
			val time = Calendar.getInstance().time
			// Produces a four-digit year, a dash and a two-digit month; an item matches only if
			// its date string is exactly this, otherwise the current-month values below all fall
			// back to false and 0.
			val yearMonth = SimpleDateFormat("yyyy-MM", locale).format(time)
			// The short month name is uppercased with the same locale so the casing rules match
			// the language.
			val monthShort = SimpleDateFormat("MMM", locale).format(time).uppercase(locale)
			val currentMonth = data.attributeItems?.firstOrNull { it.date == yearMonth }

			val monthGoalAchieved = currentMonth?.progressGoalAchieved ?: false
			val monthProgressGoal = currentMonth?.progressGoal ?: 0f
			val monthDataValue = currentMonth?.dataAttributeValue ?: 0f

			monthResultTitle.setTranslatedText(R.string.widget_current_month_result, -1)
			monthResultValue.text = createPriceSpan(context, monthDataValue, monthProgressGoal)

			createPriceWithUnitSpan(context, monthDataValue, monthProgressGoal).run {
				if (isBlank().not()) {
					monthResultValue.append(this)
				}
			}

			updateProgressBar(monthResultProgressBar, monthDataValue, monthProgressGoal, brandSecondaryColor)
			updateIndicator(monthResultCircleProgress, monthGoalAchieved, monthDataValue)

			monthResultText.text = monthShort
			monthResultText.setTextColor(if (monthGoalAchieved) successColor else brandSecondaryColor)

			headerText.setTextColor(brandSecondaryColor)
			arrowImage.setColorFilter(brandSecondaryColor)

			// Sets the open header state first; toggleHistory below then replaces it when history
			// is shown.
			if (data.showMonthsHistory) {
				headerText.text = hideLabel
				arrowImage.rotation = 180f
			} else {
				headerText.text = showLabel
			}

			participantsHeader.setOnClickListener { onToggleClicked(it) }
		}

		if (data.showMonthsHistory) {
			// Starts the history collapsed: the list fades out and becomes GONE, the arrow turns
			// back to 0, the show label is set and expanded becomes true, so the first tap opens
			// it.
			toggleHistory(false)
			binding.apply {
				// The header is made visible here; when history is off, it and the list are
				// hidden.
				participantsHeader.visibility = View.VISIBLE

				recycler.apply {
					layoutManager = LinearLayoutManager(itemView.context)
					adapter = participantsAdapter
				}

				// The whole attributeItems list, including the current month, feeds the history
				// list.
				participantsAdapter.submitList(data.attributeItems)
			}
		} else {
			binding.participantsHeader.visibility = View.GONE
			binding.recycler.visibility = View.GONE
		}
	}
}
