/*
 * Activity that searches through a SearchUserViewModel. The search bar text is sent to the view
 * model as the query on every change, and a search starts from the keyboard's search action or
 * from a query in the launching intent. Result emissions switch between the results list, the
 * shimmer loader and the empty panel through updateStateViews, and query emissions are copied into
 * the SearchNavigator shared with the results adapter. binding is inflated first in onCreate
 * because every setup step and callback reads it.
 */
package com.evrinex.evrinex.core.search.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation2.SearchNavigator
import app.search.viewmodel.SearchUserViewModel
import app.state2.Resource
import app.ui.binding.SearchActivityBinding
import app.ui.createSrcInFilter
import app.ui.observe
import app.ui.setFillColor
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.ui.setStroke as setStrokeColor
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import injection.resolveViewModel
import search.adapter.SearchResultsAdapter

class UserSearchScreen : BaseToolbarActivity() {

    // Resolved from the DI container on first access, without a qualifier or parameters
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, SearchUserViewModel::class, null, null)
    }
    private val suggestionsAdapter = SearchNavigator(this)
    /**
     * viewModel is read only inside the paging lambda, so building this adapter during
     * construction does not trigger the lazy resolution.
     */
    private val resultsAdapter = SearchResultsAdapter(suggestionsAdapter) { viewModel.loadNextPage() }

    /**
     * Set in onCreate before setupViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchActivityBinding

    /**
     * Deferred until setupSearchBar reads it, after the activity can resolve resources.
     */
    private val whiteOpacityColor by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val grayOpacityColor by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // Observers must be registered before the intent query below is searched, or that search's
        // states would not reach the views.
        bindViewModelObservers()

        // The block runs whenever the intent carries extras. Without the key, the empty default
        // passes through setQuery, setText and the search.
        intent.extras?.getString("selected_search_query_extra", "")?.let {
            viewModel.setQuery(it)
            // setText triggers the TextWatcher, so the same query is set twice.
            binding.searchBar.setText(it)
            viewModel.searchCurrentQuery()
        }
    }

    private fun bindViewModelObservers() {
        observe(viewModel.result, this) {
            when (it) {
                is Resource.Loading -> updateStateViews(true, false)
                is Resource.Error -> {
                    // On error, the empty panel appears only if the adapter holds nothing yet.
                    // With 15 rows already listed, empty=false and those rows stay on screen.
                    updateStateViews(loading = false, empty = resultsAdapter.currentList.isEmpty())
                    showToast(it.message)
                }
                is Resource.Completed -> {
                    updateStateViews(loading = false, empty = it.data.isEmpty())
                    resultsAdapter.submitList(it.data)
                }
            }
        }
        observe(viewModel.query, this) {
            suggestionsAdapter.searchQuery = it
        }
    }

    /**
     * Results show only when both flags are false. Loading alone shows just the shimmer, and empty
     * alone shows just the empty panel.
     */
    private fun updateStateViews(loading: Boolean, empty: Boolean) {
        binding.searchResults.visibility = if (loading || empty) GONE else VISIBLE
        binding.loader.setShimmerActive(loading)
        binding.emptyContentRoot.visibility = if (empty) VISIBLE else GONE
    }

    private fun setupViews() {
        binding.clearButton.setColorFilter(brandSecondaryColor)
        binding.clearButtonRoot.setOnClickListener { clearSearchText() }
        binding.homeIcon.setColorFilter(brandSecondaryColor)
        binding.homeIcon.setSafeClickListener { onBackPressed() }
        binding.emptyContentImage.setColorFilter(createSrcInFilter(brandSecondaryColor))

        binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)

        setupSearchBar()
        setupResultsList()
    }

    private fun clearSearchText() {
        // The resulting onTextChanged call with empty text hides the clear button and resets the
        // query.
        binding.searchBar.text?.clear()
        binding.searchBar.requestFocus()
        toggleKeyboard()
    }

    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.performSearch()
            // The loading state is applied right away rather than waiting for a Loading emission
            // from the view model.
            updateStateViews(loading = true, empty = false)
            hideKeyboard()
            // A true result marks the search action as handled, while other IME actions return
            // false and fall back to default behaviour.
            return true
        }
        return false
    }

    private fun setupResultsList() {
        binding.searchResults.layoutManager = LinearLayoutManager(this)
        binding.searchResults.adapter = resultsAdapter
    }

    private fun setupSearchBar(): TextWatcher {
        binding.searchBar.requestFocus()

        binding.searchBarRoot.background.setFillColor(whiteOpacityColor)
        binding.searchBarRoot.background.setStrokeColor(grayOpacityColor, 1)
        binding.searchBar.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // isBlank treats whitespace-only input such as "   " like empty input, so the
                // clear button stays hidden.
                binding.clearButtonRoot.visibility = if (charSequence == null || charSequence.isBlank()) GONE else VISIBLE
                viewModel.setQuery(charSequence.toString())
            }
        }

        binding.searchBar.addTextChangedListener(textWatcher)
        return textWatcher
    }
}
