/*
 * Shows one report tab as a scrolling list of widgets. The tab comes from the fragment arguments;
 * it sets up the list and starts the widget view model at the tab's location. Observed results
 * then either hide the loading shimmer and fill the adapter, or show the error in a toast. Clicks
 * on widget details go to the view model owned by the parent fragment, which emits the navigation
 * event.
 */
package reports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.report.model.ReportTab
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.home.view.HomeScreen
import app.ui.binding.MenuReportBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.state.ContactChannelsState
import app.ui.observe
import app.widget.viewmodel.WidgetsViewModel
import app.home.widgets.WidgetAdapter
import app.home.widgets.bindImageCarousel

class ReportTabFragment : BaseScreenFragment(R.layout.layout_fragment_menu_report) {

    private val tabViewModel: WidgetsViewModel by viewModel()

    // Shared with the parent fragment that hosts the report tabs
    private val reportsViewModel: ReportsViewModel by lazy {
        // This is lazy because the parent fragment can only be looked up once this fragment is
        // attached, so it cannot run in the field initializer; requireParentFragment throws if
        // there is no parent.
        requireParentFragment().getViewModel<ReportsViewModel>()
    }
    /**
     * The adapter is built when the fragment is constructed, but it touches reportsViewModel only
     * when a click happens, so the lazy lookup above runs after attachment.
     */
    private val contentAdapter = WidgetAdapter(
        onWidgetDetailsClick = { destination: Class<*>, bundle: Bundle? ->
            reportsViewModel.navigate(destination, bundle)
        })

    private lateinit var binding: MenuReportBinding
    private val configurationsManager: ConfigurationsManager by inject()
    val configuration: Configuration? by lazy { configurationsManager.configuration }
    private val brandSecondaryColor: Int by lazy {
        // Only a missing value falls back to the brand_secondary resource; any configured string
        // is passed to Color.parseColor unchanged.
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: run {
            ContextCompat.getColor(requireContext(), R.color.brand_secondary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MenuReportBinding.bind(view)
        // The key must match the one ReportTabsAdapter writes. Without a tab here the list gets no
        // adapter and no load starts, but results below are still observed.
        arguments?.getParcelable<ReportTab>("report_tab_extra")?.let { tab ->
            val screen = requireActivity() as HomeScreen
            binding.appBarLayout.visibility = View.GONE
            binding.widgetList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = true
                adapter = contentAdapter.bindImageCarousel(screen)
            }
            tabViewModel.start(tab.location)
        }

        // Loaded hides the shimmer and replaces the list. Error only shows a toast and leaves the
        // shimmer visible. Any other state is ignored.
        tabViewModel.results.observe(viewLifecycleOwner) {
            when (it) {
                is ContactChannelsState.Loaded -> {
                    binding.shimmerViewContainer.visibility = View.GONE
                    contentAdapter.submitList(it.widgets)
                }
                is ContactChannelsState.Error -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

}
