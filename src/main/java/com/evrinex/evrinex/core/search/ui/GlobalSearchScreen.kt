/*
 * Activity for global search that shows a horizontal row of chips above a list of result previews.
 * Both lists are filled from view model flows collected in observeViewModel. Typing stores the
 * query. The keyboard search action calls viewModel.search, and so does every event from
 * searchEvents. onCreate resets the chips once, after the observers are set up. Each onResume
 * calls emitSearchIfNotBlank, so results can refresh when the user returns to this screen. The
 * current query is copied into SearchNavigator, which both adapters use to navigate.
 */
package com.evrinex.evrinex.core.search.ui

import search.adapter.SearchChipAdapter
import search.adapter.SearchPreviewAdapter
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.GlobalSearchBinding
import app.ui.observeFlow as collectEvents
import app.ui.collectFlow
import app.ui.createSrcAtopFilter
import app.ui.setFillColor
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.ui.setStroke2
import app.navigation2.SearchNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.state2.Resource
import app.search.viewmodel.GlobalSearchViewModel

class GlobalSearchScreen : BaseToolbarActivity() {

    /**
     * Returns the private fullScreen flag. It starts as true, and this class never changes it.
     */
    override fun isFullScreen(): Boolean {
        return fullScreen
    }

    private lateinit var binding: GlobalSearchBinding

    // Resolves the view model from this activity's ViewModelStore
    private val viewModel: GlobalSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<GlobalSearchViewModel>()
    }
    private val searchCallback = SearchNavigator(this)
    private val searchResultsAdapter = SearchPreviewAdapter(searchCallback)
    /**
     * A chip tap passes the chip's type to the navigator. No search runs here.
     */
    private val chipsAdapter = SearchChipAdapter { type -> searchCallback.navigateByType(type) }

    private val whiteOpacityColor by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val grayOpacityColor by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        viewModel.resetChips()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate.
        viewModel.emitSearchIfNotBlank()
    }

    private fun observeViewModel() {
        viewModel.chipsLiveData.collectFlow(this) { chips ->
            chipsAdapter.submitList(chips)
        }

        viewModel.resultsLiveData.collectFlow(this) { resource ->
            when (resource) {
                // Loading is matched as an object without is, while Error and Completed are
                // matched by type.
                Resource.Loading -> updateResultsVisibility(true, false)
                is Resource.Error -> {
                    // An error passes isEmpty = false, so the list stays visible with its old
                    // contents and the empty view is hidden. An earlier empty result therefore
                    // shows a blank list rather than the no-results view.
                    updateResultsVisibility(false, false)
                    showToast(resource.message)
                }

                is Resource.Completed -> {
                    // The data is submitted before visibility changes, so the list is already
                    // filled when it becomes visible.
                    searchResultsAdapter.submitList(resource.data)
                    updateResultsVisibility(false, resource.data.isEmpty())
                }
            }
        }

        // Every emitted event triggers a full search with the query the view model currently
        // holds.
        viewModel.searchEvents.collectEvents(this) {
            viewModel.search()
        }

        viewModel.queryLiveData.collectFlow(this) { query ->
            searchCallback.searchQuery = query
        }
    }

    private var fullScreen = true
    /**
     * While loading, the chips are hidden and chipsLoader shimmers in their place next to the main
     * loader. For example, (true, false) hides the list, the chips and the empty view and turns
     * both shimmers on.
     */
    private fun updateResultsVisibility(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        searchResultsRecycler.isVisible = !isEmpty && !isLoading
        chipsList.isVisible = !isLoading
        chipsLoader.setShimmerActive(isLoading)
        loader.setShimmerActive(isLoading)
        emptyContentRoot.isVisible = isEmpty
    }

    private fun setupViews() = with(binding) {
        setupSearchBar()

        setupChipsList()
        setupResultsRecycler()

        clearButton.setColorFilter(brandSecondaryColor)
        // Clearing fires doOnTextChanged with empty text, which hides this button and resets the
        // query to "".
        clearButtonRoot.setOnClickListener {
            searchBar.text?.clear()
            searchBar.requestFocus()
            toggleKeyboard()
        }
        homeIcon.setColorFilter(brandSecondaryColor)
        emptyContentImage.setColorFilter(brandSecondaryColor.createSrcAtopFilter())
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)
        homeIcon.setSafeClickListener { onBackPressed() }
    }

    private fun setupChipsList() = binding.chipsList.run {
        // Chips scroll horizontally in normal order because reverseLayout is false.
        layoutManager = LinearLayoutManager(this@GlobalSearchScreen, LinearLayoutManager.HORIZONTAL, false)
        adapter = chipsAdapter
    }

    private fun setupResultsRecycler() = binding.searchResultsRecycler.run {
        layoutManager = LinearLayoutManager(this@GlobalSearchScreen)
        adapter = searchResultsAdapter
    }

    private fun setupSearchBar() = with(binding) {
        searchBar.requestFocus()

        searchBarRoot.background.apply {
            setFillColor(whiteOpacityColor)
            setStroke2(grayOpacityColor, 1)
        }
        // Unlike the FAQ screen, this handler does not switch to the loading state. The screen
        // waits for the Loading emission.
        searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                hideKeyboard()
                true
            } else {
                false
            }
        }

        // Each change toggles the clear button and stores the query, but it does not start a
        // search.
        searchBar.doOnTextChanged { text, _, _, _ ->
            clearButtonRoot.isVisible = !text.isNullOrBlank()
            viewModel.setQuery(text.toString())
        }
    }
}
