/*
 * Builds the communities menu screen: a toolbar with a search icon, above tabs and a pager whose
 * pages come from the view model's tab titles. The binding is created once and kept. Later
 * onCreateView calls return the same root without registering the collector again or reloading the
 * tabs. Each emitted tab list replaces the pager adapter and attaches a new tab mediator that
 * titles tabs from that list.
 */
package com.evrinex.evrinex.core.community.view

import app.adapter.CommunityPagerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.google.android.material.tabs.TabLayoutMediator
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.CommunitiesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.observeFlow as collectFlowValues
import app.community.viewmodel.MenuCommunityConfigurationViewModel

class FragmentMenuCommunity : BaseFragment(R.layout.layout_fragment_communities) {
    private val viewModel: MenuCommunityConfigurationViewModel by viewModel()
    private var binding: CommunitiesBinding? = null
    /**
     * Lazy because requireContext works only once the fragment is attached. Both colors are first
     * read inside onCreateView.
     */
    private val activeTabColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.community_tab_active)
    }
    private val inactiveTabColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.community_tab_not_active)
    }
    private var showHeader = true

    override val isScreenViewEnabled: Boolean get() = showHeader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = CommunitiesBinding.inflate(inflater, container, false).also {
                it.includedToolbar.apply {
                    toolbar.setBackgroundColor(Color.WHITE)
                    navigationTitle.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.primary_text_color)
                    )
                    navigationTitle.setTranslatedText(R.string.title_navigation_communities, Color.WHITE)
                    searchIcon.setOnClickListener { openGlobalSearch(it) }
                }
                viewModel.tabs.collectFlowValues(this) { tabs ->
                    it.tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
                    val adapter = CommunityPagerAdapter(
                        childFragmentManager,
                        viewLifecycleOwner.lifecycle,
                        tabs
                    )
                    it.viewPager.adapter = adapter
                    // Turning saving off stops the pager from saving and restoring its own state,
                    // such as the current page.
                    it.viewPager.isSaveEnabled = false
                    TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                        tab.text = tabs[position]
                    }.attach()
                }
                it.tabLayout.setTabTextColors(inactiveTabColor, activeTabColor)
                it.tabLayout.setSelectedTabIndicatorColor(activeTabColor)
                // Loading is requested only after the tab collector and tab colors are set up.
                viewModel.loadTabs()
            }
        }
        return binding!!.root
    }

    private fun openGlobalSearch(view: View) {
        startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
    }
}
