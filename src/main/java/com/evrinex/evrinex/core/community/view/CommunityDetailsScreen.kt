/*
 * Shows one community's details as a paged vertical list. The view model supplies the items, and
 * the adapter's callbacks drive navigation, membership toggling and the result returned to the
 * caller. The community id comes from the launching intent, defaults to 0, and is passed to start
 * and to every page load. Each emitted list is searched for its header, whose title becomes the
 * community name, and the screen view is logged once that name is known. The scroll position is
 * reset only when the list was already at its top.
 */
package com.evrinex.evrinex.core.community.view

import app.adapter.CommunityDetailsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EndlessScrollListener as PagingScrollListener
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.discussion.view.ui.FilteredDiscussionsActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ids.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.collectFlow
import app.ui.IntentUtils.createDiscussionDetailsIntent
import app.community.viewmodel.CommunityDetailsViewModel
import app.community.viewmodel.CommunityListItem

class CommunityDetailsScreen : BaseToolbarActivity() {
    private var communityName: String? = null
    private var titleApplied: Boolean = false
    private var showBackButton = true

    private val viewModel: CommunityDetailsViewModel by viewModel()
    /**
     * Lazy, so the intent extra is read on first use rather than at construction.
     */
    private val communityId by lazy {
        intent.getIntExtra("selected_community_extra_id", 0)
    }

    override fun isScreenViewEnabled(): Boolean = showBackButton

    // The title is only shown once the community name is known
    override fun logScreenView(s: String?) {
        // Skipped while the name is still null. The first call after the name arrives logs "name
        // (id)" and sets titleApplied, so later emissions do not log again.
        if (communityName != null) super.logScreenView("$communityName ($communityId)")
            .also { titleApplied = true }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_community_details)
        val adapter = CommunityDetailsAdapter()
        adapter.setOnParticipationClick { state, position ->
            viewModel.toggleMembership(state, position)
        }
        // The lambda's communityId is the value the adapter passes in, not this screen's field.
        adapter.setOnMembersHeadingClick { communityId ->
            val intent = Intent(this, ParticipantsListScreen::class.java)
            intent.putExtra("community_id_extra", communityId)
            startActivity(intent)
        }
        adapter.setOnDiscussionSeeAll { communityId ->
            val intent = Intent(this, FilteredDiscussionsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("post_community_filter_id_extra", communityId)
            startActivity(intent)
        }
        adapter.setOnMemberClick {
            if (permissionsManager.canReadOtherProfile()) {
                val intent = Intent(this, ProfileScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("user_id_extra", it)
                this.startActivity(intent)
            }
        }
        adapter.setOnDiscussionClick {
            // 111 is the request code under which the discussion details result comes back.
            startActivityForResult(createDiscussionDetailsIntent(this, it), 111)
        }
        // Returns membershipUpdated to the caller under the list-update key with RESULT_OK, then
        // leaves the screen.
        adapter.setOnHeaderActionClick {
            val intent = Intent()
            intent.putExtra(
                "bundle_name_update_community_list_request",
                viewModel.membershipUpdated
            )
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
        val rvList = findViewById<RecyclerView>(ViewIds.community_details_list)
        rvList.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvList.layoutManager = linearLayoutManager
        // Each page the scroll listener asks for is loaded for this screen's community id.
        rvList.addOnScrollListener(object : PagingScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadDiscussionsPage(communityId, page)
            }
        })
        viewModel.itemsLiveData.collectFlow(this) {
            // A null list, or one with no header, leaves the name unchanged and the screen view
            // unlogged.
            val header = it?.find { item -> item is CommunityListItem.CommunityHeader }
                    as CommunityListItem.CommunityHeader?
            header?.let { community ->
                communityName = community.title
                if (!titleApplied) {
                    reloadCommunity()
                }
            }
            // Only a list still at its top goes back there (rows such as the header may come in
            // above the first one); a page loaded further down keeps the user's place.
            val atTop = !rvList.canScrollVertically(-1)
            adapter.submitList(it) { if (atTop) rvList.scrollToPosition(0) }
        }
        // Started only after the adapter callbacks, scroll listener and item collector are all
        // attached.
        viewModel.start(communityId)
    }

    /** Logs the screen view under the community's name once that name is known. */
    private fun reloadCommunity() {
        logScreenView(null)
    }
}
