/*
 * Shows a paged activity feed in a list, with a shimmer placeholder while loading, an event-type
 * filter chip and a clear-filters button, all tinted with a brand colour. onCreateView builds the
 * view only once: it wires the toolbar, adapter and listeners, then asks the view model for filter
 * items and the next page. Results arrive through resultLiveData. Completed appends a page, Error
 * shows a toast, and TypesLoaded relabels the filter chip and empties the list. A filter change or
 * a filter reset hides the list behind the shimmer until the next result. onDestroy stores the
 * current page in savedState, and onCreateView reads it back only when it first inflates the
 * binding.
 */
package com.evrinex.evrinex.core.feed.presentation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.feed.FeedAdapter
import app.feed.menu.MenuFeedViewModel
import app.feed.state.FeedState
import app.badges2.BadgeDetailsDialog
import app.profile.events.ProfileItemEvent
import app.filter.callbacks.FilterListener
import app.ui.binding.FeedFragmentBinding
import app.ui.observeWith
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill

import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.avon.android.canada.R

class FragmentMenuFeed : BaseFragment(R.layout.layout_fragment_feed), FilterListener {

    private lateinit var binding: FeedFragmentBinding

    private val viewModel: MenuFeedViewModel by viewModel()

    val configurationsManager: ConfigurationsManager by inject()

    private lateinit var feedAdapter: FeedAdapter

    /**
     * Uses the colour string from the remote configuration when every step of the chain is
     * non-null, and the brand_secondary resource otherwise. Because the value is lazy, it is
     * worked out once on first use, and the fallback needs the fragment to be attached to a
     * context at that moment.
     */
    val brandSecondaryColor: Int by lazy {
        configurationsManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }

