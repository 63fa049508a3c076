/*
 * Shows one community's details in a vertical list and sends the user on to its participants, its
 * filtered posts, a profile or a share flow. The community id comes from the launching intent and
 * is used both for the first load and for every later page that the endless scroll listener asks
 * for. The view model is created lazily through ViewModelInitializer. Its items flow is observed
 * with a ListUpdater, which pushes each emitted list into the adapter and scrolls back to the top.
 * Observation starts before loadCommunity is called.
 */
package com.evrinex.evrinex.core.community.refactor.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.evrinex.bundlePost.view.ui.FilteredPostsListScreen
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsListScreen
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.profile.view.ui.ProfileScreen
import app.util.EndlessScrollListener
import app.util.FlowObserver
import app.util.PostIntents
import app.ids.ViewIds
import app.adapter.CommunityDetailsAdapter
import app.community.viewmodel.CommunityDetailsViewModel
import kotlin.LazyThreadSafetyMode

class CommunityDetailsScreen : BaseToolbarActivity() {

    /**
     * Created on first access, which is the items lookup when observation starts. NONE mode does
     * no locking, so every access must stay on one thread.
     */
    private val viewModel: CommunityDetailsViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_community_details)

        // A missing extra yields 0, and that value is passed to loadCommunity and loadMore
        // unchanged.
        val communityId = intent.getIntExtra("selected_community_extra_id", 0)

        val adapter = CommunityDetailsAdapter().apply {
            onStatusChangedListener = { status, id -> viewModel.updateStatus(status, id) }
            onParticipantsClickListener = { id ->
                val participantsIntent = Intent(this@CommunityDetailsScreen, ParticipantsListScreen::class.java)
                participantsIntent.putExtra("community_id_extra", id)
                startActivity(participantsIntent)
            }
            onPostsClickListener = { id ->
                val postsIntent = Intent(this@CommunityDetailsScreen, FilteredPostsListScreen::class.java)
                postsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                postsIntent.putExtra("post_community_filter_id_extra", id)
                startActivity(postsIntent)
            }
            onProfileClickListener = { id ->
                val profileIntent = Intent(this@CommunityDetailsScreen, ProfileScreen::class.java)
                profileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                profileIntent.putExtra("user_id_extra", id)
                startActivity(profileIntent)

            }
            // Both values go straight to PostIntents.sharePostOrReaction, and the resulting intent
            // is started for a result under request code 111.
            onShareClickListener = { i, j ->
                startActivityForResult(PostIntents.sharePostOrReaction(this@CommunityDetailsScreen, i, j), 111)
            }
            onBackClickListener = { onBackPressed() }
        }

        val listView = findViewById<RecyclerView>(ViewIds.community_details_list)
        listView.adapter = adapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listView.layoutManager = layoutManager
        // Page numbers come from EndlessScrollListener, which watches this layout manager. Each
        // onLoadMore requests that page for the same community id.
        val onScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadMore(communityId, page)

            }
        }
        listView.addOnScrollListener(onScrollListener)

        FlowObserver.observe(viewModel.items, this, ListUpdater(adapter = adapter, screen = this))
        viewModel.loadCommunity(communityId)
    }
}
