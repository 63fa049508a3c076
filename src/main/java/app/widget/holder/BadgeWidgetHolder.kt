/*
 * Binds a badge widget into a recycled list row. It fills the title, an earned-over-total count
 * and an optional HTML description, then shows the badges in a grid whose column count comes from
 * an integer resource. The grid adapter is created once per holder and given the new list on each
 * bind. Tapping the navigation view opens the badge list screen for the current user.
 */
package app.widget.holder

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.home.widgets.BadgeGridAdapter
import app.ui.binding.AchievementsBinding
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.bundleBadge.ui.BadgeListScreen
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

@Suppress("SpellCheckingInspection")
class BadgeWidgetHolder(
	itemView: View,
	private val fullscreenContainer: FrameLayout,
	private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

	private val binding = AchievementsBinding.bind(itemView)

	/**
	 * Read lazily from resources on first use, so later binds of the same holder reuse the string.
	 */
	private val separator: String by lazy {
		itemView.context.getString(R.string.point_separator)
	}

	/**
	 * Created once per holder and reused on every bind; getCurrentUserId() is read only on first
	 * access.
	 */
	private val adapter: BadgeGridAdapter by lazy {
		BadgeGridAdapter(getCurrentUserId(), activity.supportFragmentManager)
	}

	private fun onBadgeClicked(view: View?) {
		val intent = Intent(itemView.context, BadgeListScreen::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		// The current user id travels under the "user_id_extra" key.
		intent.putExtra("user_id_extra", getCurrentUserId())
		itemView.context.startActivity(intent)
	}

	fun bindWidget(widget: Widget.BadgeWidget) {
		val data = widget.data
		val descriptionHtml = widget.descriptionHtml
		// A null badge list returns before any view is touched, so title, count and grid keep
		// whatever this holder showed last.
		val badges = data.badges ?: return
		// With userBadgeCount 3 and badgesCount 10 this reads as the separator followed by "
		// 3/10".
		val badgeCount = "$separator ${data.userBadgeCount}/${data.badgesCount}"
		val spanCount = itemView.context.resources.getInteger(R.integer.widget_grid_row_item_count)

		binding.apply {
			achievementsTitle.text = widget.title
			achievementsCount.text = badgeCount

			if (descriptionHtml != null) {
				loadDataToWebView(
					webView = descriptionWebView,
					webViewContainer = descriptionContainer,
					html = descriptionHtml,
					activity = activity,
					fullScreenWebViewContainer = fullscreenContainer
				)
			}

			// A new layout manager is built on every bind, but the adapter below is the same lazy
			// instance each time.
			achievementsGrid.layoutManager = GridLayoutManager(itemView.context, spanCount)
			achievementsGrid.adapter = adapter
			adapter.submitList(badges)

			// Each bind replaces the previous listener on the navigation view.
			achievementsNavigation.setOnClickListener { onBadgeClicked(it) }
		}
	}
}
