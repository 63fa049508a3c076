/*
 * Shows the discussion list inside a fragment, driven by DiscussionsViewModel. The view model
 * emits Resource states, and renderState turns each one into the loading shimmer, a toast, or the
 * list with its empty state. The adapter reports row taps, which open details, and paging
 * requests, which load the next page. Creating or opening a discussion starts an activity with
 * request code 111, and an OK result is handed back to the view model so it can update its data.
 * The binding is kept across view recreation, so inflation and the first refresh happen only once
 * per fragment instance.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ui.discussion.DiscussionListAdapter
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import app.ui.binding.DiscussionsScreenBinding
import discussion.ui.DiscussionItem
import app.ui.createSrcAtopFilter
import app.ui.observeFlow as observeFromFragment
import app.ui.setShimmerActive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import discussion.viewmodel.DiscussionsViewModel

class DiscussionsFragment : BaseFragment() {

    private lateinit var binding: DiscussionsScreenBinding

    override val isScreenViewEnabled: Boolean
        get() = toolbarVisible
    private var toolbarVisible = true
    private val permissionsManager: PermissionsManager by inject()
    private val configurationsManager: ConfigurationsManager by inject()
    private val discussionsViewModel: DiscussionsViewModel by viewModel()
    /**
     * Created lazily on first use. Item taps pass a discussion id to openDiscussionDetails, and
     * the second callback drives paging through the view model.
     */
    private val discussionsAdapter: DiscussionListAdapter by lazy {
        DiscussionListAdapter(
            { openDiscussionDetails(it) },
            { discussionsViewModel.loadNextPage() }
        )
    }
    private val brandSecondaryColor: Int by lazy {
        // Uses the configured brand colour string only when every link of the configuration chain
        // is non-null; otherwise it falls back to the brand_secondary resource. Because of
        // requireContext, it must first be read while the fragment is attached.
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }
    private val neutralColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.n900)
    }

    /**
     * Every step here reads the binding, so this must run after onCreateView has set it.
     */
    private fun setupViews() {
        setupToolbar()
        setupCreateButton()
        setupEmptyState()
        setupAdapter()
    }

    /**
     * Completed and Error both stop the shimmer before showing data or a message, so the
     * placeholder is switched off whenever loading ends. Loading restarts the shimmer without
     * touching the current list.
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

    private fun openCreateDiscussion() {
        // Uses the same request code 111 as the details screen, so onActivityResult treats both
        // results alike.
        startActivityForResult(
            Intent(requireContext(), CreateDiscussionStep1Activity::class.java),
            111
        )
    }

    private fun openDiscussionDetails(id: Int) {
        startActivityForResult(
            Intent(requireContext(), DiscussionDetailsActivity::class.java).apply {
                putExtra("discussion_id_extra", id)
            },
            111
        )
    }

    private fun openSearch() {
        startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
    }

    private fun setupCreateButton() = with(binding.createDiscussionButton) {
        // When the user lacks post-creation permission, the button is removed from the layout
        // rather than disabled.
        visibility = if (permissionsManager.canCreatePosts()) View.VISIBLE else View.GONE
        // The tint comes from the hosting activity's brandSecondaryColor, not from this fragment's
        // lazily resolved one.
        backgroundTintList = ColorStateList.valueOf(baseActivity.brandSecondaryColor)
        drawable.colorFilter = createSrcAtopFilter(Color.WHITE)
        setOnClickListener { openCreateDiscussion() }
    }

    private fun setupAdapter() {
        binding.discussionsList.adapter = discussionsAdapter
    }

    private fun setupEmptyState() = binding.apply {
        emptyContentTitle.setTranslatedText(R.string.label_empty_posts, -1)
        emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setupToolbar() = with(binding.toolbarWithTitle) {
        toolbar.setBackgroundColor(Color.WHITE)
        searchIcon.setOnClickListener { openSearch() }
        navigationTitle.setTextColor(neutralColor)
        navigationTitle.setTranslatedText(R.string.title_navigation_discussions, -1)
    }

    private fun showDiscussions(list: List<DiscussionItem>) {
        // Submits a new list of copied items, so the adapter holds instances separate from those
        // the view model keeps.
        discussionsAdapter.submitList(list.map { it.copy() })
        // An empty list swaps the list for the empty-state view. For example, zero items shows
        // emptyContentRoot and hides discussionsList, while one or more items does the reverse.
        binding.discussionsList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyContentRoot.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun observeDiscussions() =
        discussionsViewModel.discussionsLiveData.observeFromFragment(this) { renderState(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results for code 111 reach the view model, which receives the result Intent even
        // when it is null. Any other result falls through to the base class.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            discussionsViewModel.onDiscussionUpdated(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is created again for the same fragment instance, the existing root is
        // returned and no new refresh is triggered.
        if (this::binding.isInitialized) return binding.root
        binding = DiscussionsScreenBinding.inflate(inflater, container, false)
        discussionsViewModel.refresh()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when a kept binding is reused, so listeners and
        // the observer are set up again each time.
        setupViews()
        observeDiscussions()
    }
}