    /**
     * Holds only the page number written by onDestroy.
     */
    private var savedState: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and reused whenever the view is requested again
        if (!::binding.isInitialized) {
            binding = FeedFragmentBinding.inflate(inflater, container, false)

            binding.shimmerViewContainer.startShimmer()
            binding.feedFilter.setTranslatedText(R.string.label_all_event_types, -1)
            binding.feedArrowIcon.setColorFilter(brandSecondaryColor)
            binding.feedFilter.setTextColor(brandSecondaryColor)
            binding.feedFilterRoot.background.setStrokeAndFill(
                scaleAlpha(brandSecondaryColor, 0.16f),
                0
            )

            setupToolbar()
            setupFeedList()
            viewModel.loadFeedFilterItems()

            // Sets the page before loadNextPage, so loading continues from the stored page rather
            // than from the view model's own counter.
            savedState?.let {
                viewModel.page = it.getInt("saved_page_instance")
            }
            viewModel.loadNextPage()
            setupListeners()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        savedState = Bundle().apply {
            putInt("saved_page_instance", viewModel.page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from search or a dialog, jumps the list back to the
        // top.
        binding.feedList.scrollToPosition(0)
    }

    private fun setupFeedList() {

        // Only badge clicks are handled; any other profile event is ignored. The dialog gets a
        // one-element list with the selected position 0, so that badge is the one shown.
        val callback: (event: ProfileItemEvent) -> Unit = { event ->
            when (event) {
                is ProfileItemEvent.BadgeAwardedClick -> {
                    val badges = arrayListOf(event.badgeItem)
                    val badgeDetailsDialog = BadgeDetailsDialog()
                    val args = Bundle()
                    args.putInt("selected_report_position", 0)
                    args.putSerializable("badge_list_extra", badges)

                    badgeDetailsDialog.arguments = args
                    badgeDetailsDialog.show(
                        childFragmentManager,
                        "badge_details_fragment"
                    )
                }
                else -> Unit
            }
        }

        feedAdapter = FeedAdapter(callback)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.feedList.layoutManager = layoutManager
        binding.feedList.isNestedScrollingEnabled = false

        viewModel.resultLiveData.observeWith(this) {
            when (it) {
                is FeedState.Error -> {
                    Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is FeedState.Completed -> {
                    // Works on a copy of the adapter's list so that submitList receives a new list
                    // instance. For example, [A, B, LoadMore] plus a page [C] becomes [A, B, C,
                    // LoadMore]. If the page is empty, the result is [A, B] with no LoadMore row,
                    // so the list ends there.
                    val currentList = feedAdapter.currentList.toMutableList()
                    // find returns only the first LoadMore row, and that is the only one removed;
                    // at most one exists because one is appended per non-empty page.
                    val loadMore = currentList.find { it is FeedItem.LoadMore }
                    if (loadMore != null) {
                        currentList.remove(loadMore)
                    }

                    val items = it.items.toMutableList()

                    currentList.addAll(items)

                    if (items.isNotEmpty()) {
                        currentList.add(FeedItem.LoadMore())
                    }
                    feedAdapter.submitList(currentList)

                    binding.feedList.visibility = View.VISIBLE
                    binding.feedFilterRoot.visibility = View.VISIBLE

                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.shimmerViewContainer.stopShimmer()
                }
                is FeedState.TypesLoaded -> {
                    // An empty selection shows the all-event-types label. Otherwise the plural
                    // label gets the count, so three selected types show it with 3.
                    val selectedItemsList = it.types

                    if (selectedItemsList.isEmpty()) {
                        binding.feedFilter.setTranslatedText(R.string.label_all_event_types, -1)
                    } else {
                        binding.feedFilter.setTranslatedText(
                            R.string.label_n_items_selected_plural,
                            selectedItemsList.size
                        )
                    }

                    // Clears the list so that the next Completed page starts a new list under the
                    // new filter instead of appending to the old results.
                    feedAdapter.submitList(null)
                }
                else -> Unit
            }
        }

        // The adapter invokes this hook to request another page, and the page arrives later as a
        // Completed state.
        feedAdapter.onLoadMore = {
            viewModel.loadNextPage()
        }

        binding.feedList.adapter = feedAdapter
    }

    private fun setupToolbar() {
        // Without a base activity, the toolbar is left unset and its title is not styled.
        val activity = baseActivity ?: return

        activity.setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.includedToolbar.navigationTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text_color))
        binding.includedToolbar.navigationTitle.setTranslatedText(R.string.title_navigation_activity, -1)

    }

    private fun setupListeners() {
        binding.clearFiltersButton.setTranslatedText(R.string.button_clear_filters, -1)
        binding.clearFiltersButton.setTextColor(brandSecondaryColor)
        binding.emptyContentText.setTranslatedText(R.string.feed_list_no_feed_title, -1)
        binding.emptyContentText.setTranslatedText(R.string.feed_list_no_feed_message, -1)

        // Shows the same loading state as onFiltersChanged. The label is reset at once rather than
        // waiting for a TypesLoaded result.
        binding.clearFiltersButton.setOnClickListener {
            viewModel.resetFilters()
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
            binding.feedFilterRoot.visibility = View.GONE
            binding.feedList.visibility = View.GONE
            binding.feedFilter.setTranslatedText(R.string.label_all_event_types, -1)
        }
        binding.includedToolbar.searchIcon.setOnClickListener {
            // Starts search only while the fragment is visible, so a click on a hidden fragment
            // does nothing.
            if (isVisible) {
                startActivity(
                    Intent(
                        baseActivity,
                        GlobalSearchScreen::class.java
                    )
                )
            }
        }

        binding.feedFilterRoot.setOnClickListener {

            val fragment = ListFilterSelector()

            val bundle = Bundle()
            // The selector receives the view model's current filter items and the navigation
            // title, and is shown as a child dialog.
            bundle.putSerializable("filters_list", viewModel.getFilterItems())
            bundle.putInt("filters_title", R.string.title_navigation_activity)

            fragment.arguments = bundle

            fragment.show(
                childFragmentManager,
                "ListFilterSelector"
            )
        }
    }

    /**
     * Hides the list and chip behind the shimmer before applying the filters, and they become
     * visible again when the next Completed result arrives.
     */
    override fun onFiltersChanged(filters: List<CommonListFilterItem>) {

        binding.shimmerViewContainer.startShimmer()
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.feedFilterRoot.visibility = View.GONE
        binding.feedList.visibility = View.GONE

        viewModel.applyFilters(filters)
    }
}
