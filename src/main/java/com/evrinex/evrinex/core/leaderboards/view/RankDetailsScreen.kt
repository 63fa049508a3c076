/*
 * Shows the list of leaderboard positions for one selected rank, read from a RankExtra in the
 * launching intent, and loads it page by page through RankDetailsViewModel. onCreate sets up the
 * views, registers observers on the view model's LiveData and requests the current page. The
 * adapter gets this activity as its DismissListener, so its onDismiss callback asks for the
 * following page. Each delivered page is appended to the adapter's list, and the shimmer loader
 * and loader row are removed.
 */
package com.evrinex.evrinex.core.leaderboards.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.callbacks.DismissListener
import app.leaderboard.viewmodel.RankDetailsViewModel
import app.ui.binding.RankDetailsBinding
import app.ui.observeData
import app.ui.observeEvent
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import leaderboard.items.LeaderboardPositionItem
import leaderboard.items.toPositionItems
import leaderboard.ui.adapter.LeaderboardPositionAdapter
import org.koin.android.ext.android.get

class RankDetailsScreen : BaseToolbarActivity(),
    DismissListener {

    /**
     * Resolved from Koin on first use. NONE mode does no locking, so this relies on being read
     * from one thread only.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<RankDetailsViewModel>() }
    private lateinit var binding: RankDetailsBinding
    private lateinit var positionsAdapter: LeaderboardPositionAdapter
    /**
     * Set in onCreate before any other use; if the extra is missing, it stays unset.
     */
    private lateinit var multipleRankExtra: RankExtra
    private lateinit var selectedRank: Rank
    private var communityFilters: List<String>? = null

    // Requests the next page of positions.
    override fun onDismiss() {
        // The prefix increment stores the new page in the view model before the call. For example,
        // page 1 is sent as 2 and page then stays 2.
        viewModel.loadPositions(
            multipleRankExtra.leaderboardId,
            selectedRank.rank,
            communityFilters.orEmpty(),
            ++viewModel.page
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RankDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An early return leaves only the inflated layout: no toolbar, adapter, observers or load
        // are set up.
        multipleRankExtra =
            intent.getParcelableExtra("multiple_rank_extra") ?: return
        selectedRank = multipleRankExtra.selectedRank ?: return
        communityFilters = multipleRankExtra.communityFilters
        positionsAdapter = LeaderboardPositionAdapter(
            styleProvider,
            multipleRankExtra,
            this
        )
        setupToolbar(binding.toolbar, false)
        binding.navigationTitle.text = selectedRank.rank.toString()
        binding.loader.startShimmer()
        // The adapter is attached before the observers, so the first delivered page has a list to
        // land in.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.participantsList.run {
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter = positionsAdapter
        }
        viewModel.positionsData.observeData(this) { positions ->
            binding.loader.visibility = View.GONE
            binding.loader.stopShimmer()
            // Pages accumulate. The copy gives submitList a new list instance, the loader row
            // is dropped, and the new positions are appended after the ones already shown.
            val filteredItems = positionsAdapter.currentList.toMutableList()
            filteredItems.remove(LeaderboardPositionItem.Loader)
            filteredItems.addAll(toPositionItems(positions, multipleRankExtra.leaderboardType))
            positionsAdapter.submitList(filteredItems)
        }
        // Each error message is shown as a short toast; the list and loader are left as they are.
        viewModel.errorMessage.observeData(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
        viewModel.refreshEvent.observeEvent(this) {
            // A refresh only drops the loader row. It neither reloads nor resets the page.
            val filteredItems = positionsAdapter.currentList.toMutableList()
            filteredItems.remove(LeaderboardPositionItem.Loader)
            positionsAdapter.submitList(filteredItems)
        }
        // The first request sends the current page as it is, while later requests go through
        // onDismiss and increment it first.
        viewModel.loadPositions(
            multipleRankExtra.leaderboardId,
            selectedRank.rank,
            communityFilters.orEmpty(),
            viewModel.page
        )
    }
}
