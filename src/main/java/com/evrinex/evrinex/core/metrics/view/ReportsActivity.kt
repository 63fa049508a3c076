/*
 * Shows a list of widgets that WidgetsViewModel loads for a location named in the launching
 * intent, with the intent's title as the heading. onCreate wires the toolbar, the adapter and the
 * search button, then observes the view model's results before calling start. A loaded state puts
 * a description row first and the fetched widgets after it. An error state shows a toast.
 */
package com.evrinex.evrinex.core.metrics.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.WidgetAdapter as ReportsAdapter
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.entity.NavigationArgs
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.widget.viewmodel.WidgetsViewModel
import app.ui.binding.ActivityReportsBinding
import app.ui.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.state.ContactChannelsState as ReportsUiState

class ReportsActivity : BaseToolbarActivity() {

    private val viewModel by viewModel<WidgetsViewModel>()
    /**
     * Read once, on first use. When the extra is missing this is null, so the title becomes
     * "Reports", the location becomes "sidebar" and the description row gets null text.
     */
    private val navigationArgs by lazy { intent.getParcelableExtra<NavigationArgs>("reports_extra_args") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ReportsAdapter()
        setupToolbar(binding.toolbar, false)
        adapter.activity = this
        adapter.fullscreenContainer = binding.webViewFullScreen
        binding.title.text = navigationArgs?.title ?: "Reports"
        binding.searchButton.setOnClickListener { onSearchClicked(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.adapter = adapter
        viewModel.results.observeState(this) { state ->
            when (state) {
                is ReportsUiState.Loaded -> {
                    // The shimmer is hidden only on a loaded state, so after an error it stays
                    // visible under the toast.
                    binding.shimmerViewContainer.visibility = View.GONE
                    val items = mutableListOf<Widget>()
                    // The description row always comes first, so three fetched widgets give four
                    // rows.
                    items.add(Widget.Description(null, null, navigationArgs?.description))
                    items.addAll(state.data)
                    adapter.submitList(items)
                }
                is ReportsUiState.Error -> Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }

        val widgetLocation = navigationArgs?.widgetLocation ?: "sidebar"

        viewModel.start(widgetLocation)
    }

    private fun onSearchClicked(view: View) {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

}
