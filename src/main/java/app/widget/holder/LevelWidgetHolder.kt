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
		// Progress values below are percentages, so 0..100 maps to the full bar.
		binding.nextLevelProgressBar.max = 100
	}

	fun bindWidget(widget: Widget.LevelWidget) {
		val data = widget.data
		val descriptionHtml = widget.descriptionHtml
		val items = data.getLevels()

		binding.apply {
			levelTitle.text = data.getTitle()

			if (descriptionHtml != null) {
				loadDataToWebView(
					webView = descriptionWebView,
					webViewContainer = descriptionContainer,
					html = descriptionHtml,
					activity = activity,
					fullScreenWebViewContainer = fullscreenContainer
				)
			}

			// Without levels, nothing below is bound: titles, counts and the next-level bar keep
			// their previous values.
			items?.let {
				segmentedProgressBar.apply {
					val pbColors = IntArray(items.size)
					val pbProgresses = FloatArray(items.size)

					items.indices.forEach { i ->
						val item = items[i]
						// Color.parseColor throws IllegalArgumentException on a string it cannot
						// parse, which aborts the bind.
						pbColors[i] = Color.parseColor(item.getColor())
						pbProgresses[i] =
							if (item.getFinished()) 100f else item.getPercents()
					}

					setColors(pbColors)
					setProgresses(pbProgresses)

					// Mirror the bar for right-to-left languages
					if (LanguageHelper.isDeviceHebrew()) {
						setRTL(true)
						rotation = 180f
					}
				}

				topLevelTitle.text = data.topLevel?.getTitle()

				data.nextLevel?.let {
					val color = Color.parseColor(it.getColor())
					val drawable = ColorDrawableUtils.createRoundedLayerDrawable(color)

					nextLevelProgressBar.progressDrawable = drawable
					nextLevelTitle.setTextColor(color)
					nextLevelTitle.text = it.getTitle()
				}

				data.topLevelProgress?.let {
					val progressCount =
						"${it.getDone()}/${it.getEnd()} ${it.getTerm()}"
					topLevelProgressCount.text = progressCount
				}

				data.nextLevelProgress?.let {
					val progressCount =
						"${it.getDone()}/${it.getEnd()} ${it.getTerm()}"
					nextLevelProgressCount.text = progressCount
					nextLevelProgressBar.progress = it.getPercents()
				}
			}
		}
	}
}
