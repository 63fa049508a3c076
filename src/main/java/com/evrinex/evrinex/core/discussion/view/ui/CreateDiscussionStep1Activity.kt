/*
 * This is the first step of creating a discussion: the user picks one or more communities from a
 * list. The ViewModel owns the selection and sends lists of communities through
 * communitiesLiveData, and handleState draws each list and sets which buttons show from
 * selectedIds. onCreate binds the views, starts observing, and only then calls restoreState with
 * the intent extras, which can hold the ids that step 2 sends back. The next button opens step 2
 * with the chosen ids and then finishes this screen.
 */
package com.evrinex.evrinex.core.discussion.view.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ui.discussion.CommunityDiscussionAdapter
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.CreateDiscussionStep1Binding
import app.ui.collectFlow
import app.ui.setSafeClickListener
import app.ui.setStrokeAndFill
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import discussion.viewmodel.CreateDiscussionStep1ViewModel

class CreateDiscussionStep1Activity : BaseToolbarActivity() {

    private val viewModel: CreateDiscussionStep1ViewModel by viewModel()
    /**
     * Created lazily on first use; each tap on a row is passed to toggleCommunity, and the list is
     * drawn again when the ViewModel sends a new state.
     */
    private val adapter: CommunityDiscussionAdapter by lazy {
        CommunityDiscussionAdapter {
            viewModel.toggleCommunity(it)
        }
    }
    private lateinit var binding: CreateDiscussionStep1Binding
    /**
     * Lazy because resolving a color needs the activity as its context, and that is only ready
     * after construction.
     */
    private val textColor: Int by lazy {
        ContextCompat.getColor(this, R.color.n900)
    }


    private fun setupViews() {
        setupToolbar()
        setupRecyclerView()
        applyLabels()
        binding.nextIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.nextBackground.background.setStrokeAndFill(brandSecondaryColor, 1)
        binding.selectAllRoot.setSafeClickListener {
            viewModel.selectAll()
        }
        binding.deselectAllRoot.setSafeClickListener {
            viewModel.clearSelection()
        }
        binding.nextButton.setSafeClickListener {
            navigateToStep2()
        }
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes any result request from this screen's caller on to step
     * 2. Finishing here takes step 1 off the back stack; step 2 opens it again on back press.
     */
    private fun navigateToStep2() {
        startActivity(Intent(this, CreateDiscussionStep2Activity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            // Copies the selection at tap time into an ArrayList, a Serializable type that
            // putExtra accepts, under the key that step 2's restoreState reads.
            putExtra("selected_community_extra_id", ArrayList(viewModel.selectedIds))
        })
        finish()
    }

    private fun setupRecyclerView() {
        binding.communitiesList.adapter = adapter
    }

    private fun applyLabels() {
        with(binding.descriptionText) { setTranslatedText(R.string.description_create_post_step_1, -1) }
        with(binding.selectAllText) { setTranslatedText(R.string.label_select_all, -1) }
        with(binding.deselectAllText) { setTranslatedText(R.string.label_deselect_all, -1) }
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.title.setTextColor(textColor)
        binding.title.setTranslatedText(R.string.title_navigation_discussions, -1)
    }

    private fun showCommunities(list: List<Community>) {
        // Sends fresh copies, so the items given to the adapter are new objects rather than the
        // ones it already holds.
        adapter.submitList(list.map { it.copy() })
        // With 3 communities and 3 selected, only "deselect all" shows; with 2 selected, only
        // "select all" shows. An empty list with nothing selected counts as all selected.
        binding.selectAllRoot.isVisible = viewModel.selectedIds.size != list.size
        binding.deselectAllRoot.isVisible = viewModel.selectedIds.size == list.size
        binding.nextButton.isVisible = viewModel.selectedIds.size > 0
    }

    /**
     * Loading and any other states are ignored, so the last list that was drawn stays on screen.
     */
    private fun handleState(resource: Resource<List<Community>>) {
        when (resource) {
            is Resource.Completed -> showCommunities(resource.data)
            is Resource.Error -> {
                showToast(resource.message)
            }
            else -> Unit
        }
    }

    private fun observeState() {
        viewModel.communitiesLiveData.collectFlow(this, ::handleState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateDiscussionStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeState()
        viewModel.restoreState(intent?.extras)
    }
}
