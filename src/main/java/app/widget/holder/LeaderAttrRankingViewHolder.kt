/*
 * Binds a leader attribute ranking widget: fills a vertical leaderboard list from the widget's
 * data, sets the title, and loads the description HTML into a web view, handing over the activity
 * and the full-screen container.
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

class LeaderAttrRankingViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {

    private val binding = LeaderboardBinding.bind(itemView)

    fun bindAttrRankingWidget(widget: Widget.LeaderAttrRankingWidget) {
        val data = widget.data
        val description = widget.description

        // Differs from the plain ranking holder only by passing true as the adapter's last
        // argument; a fresh adapter replaces the old one on each bind.
        val adapter = LeaderboardAdapter(itemView.context, configurationsManager, true)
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
