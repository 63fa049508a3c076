/*
 * Builds the home tab from three sources. The activity's current user supplies the greeting, the
 * avatar and the profile link. The profile from homeViewModel fills the KPI row, and
 * widgetsViewModel supplies the banner list, requested each time the view is created. The grouped
 * task list is a child fragment placed in the page container only on a fresh start. The host
 * activity must be a HomeScreen for the banner carousel cast.
 */
package com.evrinex.evrinex.core.task.view.ui.list

import app.home.widgets.bindImageCarousel
import app.ui.DeepLinkHandler
import com.evrinex.evrinex.core.home.view.HomeScreen
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.HomeViewModel
import app.home.widgets.WidgetAdapter
import app.task.grouped.TaskGroupedFragment
import app.ui.binding.HomeLayoutBinding
import app.widget.viewmodel.WidgetsViewModel
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.ncenter.view.NCenterScreen
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.state.ContactChannelsState

/**
 * The home tab: the signed-in user's name and avatar, the homepage banner widgets, shortcuts to the
 * notification centre and search, and the grouped task programs below them.
 */
class FragmentMenuTask : BaseFragment(R.layout.layout_fragment_menu_task) {

    private lateinit var binding: HomeLayoutBinding

    private val widgetsViewModel: WidgetsViewModel by viewModel()

    /**
     * Scoped to the host activity, so this fragment observes the same profile instance the
     * activity holds.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()

    private val bannerAdapter = WidgetAdapter()

    override val isScreenViewEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HomeLayoutBinding.bind(view)

        val user = baseActivity?.userManager?.currentUser
        binding.helloText.text = user?.firstName.orEmpty()
        // A missing or blank avatar leaves the image view as it is.
        user?.avatar?.takeIf { it.isNotBlank() }?.let {
            Picasso.get().load(it).into(binding.userAvatar)
        }
        // The points, tasks and badges row shows the profile's header KPIs, as the profile's header
        // does; without any it stays hidden.
        homeViewModel.profile.observe(viewLifecycleOwner) { profile ->
            val kpi = profile.headerKpi.orEmpty()
            // The row shows only for one to three KPIs; with four or more, the whole row hides.
            // For example, with two KPIs the first two blocks show their values and the third is
            // hidden.
            binding.userProgressLayout.isVisible = kpi.size in 1..3
            listOf(binding.firstBlock to R.id.first_count, binding.secondBlock to R.id.second_count, binding.thirdBlock to R.id.third_count)
                .forEachIndexed { index, (block, count) ->
                    block.isVisible = index < kpi.size
                    // getOrNull sets unused blocks' text to null, so values from an earlier,
                    // longer list do not remain.
                    block.findViewById<TextView>(count).text = kpi.getOrNull(index)?.value
                }
        }
        binding.userProfileContainer.setOnClickListener {
            // Without a current user, the profile screen receives id 0.
            startActivity(Intent(requireContext(), ProfileScreen::class.java).putExtra("user_id_extra", user?.id ?: 0))
        }
        binding.iconNotificationsContainer.setOnClickListener {
            startActivity(Intent(requireContext(), NCenterScreen::class.java))
        }
        binding.iconSearchContainer.setOnClickListener {
            startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
        }

        binding.banner.layoutManager = LinearLayoutManager(requireContext())
        binding.banner.adapter = bannerAdapter.bindImageCarousel(requireActivity() as HomeScreen).apply {
            // A banner's action is a link: the app opens it as it opens any in-app link.
            onBannerClicked = { DeepLinkHandler(requireContext()).navigateTo(it) }
            // Observers handed over by the carousel are tied to the view's lifecycle, so they stop
            // with the view rather than with the fragment.
            onLifecycleReady = { viewLifecycleOwner.lifecycle.addObserver(it) }
        }
        widgetsViewModel.results.observe(viewLifecycleOwner) { state ->
            binding.shimmerViewContainer.visibility = View.GONE
            when (state) {
                is ContactChannelsState.Loaded -> bannerAdapter.submitList(state.data)
                is ContactChannelsState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        widgetsViewModel.getBanner()

        // A restored child fragment manager already holds the task fragment; replacing it again
        // would drop the restored instance and its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.page_container, TaskGroupedFragment())
                .commit()
        }
    }
}
