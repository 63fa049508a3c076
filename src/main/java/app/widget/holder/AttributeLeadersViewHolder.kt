/*
 * Binds an attribute leaders widget: sets its title, shows an HTML description when one is
 * present, fills a nested list of leaders, and opens the leaderboard details screen when the
 * navigation control is tapped.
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

class AttributeLeadersViewHolder(
    itemView: View,
    private val activity: AppCompatActivity,
    private val fullscreenContainer: FrameLayout
) : ChannelViewHolder(itemView) {

    private val binding = LeaderboardDetailBinding.bind(itemView)

    /**
     * Starts the details activity from the item view's context, passing the leaderboard id
     * converted to a string in the leaderboard_id_extra extra.
     */
    private fun AttributeLeadersViewHolder.openLeaderboardDetails(
        widgetData: WidgetData.AttributeLeadersWidgetData,
        viewHolder: AttributeLeadersViewHolder,
        it: View?
    ) {
        val leaderboardId = widgetData.leaderboardId
        val intent = Intent(viewHolder.itemView.context, LeaderboardDetailsScreen::class.java)
        intent.putExtra("leaderboard_id_extra", leaderboardId.toString())
        viewHolder.itemView.context.startActivity(intent)
    }

    fun bindAttributeLeaders(widget: Widget.AttributeLeadersWidget) {
        val widgetData = widget.data
        val description = widgetData.description

        binding.leaderboardTitle.text = widget.title
        if (description != null) {
            loadDataToWebView(
                binding.descriptionWebView,
                binding.descriptionContainer,
                description,
                activity,
                fullscreenContainer
            )
        }
        // A new adapter and layout manager are created on every bind; nested scrolling is turned
        // off so the list does not scroll on its own inside the scrolling parent.
        val adapter = LeadersAdapter(false)
        binding.leaderboardList.layoutManager = LinearLayoutManager(itemView.context)
        binding.leaderboardList.isNestedScrollingEnabled = false
        binding.leaderboardList.adapter = adapter
        adapter.submitList(widgetData.leaderboardData)

        // The listener captures this bind's widget data, so a recycled holder opens the
        // leaderboard it was last bound to.
        binding.leaderboardNavigation.setOnClickListener {
            openLeaderboardDetails(widgetData, this, it)
        }
    }
}
