/*
 * Lists the user's leaderboards page by page through the leaderboards view model. The fragment
 * keeps its own list of rows and appends each new page from leaderboardsData as points or rank
 * rows. A trailing loader row stays in place while the last page had entries. When the adapter
 * reports the loader, the view model's page counter is raised and the next page is requested. The
 * row list outlives the view, so a view rebuilt over existing rows does not reload page 1.
 */
package com.evrinex.evrinex.core.leaderboards.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.callbacks.DismissListener
import app.leaderboard.viewmodel.LeaderboardsViewModel
import app.ui.binding.LeaderboardsMenuBinding
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import leaderboard.items.LeaderboardItem
import leaderboard.ui.adapter.LeaderboardAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The leaderboards tab: every leaderboard of the user, a page at a time, with a loader row at the
 * end that asks for the next page; a tapped participant opens their profile.
 */
class FragmentMenuLeaderboards : BaseFragment(R.layout.layout_fragment_menu_leaderboards) {

    private lateinit var binding: LeaderboardsMenuBinding

    private val viewModel: LeaderboardsViewModel by viewModel()

    /**
     * Lives as long as the fragment, not its view. Every submit passes a fresh copy (toList), so
     * the adapter compares a new list with the old one.
     */
    private val items = mutableListOf<LeaderboardItem>()

    /**
     * Identity of the last page appended. LiveData redelivers its current value to each new
     * observer, and this check keeps such a redelivery from appending the same page twice.
     */
    private var lastPage: Any? = null

    private val adapter by lazy {
        LeaderboardAdapter(
            onNextPageListener = object : DismissListener {
                override fun onDismiss() {
                    // The counter is raised before the load, so the request uses the new number;
                    // for example, after page 1 this asks for page 2.
                    viewModel.page++
                    viewModel.loadLeaderboards(viewModel.page)
                }
            },
            onProfileClick = { viewModel.openProfile(it) }
        )
    }

    override val isScreenViewEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LeaderboardsMenuBinding.bind(view)
        baseActivity?.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.searchIcon.setOnClickListener {
            startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
        }
        binding.leaderboardsList.layoutManager = LinearLayoutManager(requireContext())
        binding.leaderboardsList.adapter = adapter

        viewModel.leaderboardsData.observe(viewLifecycleOwner) { page ->
            binding.loader.rootContainer.visibility = View.GONE
            // Same page object as before: nothing is appended, only the empty state and the list
            // are refreshed.
            if (page === lastPage) {
                binding.emptyStateContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(items.toList())
                return@observe
            }
            lastPage = page
            // The loader is removed before the new rows are added and added back after them, so it
            // always ends up last. An empty page leaves no loader, which stops further paging.
            items.remove(LeaderboardItem.Loader)
            page.forEach { leaderboard ->
                items.add(
                    if (leaderboard.leaderboardType == Leaderboard.LeaderboardType.TYPE_POINTS) LeaderboardItem.Points(leaderboard)
                    else LeaderboardItem.Rank(leaderboard)
                )
            }
            if (page.isNotEmpty()) items.add(LeaderboardItem.Loader)
            binding.emptyStateContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(items.toList())
        }
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Drops the loader row without adding rows, so this list asks for no further page.
            items.remove(LeaderboardItem.Loader)
            adapter.submitList(items.toList())
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.loader.rootContainer.visibility = View.GONE
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.profileIdEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), ProfileScreen::class.java).putExtra("user_id_extra", it))
        }

        // Loads only when no rows are held yet, resetting the counter so paging starts again at
        // page 1.
        if (items.isEmpty()) {
            viewModel.page = 1
            viewModel.loadLeaderboards(1)
        }
    }
}
