/*
 * Shows a search screen backed by CommunitySearchViewModel. Text typed in the bar becomes the view
 * model's query, and a search runs on the keyboard's search action or, at launch, for a query
 * taken from the intent extras. Collecting the result flow switches between the list, the shimmer
 * loader and the empty block, and keeps the adapter's items up to date. Collecting the query flow
 * keeps the shared SearchNavigator in step with the bar. setupViews and bindViewModel both depend
 * on the binding that onCreate inflates first.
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
import app.search.viewmodel.CommunitySearchViewModel

class CommunitySearchScreen : BaseToolbarActivity() {
    private lateinit var binding: SearchActivityBinding

    // Resolved from this ViewModelStoreOwner without qualifier or parameters
    private val viewModel: CommunitySearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CommunitySearchViewModel>()
    }

    /**
     * Built with the activity during construction. It is handed to the results adapter and
     * receives query updates from bindViewModel.
     */
    private val suggestionsAdapter = SearchNavigator(this)
    private val resultsAdapter = SearchResultsAdapter(
        navigationUtil = suggestionsAdapter,
        onLoadMore = { viewModel.loadNextPage() },
    )

    /**
     * Both colours are looked up on first use in setupSearchBar, once the activity's resources are
     * available.
     */
    private val lightColor by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val grayColor by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        bindViewModel()

        // With no extras this block is skipped and no search runs. Because the watcher is already
        // attached, setText repeats setQuery with the same value, and only then does
        // searchCurrentQuery run.
        intent.extras?.let { bundle ->
            val query = bundle.getString("selected_search_query_extra", "")
            viewModel.setQuery(query)
            binding.searchBar.setText(query)
            viewModel.searchCurrentQuery()
        }
    }

    private fun setupViews() {
        binding.clearButton.setColorFilter(brandSecondaryColor)
        // The clicked view is passed on to clearSearchText, which does not use it.
        binding.clearButtonRoot.setOnClickListener { binding.clearSearchText(it) }

        binding.homeIcon.setColorFilter(brandSecondaryColor)
        binding.homeIcon.setSafeClickListener(onSafeClick = { onBackPressed() })

        binding.emptyContentImage.setColorFilter(createSrcAtopFilter(brandSecondaryColor))
        binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)

        binding.setupSearchBar()
        binding.setupResults()
    }

    private fun SearchActivityBinding.setupResults() {
        searchResults.layoutManager = LinearLayoutManager(this@CommunitySearchScreen)
        searchResults.adapter = resultsAdapter
    }

    /**
     * Consumes only the search action by returning true. The loader appears immediately and the
     * keyboard is hidden.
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
        ColorDrawableUtils.setFillColor(searchBarRoot.background, lightColor)
        ColorDrawableUtils.setStroke2(
            searchBarRoot.background,
            grayColor, 1
        )
        searchBar.setOnEditorActionListener { _, actionId, _ -> onEditorSearch(actionId) }

        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isNullOrBlank treats text made only of spaces as empty for the button. setQuery
                // still receives the raw text.
                clearButtonRoot.visibility = if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
                viewModel.setQuery(s.toString())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun bindViewModel() {
        // Completed submits the data and shows the empty block only when the data is empty. Error
        // leaves the existing list on screen, shows the empty block only if the adapter is empty,
        // and shows the error message in a toast. Loading shows only the shimmer.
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
     * Emptying the text triggers the watcher, which clears the query and hides the clear button.
     * The bar then regains focus for a new entry.
     */
    private fun SearchActivityBinding.clearSearchText(view: View) {
        searchBar.text?.clear()
        searchBar.requestFocus()
        toggleKeyboard()
    }

    /**
     * The list is visible only when neither loading nor empty. For example, (false, false) shows
     * the list, and (true, false) shows the shimmer alone.
     */
    private fun updateVisibility(isLoading: Boolean, isEmptyContent: Boolean) {
        binding.searchResults.isVisible = !isLoading && !isEmptyContent
        binding.loader.setShimmerActive(isLoading)
        binding.emptyContentRoot.isVisible = isEmptyContent
    }
}
