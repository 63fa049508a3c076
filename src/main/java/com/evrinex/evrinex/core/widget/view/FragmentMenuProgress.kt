/*
 * Shows the progress menu as a list of widgets loaded by a view model injected from Koin and
 * started with the sidebar key. onCreateView builds everything only on its first call (inflate,
 * toolbar, list with image carousel, results collector, start) and later calls return the same
 * cached root. Loaded results hide the shimmer and fill the adapter, while errors show a long
 * toast. Widget detail clicks go through MenuNavigator with the nav controller of the activity's
 * host fragment.
 */
package com.evrinex.evrinex.core.widget.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.ProgressWidgetBinding
import navigation.MenuNavigator
import org.koin.android.ext.android.inject
import app.widget.state.ContactChannelsState
import app.ui.collectFlow
import app.widget.viewmodel.WidgetsViewModel
import app.home.widgets.WidgetAdapter
import app.home.widgets.bindImageCarousel

class FragmentMenuProgress : BaseFragment(R.layout.layout_fragment_progres) {

    private lateinit var binding: ProgressWidgetBinding

    private val navigator: MenuNavigator by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Looked up once in the activity's fragment manager by evrinex_navigation_parent; if no such
     * fragment exists this is null and navigation receives a null controller.
     */
    private val navController by lazy {
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(
            R.id.evrinex_navigation_parent
        )
        navHostFragment?.findNavController()
    }

    private val progressViewModel: WidgetsViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Created with the fragment rather than the view, so it lives as long as the cached binding.
     */
    private val menuAdapter: WidgetAdapter =
        WidgetAdapter(
            onWidgetDetailsClick = { destination, bundle ->
                navigator.navigateToDestination(destination, navController = navController, bundle = bundle)
            },
        )

    /**
     * Nothing here reassigns it, so isScreenViewEnabled stays true.
     */
    private var navigationEnabled = true

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.appBar.findViewById(R.id.toolbar)
        val navigationTitle: TranslatableTextView = binding.appBar.findViewById(R.id.navigation_title)
        val searchIcon: ImageView = binding.appBar.findViewById(R.id.search_icon)

        baseActivity.setSupportActionBar(toolbar)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        navigationTitle.setTextColor(ContextCompat.getColor(baseActivity, R.color.primary_text_color))

        navigationTitle.setTranslatedText(R.string.title_navigation_progress, -1)

        searchIcon.setOnClickListener {
            // Taps are ignored while the fragment is not visible, for example when it is hidden
            // behind another menu fragment.
            if (this.isVisible) {
                startActivity(Intent(baseActivity, GlobalSearchScreen::class.java))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding survives view destruction, so the setup, the collector and the start call
        // run once per fragment instance rather than once per view.
        if (!::binding.isInitialized) {
            binding = ProgressWidgetBinding.inflate(inflater, container, false)
            // The host activity must be HomeScreen; any other activity throws a ClassCastException
            // here.
            val screen = requireActivity() as HomeScreen

            setupToolbar()

            binding.widgetList.layoutManager = LinearLayoutManager(requireContext())
            binding.widgetList.adapter = menuAdapter.bindImageCarousel(screen)

            // Uses the fragment itself as lifecycle owner, matching the view that is built only
            // once.
            collectFlow(progressViewModel.results, this) {
                if (it is ContactChannelsState.Loaded) {
                    binding.shimmerContainer.visibility = View.GONE
                    menuAdapter.submitList(it.data)
                } else if (it is ContactChannelsState.Error) {
                    Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            progressViewModel.start("sidebar")
        }

        return binding.root
    }

    override val isScreenViewEnabled: Boolean
        get() = navigationEnabled
}
