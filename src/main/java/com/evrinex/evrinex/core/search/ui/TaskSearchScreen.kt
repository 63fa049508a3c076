/*
 * Activity that searches through a view model resolved as LocaleStore. Every edit in the search
 * bar is pushed to the view model as the query, and either the keyboard's search action or a query
 * passed in the launching intent starts a search. The view model's result stream drives the
 * results list, the shimmer loader and the empty panel through updateStateViews. Its query stream
 * is copied into the SearchNavigator that the results adapter was built with. All helpers read
 * binding, so it must be inflated in onCreate before setupViews runs.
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
import app.search.viewmodel.LocaleStore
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

class TaskSearchScreen : BaseToolbarActivity() {

    // Resolved from the DI container on first access, without a qualifier or parameters
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, LocaleStore::class, null, null)
    }
    private val suggestionsAdapter = SearchNavigator(this)
    /**
     * The lambda reads viewModel only when it is invoked, so building the adapter at construction
     * does not resolve the view model early.
     */
    private val resultsAdapter = SearchResultsAdapter(suggestionsAdapter) { viewModel.loadNextPage() }

    /**
     * Assigned at the start of onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchActivityBinding

    /**
     * Lazy so the colour lookup waits until setupSearchBar first uses it, once the activity has a
     * usable context.
     */
    private val whiteOpacityColor by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val grayOpacityColor by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // Observers are bound before the intent query is searched, so the states that search emits
        // reach the views.
        bindViewModelObservers()

        // The block is skipped only when the intent has no extras. A missing key yields the empty
        // default, which then goes through the same three steps.
        intent.extras?.getString("selected_search_query_extra", "")?.let {
            viewModel.setQuery(it)
            // Setting the text also fires the TextWatcher, so setQuery runs a second time with the
            // same value.
            binding.searchBar.setText(it)
            viewModel.searchCurrentQuery()
        }
    }

    private fun bindViewModelObservers() {
        observe(viewModel.result, this) {
            when (it) {
                is Resource.Loading -> updateStateViews(true, false)
                is Resource.Error -> {
                    // Emptiness comes from what the adapter already shows, so earlier results stay
                    // visible after a failed page. For example, 20 shown rows plus an error give
                    // empty=false, which keeps the list visible.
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
     * The list is visible only when neither flag is set. (true,false) hides the list and the empty
     * panel and starts the shimmer, while (false,true) shows only the empty panel.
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
        // Clearing fires onTextChanged with empty text, which hides the clear button and sets the
        // query to empty.
        binding.searchBar.text?.clear()
        binding.searchBar.requestFocus()
        toggleKeyboard()
    }

    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.performSearch()
            // The loading state is shown at once instead of waiting for the view model's Loading
            // emission.
            updateStateViews(loading = true, empty = false)
            hideKeyboard()
            // Returning true consumes the search action, while any other action returns false and
            // keeps the default handling.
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
                // The check uses isBlank, so whitespace-only text such as "  " also hides the
                // clear button.
                binding.clearButtonRoot.visibility = if (charSequence == null || charSequence.isBlank()) GONE else VISIBLE
                viewModel.setQuery(charSequence.toString())
            }
        }

        binding.searchBar.addTextChangedListener(textWatcher)
        return textWatcher
    }
}
