/*
 * Shows a filtered discussion list in its own activity, using FilteredDiscussionsViewModel the way
 * the fragment uses its view model. Resource states drive the shimmer, a toast, or the list and
 * its empty state. The filter comes from the launching Intent's extras. OK results from the
 * details screen, under request code 111, are passed back so the view model can apply updates.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import ui.discussion.DiscussionListAdapter
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.FilteredDiscussionsBinding
import discussion.ui.DiscussionItem
import app.ui.observeFlow as observeLiveData
import app.ui.setShimmerActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import discussion.viewmodel.FilteredDiscussionsViewModel

class FilteredDiscussionsActivity : BaseToolbarActivity() {

    private lateinit var binding: FilteredDiscussionsBinding
    override fun isScreenViewEnabled(): Boolean = toolbarVisible
    private var toolbarVisible = true
    private val viewModel: FilteredDiscussionsViewModel by viewModel()
    /**
     * Built lazily on first use. Taps open details for the tapped id, and the second callback asks
     * the view model for more items.
     */
    private val discussionsAdapter: DiscussionListAdapter by lazy {
        DiscussionListAdapter(
            { openDiscussionDetails(it) },
            { viewModel.loadNextPage() }
        )
    }
    private val neutralColor: Int by lazy {
        ContextCompat.getColor(this, R.color.n900)
    }

    private fun setupViews() {
        setupToolbar()
        setupEmptyState()
        setupAdapter()
    }

    /**
     * Completed and Error both turn the shimmer off before showing the list or the error message.
     * Loading turns it on and leaves the displayed list unchanged.
     */
    private fun renderState(state: Resource<List<DiscussionItem>>) {
        when (state) {
            is Resource.Completed -> {
                binding.shimmerViewContainer.setShimmerActive(false)
                showDiscussions(state.data)
            }
            is Resource.Error -> {
                binding.shimmerViewContainer.setShimmerActive(false)
                showToast(state.message)
            }
            Resource.Loading -> binding.shimmerViewContainer.setShimmerActive(true)
        }
    }

    private fun openDiscussionDetails(id: Int) {
        // The code 111 here is the only one onActivityResult forwards to the view model.
        startActivityForResult(
            Intent(this, DiscussionDetailsActivity::class.java).apply {
                putExtra("discussion_id_extra", id)
            },
            111
        )
    }

    private fun openSearch() {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

    private fun setupAdapter() {
        binding.discussionsList.adapter = discussionsAdapter
    }

    private fun setupEmptyState() = binding.apply {
        emptyContentTitle.setTranslatedText(R.string.label_empty_posts, -1)
        // Tinted with the activity's brandSecondaryColor rather than a configured brand colour.
        emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setupToolbar() = with(binding.toolbar) {
        // Hands the toolbar to the base activity's setup first. Only then are the white
        // background, the search icon tint and the title applied over it.
        setupToolbar(toolbar, false)
        toolbar.setBackgroundColor(Color.WHITE)
        searchIcon.setColorFilter(brandSecondaryColor)
        searchIcon.setOnClickListener { openSearch() }
        navigationTitle.setTextColor(neutralColor)
        navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1)
    }

    private fun showDiscussions(list: List<DiscussionItem>) {
        // Copies each item into a new list before submitting, so the adapter does not hold the
        // view model's own instances.
        discussionsAdapter.submitList(list.map { it.copy() })
        // With zero items, the list is hidden and emptyContentRoot is shown. Any non-empty list
        // shows the list and hides the empty state.
        binding.discussionsList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyContentRoot.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun observeDiscussions() =
        viewModel.discussionsLiveData.observeLiveData(this) { renderState(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for code 111 goes to applyDiscussionUpdate with the possibly null result
        // Intent. Every other combination goes to the base class.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            viewModel.applyDiscussionUpdate(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and observeDiscussions run, because both read
        // it.
        binding = FilteredDiscussionsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupViews()
        observeDiscussions()
        // Called last, once the views and the observer are in place. A missing intent or missing
        // extras is passed on as null.
        viewModel.setFilterArguments(intent?.extras)
    }
}
