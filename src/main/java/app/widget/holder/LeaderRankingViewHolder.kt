/*
 * Binds a leader ranking widget: builds a vertical list of leaderboard rows from the widget's
 * data, sets the title, and loads the description HTML into a web view with the activity and the
 * full-screen container.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.LeaderboardAdapter
import app.ui.binding.LeaderboardBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class LeaderRankingViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    private val binding = LeaderboardBinding.bind(itemView)

    fun bindRankingWidget(widget: Widget.LeaderRankingWidget) {
        val data = widget.data
        val description = widget.description

        // Passing false as the last adapter argument is what sets this holder apart from the
        // attribute ranking one; each bind creates a new adapter.
        val adapter = LeaderboardAdapter(itemView.context, configurationsManager, false)
        binding.leaderboardList.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.leaderboardList.adapter = adapter
        adapter.submitList(data.leaderboardData)
        binding.title.text = widget.title
        loadDataToWebView(
            binding.descriptionWebView,
            html = description,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer
        )
    }
}
