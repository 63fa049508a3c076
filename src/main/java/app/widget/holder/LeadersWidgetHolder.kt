/*
 * Binds a leaderboard widget: the title, an optional HTML description taken from the widget data,
 * and the leaders in a vertical list. Tapping the navigation view opens the leaderboard details
 * screen for the bound widget's leaderboard.
 */
package app.widget.holder

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.LeadersAdapter
import app.ui.binding.LeaderboardDetailBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.core.widget.model.WidgetData
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class LeadersWidgetHolder(
	itemView: View,
	private val activity: AppCompatActivity,
	private val fullscreenContainer: FrameLayout
) : ChannelViewHolder(itemView) {

	private val binding = LeaderboardDetailBinding.bind(itemView)

	private fun onLeaderboardClicked(widgetData: WidgetData.LeadersWidgetData, view: View?) {
		val leaderboardId = widgetData.leaderboardId
		val intent = Intent(itemView.context, LeaderboardDetailsScreen::class.java)
		// The id is sent as a string under "leaderboard_id_extra", whatever its type in the data.
		intent.putExtra("leaderboard_id_extra", leaderboardId.toString())
		itemView.context.startActivity(intent)
	}

	fun bindWidget(widget: Widget.LeadersWidget) {
		val data = widget.data
		// Unlike the other widgets, the description here comes from the data object, not from
		// widget.descriptionHtml.
		val description = data.description

		binding.apply {
			leaderboardTitle.text = widget.title

			if (description != null) {
				loadDataToWebView(
					webView = descriptionWebView,
					webViewContainer = descriptionContainer,
					html = description,
					activity = activity,
					fullScreenWebViewContainer = fullscreenContainer
				)
			}

			// A new adapter and layout manager are created on every bind, so nothing from a
			// previous bind's list is reused.
			val adapter = LeadersAdapter()
			leaderboardList.layoutManager = LinearLayoutManager(itemView.context)
			// With nested scrolling off, flings inside the list are passed to the enclosing
			// scrolling container instead of being handled by the list.
			leaderboardList.isNestedScrollingEnabled = false
			leaderboardList.adapter = adapter
			adapter.submitList(data.leaderboardData)

			// The listener captures this bind's data, so a recycled holder opens the leaderboard
			// it currently shows.
			leaderboardNavigation.setOnClickListener { onLeaderboardClicked(data, it) }
		}
	}
}
