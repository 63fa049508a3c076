/*
 * Activity that searches FAQ content and shows paged results. onCreate inflates the binding, wires
 * the views, starts observing the view model, and then applies any query passed in the intent
 * extras. Each Resource from viewModel.result sets the list, shimmer loader and empty view through
 * updateResultsVisibility. Text edits only store the query in the view model; a search runs only
 * on the keyboard search action or when the screen is opened with extras. The query flow is copied
 * into SearchNavigator.searchQuery, and the results adapter uses that navigator.
 */
package com.evrinex.evrinex.core.search.ui

import search.adapter.SearchResultsAdapter
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.SearchActivityBinding
import app.ui.collectFlow
import app.ui.createSrcAtopFilter
import app.ui.setFillColor
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.ui.setStroke2
import app.navigation2.SearchNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.state2.Resource
import app.search.viewmodel.FaqSearchViewModel

class FAQSearchScreen : BaseToolbarActivity() {

    private lateinit var binding: SearchActivityBinding

    // Resolves the view model from this activity's ViewModelStore
    private val viewModel: FaqSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FaqSearchViewModel>()
    }
    private val searchCallback = SearchNavigator(this)
    /**
     * The onLoadMore lambda reads viewModel only when the adapter calls it, so the lazy view model
     * is not resolved while the activity is still being built.
     */
    private val resultsAdapter = SearchResultsAdapter(
        navigationUtil = searchCallback,
        onLoadMore = { viewModel.loadNextPage() }
    )
    /**
     * These colors are lazy because ContextCompat.getColor needs the activity's resources, which
     * are not ready while fields are initialized.
     */
    private val whiteOpacityColor by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val grayOpacityColor by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        // With no extras, no search runs. If the key is missing, the query defaults to "" and
        // searchCurrentQuery still runs. setText also fires doOnTextChanged, which calls setQuery
        // again with the same text.
        intent.extras?.let {
            val searchQuery: String = it.getString("selected_search_query_extra", "")
            viewModel.setQuery(searchQuery)
            binding.searchBar.setText(searchQuery)
            viewModel.searchCurrentQuery()
        }
    }

    private fun observeViewModel() {
        viewModel.result.collectFlow(this) {
            // Loading hides both the list and the empty view while the shimmer runs. For example,
            // Completed with zero items gives list hidden, loader off and empty view shown.
            when (it) {
                is Resource.Completed -> {
                    updateResultsVisibility(false, it.data.isEmpty())
                    resultsAdapter.submitList(it.data)
                }

                is Resource.Error -> {
                    // After an error, the empty state depends on what the adapter already holds.
                    // Results loaded earlier stay visible, and the empty view appears only if
                    // nothing was ever shown.
                    updateResultsVisibility(false, resultsAdapter.currentList.isEmpty())
                    showToast(it.message)
                }

                is Resource.Loading -> updateResultsVisibility(true, false)
            }
        }

        viewModel.query.collectFlow(this) { query ->
            searchCallback.searchQuery = query
        }
    }

    /**
     * The screen uses three combinations: (true, false) shows only the shimmer, (false, true)
     * shows only the empty view, and (false, false) shows only the list.
     */
    private fun updateResultsVisibility(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        searchResults.isVisible = !isEmpty && !isLoading
        loader.setShimmerActive(isLoading)
        emptyContentRoot.isVisible = isEmpty
    }

    private fun setupViews() = with(binding) {
        clearButton.setColorFilter(brandSecondaryColor)
        // Clearing the text fires doOnTextChanged with empty text, which hides this button and
        // sets the query to "".
        clearButtonRoot.setOnClickListener {
            searchBar.text?.clear()
            searchBar.requestFocus()
            toggleKeyboard()
        }
        homeIcon.setColorFilter(brandSecondaryColor)
        homeIcon.setSafeClickListener { onBackPressed() }

        emptyContentImage.setColorFilter(brandSecondaryColor.createSrcAtopFilter())
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)

        setupSearchBar()
        setupRecyclerView()
    }


    private fun setupRecyclerView() = binding.searchResults.run {
        layoutManager = LinearLayoutManager(this@FAQSearchScreen)
        adapter = resultsAdapter
    }

    private fun setupSearchBar() = with(binding) {
        searchBar.requestFocus()

        searchBarRoot.background.apply {
            setFillColor(whiteOpacityColor)
            setStroke2(grayOpacityColor, 1)
        }
        // Returning true consumes the search action. The loading state is set right away instead
        // of waiting for the Loading emission.
        searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                updateResultsVisibility(true, false)
                hideKeyboard()
                true
            } else {
                false
            }
        }
        // This updates the query on every keystroke but does not start a search.
        searchBar.doOnTextChanged { text, _, _, _ ->
            clearButtonRoot.isVisible = !text.isNullOrBlank()
            viewModel.setQuery(text.toString())
        }
    }

}
