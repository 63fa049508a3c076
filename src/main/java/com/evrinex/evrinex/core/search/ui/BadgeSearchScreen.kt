/*
 * Runs a search screen for BadgeSearchViewModel: each edit in the search bar becomes the view
 * model's current query, and a search starts when the keyboard's search action fires or when the
 * screen opens with a query extra. The view model's result flow controls what is shown, through
 * updateVisibility: the results list, the shimmer loader or the empty-content block. The query
 * flow is copied into the SearchNavigator, and the same instance is passed to the results adapter.
 * onCreate must inflate the binding before setupViews and bindViewModel, because both read it.
 */
package com.evrinex.evrinex.core.search.ui

import search.adapter.SearchResultsAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.SearchActivityBinding
import app.ui.ColorDrawableUtils
import app.ui.collectFlow
import app.ui.createSrcAtopFilter
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.navigation2.SearchNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.state2.Resource
import app.search.viewmodel.BadgeSearchViewModel

class BadgeSearchScreen : BaseToolbarActivity() {
    private lateinit var binding: SearchActivityBinding

    // Resolved from this ViewModelStoreOwner without qualifier or parameters
    private val viewModel: BadgeSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BadgeSearchViewModel>()
    }

    /**
     * One SearchNavigator instance is used twice: it is the adapter's navigationUtil, and
     * bindViewModel writes each new query into it.
     */
    private val suggestionsAdapter = SearchNavigator(this)
    private val resultsAdapter = SearchResultsAdapter(
        navigationUtil = suggestionsAdapter,
        onLoadMore = { viewModel.loadNextPage() },
    )

    /**
     * Lazy because ContextCompat.getColor needs the activity's resources, which are not ready
     * while fields are initialised. The first read happens in setupSearchBar.
     */
    private val lightColor by lazy {
        ContextCompat.getColor(
            this,
            R.color.white_opacity_80
        )
    }
    private val grayColor by lazy {
        ContextCompat.getColor(
            this,
            R.color.gray_color_opacity_60
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        bindViewModel()

        // This runs only when the launching intent carries extras, and a missing key gives an
        // empty query. setText fires the text watcher installed in setupViews, so setQuery runs a
        // second time with the same text before the search starts.
        intent.extras?.let { bundle ->
            val query = bundle.getString("selected_search_query_extra", "")
            viewModel.setQuery(query)
            binding.searchBar.setText(query)
            viewModel.searchCurrentQuery()
        }
    }

    private fun setupViews() {
        binding.clearButton.setColorFilter(brandSecondaryColor)
        binding.clearButtonRoot.setOnClickListener {
            // Clearing the text fires the watcher, which hides this button and sets the query to
            // an empty string.
            binding.searchBar.text?.clear()
            binding.searchBar.requestFocus()
            toggleKeyboard()
        }

        binding.homeIcon.setColorFilter(brandSecondaryColor)
        binding.homeIcon.setSafeClickListener(onSafeClick = { onBackPressed() })

        binding.emptyContentImage.setColorFilter(
            createSrcAtopFilter(brandSecondaryColor)
        )
        binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)

        binding.setupSearchBar()
        binding.setupResults()
    }

    private fun SearchActivityBinding.setupResults() {
        searchResults.layoutManager = LinearLayoutManager(this@BadgeSearchScreen)
        searchResults.adapter = resultsAdapter
    }

    /**
     * Returns true only for IME_ACTION_SEARCH, which consumes that action. Other actions return
     * false and keep their default handling. The loader is shown at once instead of waiting for a
     * Loading emission.
     */
    private fun SearchActivityBinding.onEditorSearch(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.searchCurrentQuery()
            updateVisibility(isLoading = true, isEmptyContent = false)
            hideKeyboard()
            return true
        }
        return false
    }

    private fun SearchActivityBinding.setupSearchBar() {
        searchBar.requestFocus()
        ColorDrawableUtils.setFillColor(
            searchBarRoot.background,
            lightColor
        )
        ColorDrawableUtils.setStroke2(searchBarRoot.background, grayColor, 1)
        searchBar.setOnEditorActionListener { _, actionId, _ ->
            onEditorSearch(actionId)
        }
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank check means text made only of spaces still hides the clear button, but
                // the spaces are still passed to setQuery.
                clearButtonRoot.visibility =
                    if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
                viewModel.setQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun bindViewModel() {
        // On Completed, the list is submitted even when it is empty, and the empty block shows
        // only for empty data. On Error, results already on screen stay visible; the empty block
        // shows only if the adapter holds no items.
        viewModel.result.collectFlow(this, block = { result ->
            when (result) {
                is Resource.Completed -> {
                    updateVisibility(
                        isLoading = false,
                        isEmptyContent = result.data.isEmpty()
                    )
                    resultsAdapter.submitList(result.data)
                }
                is Resource.Error -> {
                    updateVisibility(
                        isLoading = false,
                        isEmptyContent = resultsAdapter.currentList.isEmpty()
                    )
                    showToast(result.message)
                }
                is Resource.Loading -> updateVisibility(isLoading = true, isEmptyContent = false)
            }
        })
        viewModel.query.collectFlow(this, block = { searchQuery ->
            suggestionsAdapter.searchQuery = searchQuery
        })
    }

    /**
     * For example, (false, true) hides the list, stops the shimmer and shows the empty block.
     * (true, false) hides both the list and the empty block while the shimmer runs. (false, false)
     * shows only the list.
     */
    private fun updateVisibility(isLoading: Boolean, isEmptyContent: Boolean) {
        binding.searchResults.isVisible = !isLoading && !isEmptyContent
        binding.loader.setShimmerActive(isLoading)
        binding.emptyContentRoot.isVisible = isEmptyContent
    }
}
