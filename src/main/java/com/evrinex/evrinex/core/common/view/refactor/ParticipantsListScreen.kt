/*
 * Shows a paged, searchable list of participants for whichever id the launching intent supplies,
 * building a request path from the id kind. Requests go through ParticipantsViewModel, and its
 * state flow drives the screen. Success appends the new page to the adapter's current rows and
 * decides between the list and the empty view. Loading strips placeholder rows. The adapter's
 * next-page callback and the keyboard's search action both reissue requests through
 * loadParticipants, using the last typed query.
 */
package com.evrinex.evrinex.core.common.view.refactor

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.configureToolbar
import com.evrinex.evrinex.core.common.view.ui.VisibilityHelper

import app.util.LoadMoreListener

import app.ui.binding.ParticipantsActivityBinding as ParticipantsListBinding

import app.util.FlowObserver
import app.ui.hideKeyboard
import app.util.ViewUtils

import app.sharing.callbacks.FilePickerCallback as ParticipantsEventsListener

import app.filter.callbacks.DismissListener
import app.participants.ListItem
import app.participants.toParticipantItems
import app.participants.ParticipantsState
import app.participants.ParticipantsViewModel

import org.koin.android.ext.android.inject

/**
 * Participants list screen.
 */
class ParticipantsListScreen : AppCompatActivity(), LoadMoreListener, TextWatcher,
    TextView.OnEditorActionListener, ParticipantsEventsListener {

    /**
     * Assigned first thing in onCreate; the text and editor callbacks read it, so they rely on it
     * being set by then.
     */
    lateinit var binding: ParticipantsListBinding

    /**
     * An id of 0 means "not supplied". Every request helper skips ids still at 0.
     */
    private var taskId: Int = 0
    private var badgeId: Int = 0
    private var communityId: Int = 0
    private var postId: Int = 0
    /**
     * Updated on every edit by afterTextChanged, but sent only when a load runs.
     */
    private var searchQuery: String = ""

    private val participantsPresenter: ParticipantsViewModel by inject()
    private val participantsAdapter: ParticipantAdapter by inject()
    private val configurationsManager: ConfigurationsManager by inject()

    val configuration: Configuration? by lazy { configurationsManager.getConfiguration() }

    /**
     * Parsed once, on first access, from the configured brand secondary colour string. It falls
     * back to the app's own brand secondary colour when none is configured.
     */
    val brandSecondaryColor: Int by lazy {
        // Parsed once, on first access, from the configured brand secondary colour string, or the
        // app's own brand secondary colour when none is configured.
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(this, R.color.brand_secondary)
    }

    val primaryTextColor: Int by lazy { ContextCompat.getColor(this, R.color.primary_text_color) }
    val secondaryTextColor: Int by lazy { ContextCompat.getColor(this, R.color.secondary_text_color) }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ParticipantsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Field background.
        ViewUtils.setStroke(binding.searchBar.background, secondaryTextColor, ViewUtils.dpToPx(1))
        // A colour int of 0 is fully transparent, so only the stroke set above is visible.
        ViewUtils.setSolidColor(binding.searchBar.background, 0)

        // Toolbar.
        val searchToolbar = binding.toolbar
        searchToolbar.configureToolbar(this, false, brandSecondaryColor, -1)
        binding.navigationTitle.setTextColor(primaryTextColor)
        binding.navigationTitle.setTranslatedText(R.string.label_participants, -1)

        binding.searchBar.run {
            setListener(this@ParticipantsListScreen)
            addTextChangedListener(this@ParticipantsListScreen)
            setOnEditorActionListener(this@ParticipantsListScreen)
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter's next-page signal is routed to onLoadMore, which advances the view model's
        // page and requests it.
        participantsAdapter.setNextPageListener(object : DismissListener { override fun onDismiss() = onLoadMore() })

        binding.participantsList.run {
            setLayoutManager(layoutManager)
            adapter = participantsAdapter
        }

        val extras = intent.extras
        // getInt yields 0 for a missing key, so absent extras never trigger a request. Each id
        // that is present starts its own page-1 load with the current query.
        extras?.run {
            taskId = getInt("task_id_extra")
            taskId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/user_tasks/$taskId/participants", 1, searchQuery) }
            badgeId = getInt("badge_id_extra")
            badgeId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/badges/$badgeId/users", 1, searchQuery) }
            communityId = getInt("community_id_extra")
            communityId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/communities/$communityId/participants", 1, searchQuery) }
            postId = getInt("post_id_extra")
            postId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/posts/$postId/participants", 1, searchQuery) }
        }

        binding.emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP)
        binding.emptyContentTitle.setTranslatedText(R.string.label_no_results, -1)
        // Index 0 is the start drawable, which may be absent, hence the safe call.
        binding.searchBar.compoundDrawablesRelative[0]?.setTint(brandSecondaryColor)

        // Clear search.
        binding.clearButton.setOnClickListener {
            clearSearch(binding, it)
        }

        // All list changes happen here in response to view-model state.
        FlowObserver.observe(participantsPresenter.state, this) {
            when (it) {
                is ParticipantsState.Success -> {
                    val participants = it.data.participants

                    // Visibility depends on the accumulated list, including the participants in
                    // this response.
                    val noParticipants = participants.isEmpty() &&
                        participantsAdapter.currentList.all { item -> item is ListItem.Loader }
                    VisibilityHelper.setVisible(binding.emptyContentRoot, noParticipants)
                    VisibilityHelper.setVisible(binding.shimmerViewContainer, false)
                    VisibilityHelper.setVisible(binding.participantsList, !noParticipants)

                    // Placeholder Loader rows are dropped before appending. Example: 20 rows plus
                    // a loader and a 10-item page become 30 rows.
                    val list = participantsAdapter.currentList
                        .filterNot { item -> item is ListItem.Loader }
                        .toMutableList()
                    list.addAll(participants.toParticipantItems())
                    participantsAdapter.submitList(list)
                }

                is ParticipantsState.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }

                is ParticipantsState.Loading -> {
                    // Only strips Loader rows; existing participant rows stay on screen while the
                    // request runs.
                    val list = participantsAdapter.currentList
                        .filterNot { item -> item is ListItem.Loader }
                        .toMutableList()
                    participantsAdapter.submitList(list)
                }
                else -> Unit
            }
        }
    }

    // endregion

    // region Private methods

    /**
     * Method that implements the backstack navigation
     * when clicking the up navigation icon.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the toolbar's up button. The superclass result is still returned
        // either way.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Load participants.
     *
     * @param page current page for feed pagination.
     */
    private fun loadParticipants(page: Int) {
        taskId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/user_tasks/${taskId}/participants", page, searchQuery) }
        badgeId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/badges/${badgeId}/users", page, searchQuery) }
        communityId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/communities/${communityId}/participants", page, searchQuery) }
        postId.takeIf { it != 0 }?.let { participantsPresenter.loadParticipants("api/posts/${postId}/participants", page, searchQuery) }
    }

    /**
     * Clear query on screen.
     */
    private fun clearSearch(binding: ParticipantsListBinding, view: View) {
        // Only empties the field, which updates searchQuery through afterTextChanged. No new
        // request is made until a search action.
        binding.searchBar.text?.clear()
    }
    // endregion

    // region Pagination

    override fun onLoadMore() {
        // page here is the view model's property. It is incremented before the request, so the
        // first load-more after page 1 asks for page 2.
        participantsPresenter.run {
            page = page + 1
            loadParticipants(page)
        }
    }

    override fun onLoadingFinished() {}

    override fun onBackPressed() = super<AppCompatActivity>.onBackPressed()
    // endregion

    // region Searching

    override fun afterTextChanged(query: Editable?) {
        // Typing alone never queries; the stored text is used by the next load.
        searchQuery = query.toString()
    }

    override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Only the keyboard's search action is handled. Returning true consumes it, and false
        // leaves other actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.run {
                emptyContentRoot.visibility = View.GONE
                // The shimmer stays visible until the next Success hides it.
                shimmerViewContainer.startShimmer()
                shimmerViewContainer.visibility = View.VISIBLE
            }
            // Old results are emptied at once (null skips the background diff), so the next Success
            // appends to an empty list instead of the previous query's rows.
            participantsAdapter.currentList?.takeIf { it.isNotEmpty() }?.let { participantsAdapter.submitList(null) }
            hideKeyboard()
            // Restarts from page 1 with the current query for each non-zero id.
            loadParticipants(1)
            return true
        }

        return false
    }
    // endregion
}
