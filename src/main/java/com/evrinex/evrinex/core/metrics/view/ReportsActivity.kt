package com.evrinex.evrinex.core.metrics.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import b8.ReportsAdapter
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.entity.NavigationArgs
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen
import reports.ReportsViewModel
import h8.ActivityReportsBinding
import app.ui.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import z7.ReportsUiState

class ReportsActivity : BaseToolbarActivity() {

    private val viewModel by viewModel<ReportsViewModel>()
    private val navigationArgs by lazy { intent.getParcelableExtra<NavigationArgs>("reports_extra_args") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ReportsAdapter()
        setupToolbar(binding.toolbar, false)
        adapter.setActivity(this)
        adapter.setFullScreenContainer(binding.webViewFullScreen)
        binding.title.text = navigationArgs?.title ?: "Reports"
        binding.searchButton.setOnClickListener { onSearchClicked(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.adapter = adapter
        viewModel.uiState.observeState(this) { state ->
            when (state) {
                is ReportsUiState.Success -> {
                    binding.shimmerViewContainer.visibility = View.GONE
                    val items = mutableListOf<Any>()
                    items.add(Widget.Description(null, navigationArgs?.description))
                    items.addAll(state.items)
                    adapter.setItems(items)
                }
                is ReportsUiState.Error -> Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
            }
        }

        val widgetLocation = navigationArgs?.widgetLocation ?: "sidebar"

        viewModel.loadReports(widgetLocation)
    }

    private fun onSearchClicked(view: View) {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

}
