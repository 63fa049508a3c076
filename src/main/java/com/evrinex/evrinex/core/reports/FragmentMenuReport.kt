/*
 * Shows a report screen that loads its tabs by page id or by slug, then shows either a tab strip
 * with a pager, when there are several tabs, or a single widget list. onCreateView inflates the
 * binding once and starts two flow collections. The tab state from ReportsViewModel picks the
 * layout and may call WidgetsViewModel.start with a location. The widget results then fill the
 * list and switch the loading and empty states. Screen-view logging waits for the first tab state
 * and adds the selected tab's title to the bundle. Widget clicks go to ReportsViewModel.navigate
 * and come back as navigation events, which MenuNavigator handles.
 */
package com.evrinex.evrinex.core.reports

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ui.callbacks.TabSelectedCallbacks
import com.avon.android.canada.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.core.report.model.ReportTab
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.MenuReportBinding
import app.ui.observeFlow as collectEvents
import app.ui.collectFlow
import app.ui.setShimmerActive
import navigation.MenuNavigator
import reports.ReportTabsAdapter
import reports.ReportTabsState
import reports.ReportsViewModel
import app.widget.state.ContactChannelsState
import app.widget.viewmodel.WidgetsViewModel
import app.home.widgets.WidgetAdapter
import app.home.widgets.bindImageCarousel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentMenuReport : BaseScreenFragment(R.layout.layout_fragment_menu_report) {
    private val menuNavigator: MenuNavigator
            by lazy(LazyThreadSafetyMode.NONE) {
                getKoin()
                    .get(MenuNavigator::class, null, null)
            }

    /**
     * Looks up the fragment registered as evrinex_navigation_parent in the activity's fragment
     * manager; when it is absent this stays null and MenuNavigator receives a null controller.
     */
    private val navController: NavController? by lazy {
        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.evrinex_navigation_parent)
        navHostFragment?.let {
            it.findNavController()
        }
    }

    private val widgetsViewModel: WidgetsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WidgetsViewModel>()
    }

    private val reportsViewModel: ReportsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ReportsViewModel>()
    }

    /**
     * The adapter is built with the fragment, but the lambda reads reportsViewModel only when a
     * widget is clicked, so the lazy view model is not resolved at construction.
     */
    private val widgetAdapter = WidgetAdapter(onWidgetDetailsClick = { destination, args ->
        reportsViewModel.navigate(destination, args)
    })

    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
            .get(
                ConfigurationsManager::class,
                null,
                null
            )
    }

    private lateinit var binding: MenuReportBinding
    private var selectedTab: ReportTab? = null
    private var reportTitle: String? = null
    /**
     * Backs isScreenViewEnabled; it stays false until the first tab state is collected, so earlier
     * screen-view attempts are suppressed.
     */
    private var screenViewReady = false
    /**
     * Set only when a title was available to log, so the tab-state collector logs at most one view
     * on its own; tab selections log regardless of this flag.
     */
    private var screenLogged = false

    val configuration: Configuration? by lazy {
        configurationsManager.getConfiguration()
    }

    /**
     * A configured color string wins over the brand_secondary resource; the fallback applies
     * whenever any link in the configuration chain is null.
     */
    val brandSecondaryColor: Int
            by lazy {
                configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
                    Color.parseColor(it)
                } ?: ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_secondary
                )
            }

    private val reportItem: NavigationItem.CustomReport? by lazy {
        arguments?.getParcelable(
            "custom_report_extra"
        )
    }

    private val reportsPageId
            by lazy { reportItem?.data?.reportsPageId }

    private val reportSlug
            by lazy { arguments?.getString("custom_report_slug_extra") }

    private val reportLocation
            by lazy { reportItem?.data?.location }

    override val isScreenViewEnabled: Boolean get() = screenViewReady

    /**
     * Ignores the passed screen name and logs under reportTitle; with no title nothing is logged
     * and screenLogged stays false, so a later tab state can try again.
     */
    override fun logScreenView(screen: String?) {
        reportTitle?.let { title ->
            super.logScreenView(title).also {
                screenLogged = true
            }
        }
    }

    protected fun setScreenViewReady(ready: Boolean) {
        screenViewReady = ready
    }

    /**
     * Adds the tab name only after a tab has been selected, so views logged before any selection
     * carry no tab parameter.
     */
    override fun createScreenBundle(screenName: String?): Bundle {
        return super.createScreenBundle(screenName).apply {
            selectedTab?.title?.let {
                putString(
                    InteractionParam.TAB_NAME.toFirebaseParam(),
                    it
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so inflation, listeners and both flow collectors
        // are set up only on the first call; the navigation-event collection below runs on every
        // call.
        if (!::binding.isInitialized) {
            binding = MenuReportBinding.inflate(inflater, container, false)

            // Missing arguments or a missing key both mean no up arrow, and the toolbar is then
            // left unconfigured.
            val useUpArrow = arguments?.getBoolean(
                "arrow_up_enabled_extra",
                false,
            ) ?: false
            reportTitle = reportItem?.title
            // The host must be HomeScreen; any other activity makes this cast throw
            // ClassCastException.
            val actionBarActivity = requireActivity() as HomeScreen

            if (useUpArrow) {
                binding.toolbar.configureToolbar(
                    actionBarActivity,
                    false,
                    brandSecondaryColor,
                    -1,
                )
            }
            binding.navigationTitle.text = reportTitle

            binding.searchIcon.setOnClickListener {
                startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
            }

            binding.widgetList.run {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = true
                adapter = widgetAdapter.bindImageCarousel(actionBarActivity)
            }
            // Starts in the loading state, with the list and the empty state hidden and the
            // shimmer running, until widgets or tabs arrive.
            updateVisibility(true, false)

            // Without a page id the tabs are loaded by slug; without either there is nothing to show
            reportsPageId?.let { reportsViewModel.getTabsById(it) }
                ?: reportsViewModel.getTabsBySlug(reportSlug ?: return null)

            collectFlow(reportsViewModel.tabsState, this) { result ->
                when (result) {
                    is ReportTabsState.TabsReceived -> {
                        // One tab uses the plain widget list; two or more switch to the pager,
                        // e.g. a payload of 3 tabs hides widgetList and shows tabs.
                        val multipleTabs = result.tabs.reportTabs.size > 1
                        // A title passed in the arguments takes precedence; the payload title
                        // fills in only when the argument had none.
                        reportTitle = reportTitle ?: result.tabs.title
                        binding.navigationTitle.text = reportTitle

                        binding.tabs.visibility = if (multipleTabs) View.VISIBLE else View.GONE
                        binding.widgetList.visibility =
                            if (multipleTabs) View.GONE else View.VISIBLE
                        if (multipleTabs) {
                            binding.shimmerViewContainer.visibility = View.GONE
                            val tabAdapter = ReportTabsAdapter(
                                childFragmentManager,
                                viewLifecycleOwner.lifecycle,
                                result.tabs.reportTabs,
                            )
                            binding.viewpager.adapter = tabAdapter
                            binding.viewpager.isSaveEnabled = false

                            binding.tabs.setTabTextColors(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.secondary_text_color
                                ),
                                brandSecondaryColor
                            )
                            binding.tabs.setSelectedTabIndicatorColor(brandSecondaryColor)
                            binding.tabs.addOnTabSelectedListener(object : TabSelectedCallbacks {

                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    // tab.position indexes the same reportTabs list that the
                                    // mediator uses for titles, so the stored tab matches the
                                    // label the user tapped.
                                    selectedTab = result.tabs.reportTabs[tab.position]
                                    logScreenViewIfEnabled()
                                }
                            })
                            // With 2 or 3 tabs the layout's default tab mode is kept; 4 or more
                            // become scrollable.
                            if (result.tabs.reportTabs.size > 3) {
                                binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                            }

                            TabLayoutMediator(
                                binding.tabs,
                                binding.viewpager
                            ) { tab, position ->
                                tab.text = result.tabs.reportTabs[position].title
                            }.attach()
                        } else {
                            // Location fallback order is argument location, then the first tab's
                            // location, then "sidebar"; e.g. no argument and tabs [A with location
                            // "x"] gives "x", and an empty tab list gives "sidebar".
                            val res = reportLocation ?: result.tabs.reportTabs.firstOrNull()
                                ?.location ?: "sidebar"
                            widgetsViewModel.start(res)
                        }
                    }

                    is ReportTabsState.Error -> showToast(result.message)
                    else -> {}
                }

                // Runs after every emission, including Error and unhandled states, so screen views
                // become enabled as soon as any tab state arrives.
                setScreenViewReady(true)
                if (!screenLogged) {
                    logScreenViewIfEnabled()
                }
            }

            collectFlow(widgetsViewModel.results, this) { result ->
                when (result) {
                    is ContactChannelsState.Loaded -> {
                        // An empty Loaded result stops the shimmer and shows the empty-state label
                        // instead of the list.
                        updateVisibility(false, result.widgets.isEmpty())
                        widgetAdapter.updateItems(result.widgets)
                    }

                    is ContactChannelsState.Error -> {
                        showToast(result.message)
                    }

                    else -> {}
                }
            }
        }

        // Each event is a destination and bundle pair produced by reportsViewModel.navigate from
        // widget clicks.
        collectEvents(reportsViewModel.navigationEvents, this) {
            menuNavigator.navigateToDestination(
                it.first,
                navController = navController,
                bundle = it.second
            )
        }

        return binding.rootView
    }

    /**
     * The list is visible only when it is neither loading nor empty; e.g. loading=true,
     * empty=false hides both the list and the empty state while the shimmer runs.
     */
    private fun updateVisibility(loading: Boolean, empty: Boolean) {
        binding.widgetList.visibility = if (loading || empty) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.setShimmerActive(loading)
        binding.emptyStateContainer.visibility = if (empty) View.VISIBLE else View.GONE
        binding.emptyStateLabel.setTranslatedText(
            R.string.label_no_reports_available,
            -1
        )
    }
}
