/*
 * Binds a level widget: a segmented bar with one segment per level, plus top-level and next-level
 * titles with done/end counts. The next level's color tints both its progress bar and its title.
 * All of this sits inside a check for a non-null level list, so without levels only the title and
 * description are bound.
 */
package app.widget.holder

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.ColorDrawableUtils
import app.ui.binding.LevelDetailsBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import locale.util.LanguageHelper

@Suppress("SpellCheckingInspection")
class LevelWidgetHolder(
	itemView: View,
	private val fullscreenContainer: FrameLayout,
	private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

	private val binding = LevelDetailsBinding.bind(itemView)

	init {
		// Fixes the scale at 100, so the next level's percents value maps directly to the fill.
		binding.nextLevelProgressBar.max = 100
	}

	fun bindWidget(widget: Widget.LevelWidget) {
		val data = widget.data
		val descriptionHtml = widget.descriptionHtml
		val items = data.levels

		binding.apply {
			levelTitle.text = data.title

			if (descriptionHtml != null) {
				loadDataToWebView(
					webView = descriptionWebView,
					webViewContainer = descriptionContainer,
					html = descriptionHtml,
					activity = activity,
					fullScreenWebViewContainer = fullscreenContainer
				)
			}

			// A null level list skips the segmented bar and also every top-level and next-level
			// field below.
			items?.let {
				segmentedProgressBar.apply {
					val pbColors = IntArray(items.size)
					val pbProgresses = FloatArray(items.size)

					items.indices.forEach { i ->
						val item = items[i]
						// Color.parseColor throws IllegalArgumentException for a color string it
						// cannot parse, which would stop the bind.
						pbColors[i] = Color.parseColor(item.color)
						// A finished level fills its segment completely whatever its percents; for
						// example two levels, the first finished and the second at 40, give
						// progresses of 100 and 40.
						pbProgresses[i] =
							if (item.finished) 100f else item.percents.toFloat()
					}

					setColors(pbColors)
					setProgresses(pbProgresses)

					// Mirror the bar for right-to-left languages
					if (LanguageHelper.isDeviceHebrew()) {
						setRTL(true)
						// The 180 degree turn is applied together with setRTL only on this branch,
						// and nothing here resets them for other languages.
						rotation = 180f
					}
				}

				// A null top level sets the text to null, which clears it.
				topLevelTitle.text = data.topLevel?.title

				data.nextLevel?.let {
					val color = Color.parseColor(it.color)
					val drawable = ColorDrawableUtils.createRoundedLayerDrawable(color)

					nextLevelProgressBar.progressDrawable = drawable
					nextLevelTitle.setTextColor(color)
					nextLevelTitle.text = it.title
				}

				data.topLevelProgress?.let {
					val progressCount =
						"${it.done}/${it.end} ${it.term}"
					// For example done 3, end 5 and a term "points" show as "3/5 points".
					topLevelProgressCount.text = progressCount
				}

				data.nextLevelProgress?.let {
					val progressCount =
						"${it.done}/${it.end} ${it.term}"
					nextLevelProgressCount.text = progressCount
					// Expected in the 0 to 100 range set in init.
					nextLevelProgressBar.progress = it.percents
				}
			}
		}
	}
}
