/*
 * Shows a leaderboard's ranks in a paged list, starting either from a Leaderboard passed in the
 * intent or from an id whose leaderboard is fetched first. onCreate builds the adapter and list
 * once the leaderboard is known, then asks the view model for ranks. Collected flows append each
 * page of ranks under one header row. A new filter selection from the adapter resets
 * viewModel.page to 1 and reloads, while onDismiss asks for the next page. The adapter,
 * selectedFilters and viewModel.page are the state these paths share.
 */
package com.evrinex.evrinex.core.leaderboards.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.callbacks.DismissListener
import app.filter.callbacks.FilterListener
import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ui.binding.LeaderboardsScreenBinding
import leaderboard.items.LeaderboardRankItem
import leaderboard.items.toLeaderboardItems
import org.koin.android.ext.android.inject
import leaderboard.ui.adapter.LeaderboardFilterListener
import leaderboard.ui.adapter.LeaderboardRankAdapter
import app.ui.observeFlow as collectEvent
import app.ui.collectFlow
import app.leaderboard.viewmodel.LeaderboardDetailsViewModel

class LeaderboardDetailsScreen : BaseToolbarActivity(), FilterListener, LeaderboardFilterListener,
    DismissListener {

    private lateinit var binding: LeaderboardsScreenBinding
    /**
     * Set from the parcelled leaderboard or from the id extra, and used as the id whenever
     * leaderboard is null.
     */
    private lateinit var leaderboardId: String
    /**
     * Must be assigned before any ranks arrive, because the ranks collector reads it.
     */
    private lateinit var leaderboardType: Leaderboard.LeaderboardType

    val viewModel: LeaderboardDetailsViewModel by inject()

    /**
     * Null until setupAdapter runs, so every adapter?. call before that does nothing.
     */
    private var adapter: LeaderboardRankAdapter? = null
    private var backArrowVisible = true
    var selectedFilters: ArrayList<String>? = null
        private set
    private var leaderboard: Leaderboard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeaderboardsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (intent.extras ?: return).run {
            when {
                // A full Leaderboard lets ranks load at once; with only an id, the leaderboardData
                // collector finishes the setup.
                containsKey("leaderboard_extra") -> {
                    val currentLeaderboard = getParcelable<Leaderboard>("leaderboard_extra") ?: return
                    leaderboard = currentLeaderboard
                    leaderboardId = currentLeaderboard.id ?: return
                    leaderboardType = currentLeaderboard.leaderboardType ?: return
                    setupAdapter(currentLeaderboard)
                    setupRecycler(currentLeaderboard)
                    viewModel.loadRanks(
                        id = leaderboard?.id ?: leaderboardId,
                        filters = selectedFilters.orEmpty(),
                        page = viewModel.page
                    )
                }

                else -> {
                    leaderboardId = getString("leaderboard_id_extra") ?: return
                    viewModel.loadLeaderboard(leaderboardId)
                }
            }
        }
        collectFlow(viewModel.ranksData, this) { data ->
            binding.loader.visibility = View.GONE
            binding.loader.stopShimmer()

            // Copies what is shown so each page is appended to the earlier ones rather than
            // replacing them.
            val currentList = ArrayList(adapter?.currentList)

            // Dropped before appending so an old placeholder row does not end up between pages.
            currentList.remove(LeaderboardRankItem.PlaceholderItem)

            // Adds the header at index 0 only when an equal header is not already listed, so later
            // pages add no second header.
            if (!currentList.contains(LeaderboardRankItem.HeaderItem(leaderboard))) {
                currentList.add(0, LeaderboardRankItem.HeaderItem(leaderboard))
            }

            currentList.addAll(toLeaderboardItems(data, leaderboardType, data.isNotEmpty()))

            // Any empty page shows the empty-state texts, yet the list is still made visible
            // below.
            if (data.isEmpty()) {
                binding.emptyStateContainer.visibility = View.VISIBLE
                binding.emptyTitle.setTranslatedText(R.string.feed_list_no_feed_title, -1)
                binding.emptySubtitle.setTranslatedText(R.string.feed_list_no_feed_message, -1)
            }

            binding.leaderboardsList.visibility = View.VISIBLE
            adapter?.submitList(currentList)
        }
        collectFlow(viewModel.leaderboardData, this) { leaderboardData ->
            leaderboard = leaderboardData
            // A leaderboard without a type ends this emission, so no adapter is built and no ranks
            // are requested.
            leaderboardType = leaderboardData.leaderboardType ?: return@collectFlow

            setupAdapter(leaderboardData)
            setupRecycler(leaderboardData)
            onDataLoaded()

            viewModel.loadRanks(
                id = leaderboard?.id ?: leaderboardId,
                filters = selectedFilters.orEmpty(),
                page = viewModel.page
            )
        }
        collectFlow(viewModel.errorMessage, this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
        // Only removes the placeholder row and leaves the loaded ranks as they are.
        collectEvent(viewModel.refreshEvent, this) {
            val currentList = ArrayList(adapter?.currentList)
            currentList.remove(LeaderboardRankItem.PlaceholderItem)
            adapter?.submitList(currentList)
        }
    }

    /**
     * Screen views are logged while backArrowVisible is true, which is its starting value.
     */
    override fun isScreenViewEnabled() = backArrowVisible

    override fun logScreenView(title: String?) {
        // Names the screen from title and id, e.g. title "Weekly" and id "42" give "Weekly (42)";
        // nothing is logged while leaderboard is null.
        leaderboard?.let { leaderboard -> super.logScreenView("${leaderboard.title} (${leaderboard.id})") }
    }

    override fun setSelectedFilters(filters: List<String>) {
        // An empty selection becomes null, so the adapter's rows carry null rather than an empty
        // list when no filter is applied.
        this.selectedFilters = ArrayList(filters).takeUnless { it.isNullOrEmpty() }
        adapter?.setFilters(selectedFilters)
        // Keep only the header item while the filtered ranks are reloaded
        adapter?.submitList(mutableListOf(adapter?.currentList?.get(0)))
        binding.emptyStateContainer.visibility = View.GONE
        binding.leaderboardsList.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
        binding.loader.startShimmer()
        // Filtered results start over, so paging restarts at 1 before the reload.
        viewModel.page = 1
        viewModel.loadRanks(
            id = leaderboard?.id ?: leaderboardId,
            filters = selectedFilters.orEmpty(),
            page = viewModel.page
        )
    }

    override fun onFiltersChanged(filters: List<CommonListFilterItem>) {
        // Passes the filter items on to the header row's listener.
        adapter?.getHeaderListener()?.onFiltersChanged(filters)
    }

    // Loads the next page of ranks
    override fun onDismiss() {
        val id = leaderboard?.id ?: leaderboardId
        val filters = selectedFilters
        // The page grows before the request, e.g. from 1 to 2, so page 2 is loaded next.
        viewModel.page++
        viewModel.loadRanks(id, filters.orEmpty(), viewModel.page)
    }

    // The screen view is logged once the leaderboard, whose title names it, has arrived.
    private fun onDataLoaded() {
        if (isScreenViewEnabled()) logScreenView()
    }

    private fun setupAdapter(leaderboardData: Leaderboard) {
        // Without an id or type no adapter is created and the adapter field keeps its earlier
        // value.
        val leaderboardId = leaderboardData.id ?: return
        val leaderboardType = leaderboardData.leaderboardType ?: return
        val rankExtra = RankExtra(
            currentUserRank = leaderboardData.currentUserRank,
            leaderboardId = leaderboardId,
            leaderboardType = leaderboardType
        )
        // This screen is both the filter listener and the next-page listener, which ties the
        // adapter to setSelectedFilters and onDismiss.
        adapter = LeaderboardRankAdapter(rankExtra = rankExtra,
            styleUtils = styleProvider,
            onProfileClick = { id ->
                val intent = Intent(this, ProfileScreen::class.java)
                intent.putExtra("user_id_extra", id)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            },
            highlightCurrentUser = true,
            leaderboard = this.leaderboard, fragmentManager = supportFragmentManager,
            filterListener = this,
            nextPageListener = this
        )
    }

    private fun setupRecycler(leaderboardData: Leaderboard) {
        // The shimmer started below keeps running until the first ranks arrive.
        setupToolbar(binding.toolbar, false)

        binding.navigationTitle.text = leaderboardData.leaderboardTitle
        binding.loader.startShimmer()

        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        // With nested scrolling off, the list does not pass its scrolling on to a scrolling
        // parent.
        binding.leaderboardsList.isNestedScrollingEnabled = false
        binding.leaderboardsList.layoutManager = layoutManager
        binding.leaderboardsList.adapter = adapter
    }
}
