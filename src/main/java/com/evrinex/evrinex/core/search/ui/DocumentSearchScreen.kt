/*
 * Runs a document search screen on DocumentSearchViewModel. Each edit in the search bar becomes
 * the view model's query, and the keyboard search key starts a search. Emitted Resource states
 * toggle the result list, a shimmer loader and an empty-content view. onCreate first binds views
 * and the text watcher, then starts collecting the result and query flows, and only then applies
 * and searches any query passed in the intent. The query is also copied into suggestionsAdapter.
 */
package com.evrinex.evrinex.core.search.ui

import search.adapter.SearchResultsAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.SearchActivityBinding
import app.ui.observeFlow as collectWithLifecycle
import app.ui.createSrcAtopFilter
import app.ui.setFillColor
import app.ui.setSafeClickListener
import app.ui.setShimmerActive
import app.ui.setStroke
import app.navigation2.SearchNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import app.search.viewmodel.DocumentSearchViewModel

class DocumentSearchScreen : BaseToolbarActivity() {

    private val viewModel: DocumentSearchViewModel by viewModel()
    private lateinit var binding: SearchActivityBinding
    private val suggestionsAdapter = SearchNavigator(this)
    /**
     * The results adapter calls this lambda to request another page from the view model.
     */
    private val resultsAdapter = SearchResultsAdapter(suggestionsAdapter) {
        viewModel.loadNextPage()
    }
    /**
     * Both colours resolve lazily because the activity has no usable context until after
     * construction; setupSearchBar reads them first.
     */
    private val white80Color by lazy { ContextCompat.getColor(this, R.color.white_opacity_80) }
    private val gray60Color by lazy { ContextCompat.getColor(this, R.color.gray_color_opacity_60) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        intent.extras?.apply {
            // The watcher is already attached when setText runs, so the query is set again with
            // identical text and the clear button updates accordingly.
            val searchQuery = getString("selected_search_query_extra", "")
            viewModel.setQuery(searchQuery)
            binding.searchBar.setText(searchQuery)
            viewModel.searchCurrentQuery()
        }
    }

    private fun setupViews() {
        binding.clearButton.setColorFilter(brandSecondaryColor)
        // Emptying the field triggers the watcher, which hides this button and pushes the emptied
        // text into the view model.
        binding.clearButtonRoot.setOnClickListener {
            binding.searchBar.text?.clear()
            binding.searchBar.requestFocus()
            toggleKeyboard()
        }
        binding.homeIcon.setColorFilter(brandSecondaryColor)
        binding.homeIcon.setSafeClickListener { onBackPressed() }
        binding.run {
            emptyContentImage.setColorFilter(createSrcAtopFilter(brandSecondaryColor))
            emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)
        }
        setupSearchBar()
        setupResultsList()

    }

    private fun setupResultsList() {
        binding.searchResults.layoutManager = LinearLayoutManager(this)
        binding.searchResults.adapter = resultsAdapter
    }

    private fun setupSearchBar(): TextWatcher {
        binding.searchBar.requestFocus()
        binding.searchBarRoot
            .background
            .setFillColor(white80Color)
        binding.searchBarRoot
            .background
            .setStroke(
                color = gray60Color,
                width = 1
            )
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.searchCurrentQuery()
                    updateContentState(isLoading = true, isEmpty = false)
                    hideKeyboard()
                    true
                }
                else -> false
            }
        }
        val changeWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Text made only of spaces counts as empty, so the button stays hidden.
                binding.clearButtonRoot.isVisible = query != null && !query.isBlank()
                viewModel.setQuery(query.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        }
        binding.searchBar.addTextChangedListener(changeWatcher)
        return changeWatcher
    }

    private fun observeViewModel() {
        viewModel.result.collectWithLifecycle(this) {  resource ->
            when (resource)  {
                is Resource.Loading -> {
                    updateContentState(isLoading = true, isEmpty = false)
                }
                is Resource.Completed -> {
                    // A result with no items hides the list and shows the empty view, but the list
                    // is still submitted to the adapter.
                    updateContentState(isLoading = false, isEmpty = resource.data.isEmpty())
                    resultsAdapter.submitList(resource.data)
                }
                is Resource.Error -> {
                    // An error keeps any previously shown items on screen. The empty view appears
                    // only if the adapter's current list is empty.
                    updateContentState(isLoading = false, isEmpty = resultsAdapter.currentList.isEmpty())
                    showToast(resource.message)
                }
            }
        }
        viewModel.query.collectWithLifecycle(this) { query ->
            suggestionsAdapter.searchQuery = query
        }
    }

    private fun updateContentState(isLoading: Boolean, isEmpty: Boolean) {
        // Loading is only ever passed with isEmpty false, which gives shimmer on with the list and
        // the empty view hidden. (false, true) shows only the empty view, and (false, false) shows
        // only the list.
        val shouldShowResults = !isLoading && !isEmpty
        binding.searchResults.isVisible = shouldShowResults
        binding.loader.setShimmerActive(isLoading)
        binding.emptyContentRoot.isVisible = isEmpty
    }



}
