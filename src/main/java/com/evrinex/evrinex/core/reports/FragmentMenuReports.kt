/*
 * Shows a reports menu whose content depends on the NavigationItem.ReportsItem passed under
 * "reports_extra". When the item has children, they are listed directly through a
 * ShareItemPresenter. When it has none, the screen asks WidgetsViewModel for "metric" widgets and
 * shows them through a WidgetAdapter carousel. showState keeps the list, shimmer and empty-state
 * views consistent, and the results observer ends the loading state once a Loaded or Error state
 * arrives. Taps in either adapter go through MenuNavigator with the NavController of the
 * activity's evrinex_navigation_parent fragment.
 */
package com.evrinex.evrinex.core.reports

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.WidgetAdapter
import app.home.widgets.bindImageCarousel
import app.ui.binding.ReportsListBinding
import app.ui.observeData
import app.ui.setShimmerActive
import app.widget.viewmodel.WidgetsViewModel
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.common.view.ui.setShimmerVisible
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import navigation.MenuNavigator
import navigation.toCommonMenuItem
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import share.ShareItemPresenter
import app.widget.state.ContactChannelsState

class FragmentMenuReports : BaseScreenFragment(R.layout.layout_fragment_menu_reports) {

    private lateinit var binding: ReportsListBinding

    private val navigator: MenuNavigator by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MenuNavigator>(null, null)
    }
    /**
     * This is looked up on first use from the activity's fragment manager rather than this
     * fragment's own, so navigation runs through the parent host; it stays null when no fragment
     * has that id, and both adapters pass that null on to the navigator.
     */
    private val navController: NavController? by lazy {
        val fragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.evrinex_navigation_parent)
        fragment?.let { it.findNavController() }
    }
    private val widgetsViewModel: WidgetsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WidgetsViewModel>()
    }
    /**
     * Report children open embedded, with the up arrow back to this list.
     */
    private val reportsAdapter = ShareItemPresenter { menuItem ->
        navigator.navigateToMenuItem(
            menuItem.toCommonMenuItem(
                opensEmbedded = true
            ), navController
        )
    }
    /**
     * Only the widget path in onViewCreated uses this adapter; detail clicks forward the
     * destination and bundle unchanged to the navigator.
     */
    private val widgetAdapter = WidgetAdapter(
        onWidgetDetailsClick = { destination, bundle ->
            navigator.navigateToDestination(destination, navController = navController, bundle = bundle)
        }
    )

    override val isScreenViewEnabled: Boolean = true

    /**
     * Loading takes precedence for the list: showState(true, false) hides the list and runs the
     * shimmer, showState(false, true) hides the list and shows the empty container, and only
     * (false, false) shows the list.
     */
    private fun showState(isLoading: Boolean, isEmpty: Boolean) {
        binding.reportsList.visibility = if(isLoading || isEmpty) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.setShimmerActive(isLoading)
        binding.emptyStateContainer.visibility = if(isEmpty) View.VISIBLE else View.GONE
        // The empty label text is reapplied on every call, even while its container is hidden.
        binding.emptyStateLabel.setTranslatedText(R.string.label_no_reports_available, -1)
    }

    private fun openGlobalSearch(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReportsListBinding.bind(view)
        // Without this argument nothing inside the let is set up, but the results observer below
        // is still registered.
        val menuItem = arguments?.getParcelable<NavigationItem.ReportsItem?>("reports_extra")
        menuItem?.let { item ->
            binding.navigationTitle.text = item.title
            binding.searchIcon.setOnClickListener { openGlobalSearch(it) }
            binding.reportsList.layoutManager = LinearLayoutManager(requireContext())
            // Null or empty children select the widget path; the host activity must be a
            // HomeScreen for the carousel binding, and the loading state is shown before the
            // request starts so the shimmer covers the wait.
            if(item.children.isNullOrEmpty()) {
                (requireActivity() as HomeScreen).let {
                    showState(isLoading = true, isEmpty = false)
                    binding.reportsList.adapter = widgetAdapter.bindImageCarousel(it)
                    widgetsViewModel.start("metric")
                }
            }else {
                // Children are known up front, so the list is shown immediately with no loading
                // state.
                showState(isLoading = false, isEmpty = false)
                binding.reportsList.adapter = reportsAdapter
                reportsAdapter.setItems(item.children)
            }
        }
        // The observer is registered for the view's lifecycle whichever path was taken. Any result
        // first hides the shimmer, and an Error only shows a toast while leaving visibility
        // unchanged. A Loaded result with zero widgets gives list GONE and empty container
        // VISIBLE.
        widgetsViewModel.results.observeData(viewLifecycleOwner) { result ->
            binding.shimmerViewContainer.setShimmerVisible(false)
            when (result) {
                is ContactChannelsState.Error -> {
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                }
                is ContactChannelsState.Loaded -> {
                    showState(isLoading = false, isEmpty = result.data.isEmpty())
                    widgetAdapter.submitList(result.data)
                }
                else -> Unit
            }
        }
    }
}
